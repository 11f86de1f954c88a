/*
 * Gives the pre-login screen typed, non-null access to seventeen views of activity_pre_login.
 * These are the dine-in and take-away cards with their icons and labels, header views, two
 * guidelines, a HorizontalScrollView, a language LinearLayout and a RecyclerView. Static bind
 * overloads attach to an existing root and inflate overloads create one; each ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_pre_login. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). A subclass locates the views and
 * hands them to the constructor once, and the final fields keep them for the binding's lifetime.
 */
package com.zenmetec.emenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.emenu.R;

public abstract class ActivityPreLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final CardView cvDineIn;

  @NonNull
  public final CardView cvTakeAway;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivCopyright;

  @NonNull
  public final ImageView ivDineIn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTakeAway;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvDineIn;

  @NonNull
  public final TextView tvDiningOption;

  @NonNull
  public final TextView tvTakeAway;

  /**
   * The seventeen views arrive in field order, and several share a type: five ImageViews, three
   * TextViews, two CardViews and two Guidelines. A caller that passes two of these in swapped
   * positions compiles without error but binds the wrong views.
   */
  protected ActivityPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopContainer, CardView cvDineIn, CardView cvTakeAway,
      Guideline guidelineHorizontal, Guideline guidelineVertical, HorizontalScrollView hsv,
      ImageView ivArrowBack, ImageView ivCopyright, ImageView ivDineIn, ImageView ivLogo,
      ImageView ivTakeAway, LinearLayout llLabel, LinearLayout llLanguage, RecyclerView rvLanguage,
      TextView tvDineIn, TextView tvDiningOption, TextView tvTakeAway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopContainer = clTopContainer;
    this.cvDineIn = cvDineIn;
    this.cvTakeAway = cvTakeAway;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.hsv = hsv;
    this.ivArrowBack = ivArrowBack;
    this.ivCopyright = ivCopyright;
    this.ivDineIn = ivDineIn;
    this.ivLogo = ivLogo;
    this.ivTakeAway = ivTakeAway;
    this.llLabel = llLabel;
    this.llLanguage = llLanguage;
    this.rvLanguage = rvLanguage;
    this.tvDineIn = tvDineIn;
    this.tvDiningOption = tvDiningOption;
    this.tvTakeAway = tvTakeAway;
  }

  public static ActivityPreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root parent only supplies layout parameters unless attachToRoot is true, in which case the
   * inflated view is also added to it.
   */
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreLoginBinding)bind(component, view, R.layout.activity_pre_login);
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPreLoginBinding)inflateInternal(inflater, R.layout.activity_pre_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root with no parent, which the caller must
    // attach, for example with setContentView.
    return (ActivityPreLoginBinding)inflateInternal(inflater, R.layout.activity_pre_login, null, false, component);
  }
}
