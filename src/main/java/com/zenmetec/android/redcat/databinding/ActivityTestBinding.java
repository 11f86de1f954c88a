/*
 * Gives typed access to the test screen's layout, whose root is a LinearLayoutCompat holding one
 * required RedcatSummaryView. The inflate methods load the layout and pass the root to bind. bind
 * either returns a complete binding or throws, naming the missing id.
 */
package com.zenmetec.android.redcat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.redcat.R;
import com.zenmetec.android.redcat.view.RedcatSummaryView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RedcatSummaryView redcatSummary;

  private ActivityTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RedcatSummaryView redcatSummary) {
    this.rootView = rootView;
    this.redcatSummary = redcatSummary;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no parent, so the caller must
    // place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attaching happens through
    // addView, which throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.redcatSummary;
      RedcatSummaryView redcatSummary = ViewBindings.findChildViewById(rootView, id);
      if (redcatSummary == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayoutCompat; any other root type fails
      // here with ClassCastException rather than in the id check.
      return new ActivityTestBinding((LinearLayoutCompat) rootView, redcatSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
