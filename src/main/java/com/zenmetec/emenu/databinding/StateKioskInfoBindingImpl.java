/*
 * Binds the kiosk info state layout. mapBindings walks the root once and fills an 8-slot array:
 * slot 0 is the root, slot 1 the included order info binding, and slots 2 to 7 the views with ids.
 * The constructor passes those slots to the base class in that class's parameter order. The layout
 * has no variables, so a rebind only clears the dirty flag and then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the included
 * binding, so parent and child stay in step.
 */
package com.zenmetec.emenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Info state layout; the order info panel is an included binding.
 */
public class StateKioskInfoBindingImpl extends StateKioskInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0, and its binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"state_kiosk_order_info"},
            new int[] {1},
            new int[] {com.zenmetec.emenu.R.layout.state_kiosk_order_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenmetec.emenu.R.id.ivInfo, 2);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvTitle, 3);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvDesc, 4);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.linBottom, 5);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.btnPrimary, 6);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.btnSecondary, 7);
    }
    // views

    public StateKioskInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 8, is the highest index used (7, btnSecondary) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StateKioskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order. For example, bindings[6] and [7]
        // are the two buttons, and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenmetec.emenu.databinding.StateKioskOrderInfoBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tag on the root view is cleared, and setRootTag then marks root as owned by
        // this binding.
        this.stateKioskInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        stateOrderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here too.
        if (stateOrderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateOrderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared here. The included binding then applies whatever it has
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(stateOrderInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
