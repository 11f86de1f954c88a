/*
 * Binds the widget_filter layout, a card holding these children: two date-choice buttons, two
 * calendar views, three text views, a spinner, a divider view, a LinearLayoutCompat container, and
 * apply and clear-all buttons. inflate creates the card and passes it to bind. bind looks up all
 * twelve children by id under the root before it constructs the binding. The first id that cannot
 * be found stops the sequence and is reported by name in a NullPointerException. So a layout edit
 * that drops or renames any of these ids fails at bind time, not at first use.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class WidgetFilterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a CardView. The twelve public fields are descendants
   * of it, and none of them is the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnChooseDateEnd;

  @NonNull
  public final MaterialButton btnChooseDateStart;

  @NonNull
  public final LinearLayoutCompat btnContainer;

  @NonNull
  public final MaterialButton btnFilterApply;

  @NonNull
  public final MaterialButton btnFilterClearAll;

  @NonNull
  public final CalendarView calendarEnd;

  @NonNull
  public final CalendarView calendarStart;

  @NonNull
  public final View divider;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textStatus;

  private WidgetFilterBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnChooseDateEnd, @NonNull MaterialButton btnChooseDateStart,
      @NonNull LinearLayoutCompat btnContainer, @NonNull MaterialButton btnFilterApply,
      @NonNull MaterialButton btnFilterClearAll, @NonNull CalendarView calendarEnd,
      @NonNull CalendarView calendarStart, @NonNull View divider, @NonNull Spinner spinner,
      @NonNull TextView textEnd, @NonNull TextView textStart, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.btnChooseDateEnd = btnChooseDateEnd;
    this.btnChooseDateStart = btnChooseDateStart;
    this.btnContainer = btnContainer;
    this.btnFilterApply = btnFilterApply;
    this.btnFilterClearAll = btnFilterClearAll;
    this.calendarEnd = calendarEnd;
    this.calendarStart = calendarStart;
    this.divider = divider;
    this.spinner = spinner;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and the card is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the card. The parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.widget_filter, parent, false);
    // When the flag is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in field order, so when several ids are missing only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.btn_choose_date_end;
      MaterialButton btnChooseDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDateEnd == null) {
        break missingId;
      }

      id = R.id.btn_choose_date_start;
      MaterialButton btnChooseDateStart = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDateStart == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayoutCompat btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_filter_apply;
      MaterialButton btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.btn_filter_clear_all;
      MaterialButton btnFilterClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterClearAll == null) {
        break missingId;
      }

      id = R.id.calendar_end;
      // The result takes the type of this variable. If a view of another class sits under this id,
      // this assignment throws ClassCastException instead of breaking out.
      CalendarView calendarEnd = ViewBindings.findChildViewById(rootView, id);
      if (calendarEnd == null) {
        break missingId;
      }

      id = R.id.calendar_start;
      CalendarView calendarStart = ViewBindings.findChildViewById(rootView, id);
      if (calendarStart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The card cast still throws if the
      // layout root is another type.
      return new WidgetFilterBinding((CardView) rootView, btnChooseDateEnd, btnChooseDateStart,
          btnContainer, btnFilterApply, btnFilterClearAll, calendarEnd, calendarStart, divider,
          spinner, textEnd, textStart, textStatus);
    }
    // Example: if the buttons, calendars and divider are present but the spinner is not, id holds
    // R.id.spinner here and the message shows its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
