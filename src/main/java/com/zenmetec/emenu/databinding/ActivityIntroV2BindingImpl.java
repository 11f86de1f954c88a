/*
 * Wires the intro layout's views into its parent binding. Five view ids map to slots 1 to 5,
 * mapBindings fills a six-slot array with the root in slot 0, and the constructor casts each slot
 * to its view type. The root ConstraintLayout is itself a parent field (clContainer), so no
 * separate root field is kept. A single dirty-flag word, read and written under the instance lock,
 * tracks whether a rebind is pending. There are no variables or observed fields, so executing
 * bindings only clears that flag.
 */
package com.zenmetec.emenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

public class ActivityIntroV2BindingImpl extends ActivityIntroV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_container, 1);
        sViewsWithIds.put(R.id.rtv_order_here, 2);
        sViewsWithIds.put(R.id.rtv_touch_to_begin, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.slider, 5);
    }

    public ActivityIntroV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntroV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[2]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[3]
            , (ss.com.bannerslider.Slider) bindings[5]
            );
        // clContainer is bindings[0], the root; its tag is cleared here because mapBindings has
        // already read it.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 1, so hasPendingBindings returns
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
