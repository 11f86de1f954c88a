/*
 * Binds the printer and receipt settings layout to typed fields. Either inflate method builds the
 * view tree from the layout resource and passes its root to bind. Bind looks up each required
 * child by id, wraps the two included sections in their own binding objects, and returns one
 * object that holds them all. If any required child is absent, bind stops at that lookup and
 * throws a NullPointerException naming the id it was looking for.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmetec.settings.presentation.R;

public final class FragmentPrinterReceiptSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final SectionReceiptCustomizationBinding sectionReceiptCustomization;

  @NonNull
  public final SectionReceiptPrinterBinding sectionReceiptPrinter;

  private FragmentPrinterReceiptSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ComposeView composeView,
      @NonNull LinearLayout layBottom,
      @NonNull SectionReceiptCustomizationBinding sectionReceiptCustomization,
      @NonNull SectionReceiptPrinterBinding sectionReceiptPrinter) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.layBottom = layBottom;
    this.sectionReceiptCustomization = sectionReceiptCustomization;
    this.sectionReceiptPrinter = sectionReceiptPrinter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater, which always gets false, so parent only
   * supplies layout parameters for the root. The root is then added by hand. Passing true with a
   * null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentPrinterReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_printer_receipt_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterReceiptSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.section_receipt_customization;
      View sectionReceiptCustomization = ViewBindings.findChildViewById(rootView, id);
      if (sectionReceiptCustomization == null) {
        break missingId;
      }
      // The nested bind runs before the next id here is checked, so a view missing inside the
      // customization section is reported by that section's bind instead.
      SectionReceiptCustomizationBinding binding_sectionReceiptCustomization = SectionReceiptCustomizationBinding.bind(sectionReceiptCustomization);

      id = R.id.sectionReceiptPrinter;
      View sectionReceiptPrinter = ViewBindings.findChildViewById(rootView, id);
      if (sectionReceiptPrinter == null) {
        break missingId;
      }
      SectionReceiptPrinterBinding binding_sectionReceiptPrinter = SectionReceiptPrinterBinding.bind(sectionReceiptPrinter);

      return new FragmentPrinterReceiptSettingsBinding((FrameLayout) rootView, btnSave, composeView,
          layBottom, binding_sectionReceiptCustomization, binding_sectionReceiptPrinter);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
