/*
 * Fills the order info binding from a 9-slot array. mapBindings walks the root once: slot 0 is the
 * root ConstraintLayout, and slots 1 to 8 are the views listed in sViewsWithIds. The constructor
 * passes those to the base class in its parameter order. With no variables, includes or observed
 * fields, the dirty flag is the only state. The constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zenmetec.emenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Order info layout with no variables, so binding only resolves views.
 */
public class StateKioskOrderInfoBindingImpl extends StateKioskOrderInfoBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenmetec.emenu.R.id.imgBackground, 1);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.linBreadcrumbView, 2);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvTitle, 3);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvDesc, 4);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.loadingImg, 5);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.loadingLottie, 6);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvPaymentAmountLabel, 7);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvAmount, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StateKioskOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest index in sViewsWithIds, which is 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StateKioskOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[8] is tvAmount, fifth in the base order, and bindings[3] is
        // tvTitle, which comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zenmetec.core.widget.breadcrumb.BreadcrumbsView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not in sViewsWithIds, so it is held here rather than as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although the layout has no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has anything to set, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
