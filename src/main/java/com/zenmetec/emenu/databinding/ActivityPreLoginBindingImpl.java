/*
 * Maps the pre-login layout's views into its parent binding. A static table assigns seventeen view
 * ids to slots 1 through 17, and mapBindings walks the inflated tree to fill an eighteen-slot
 * array with the root in slot 0. The private constructor casts each slot and passes it on in the
 * parent's parameter order. The root ConstraintLayout is not a parent field, so it is held
 * privately as mboundView0. One dirty-flag word, guarded by the instance lock, records pending
 * work, and executeBindings clears it.
 */
package com.zenmetec.emenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.R;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the array size given to mapBindings; adding a
        // view id here as slot 18 would also require raising 18 to 19.
        sViewsWithIds.put(R.id.cl_top_container, 1);
        sViewsWithIds.put(R.id.iv_arrow_back, 2);
        sViewsWithIds.put(R.id.ll_label, 3);
        sViewsWithIds.put(R.id.tv_dining_option, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.cv_dine_in, 6);
        sViewsWithIds.put(R.id.iv_dine_in, 7);
        sViewsWithIds.put(R.id.tv_dine_in, 8);
        sViewsWithIds.put(R.id.cv_take_away, 9);
        sViewsWithIds.put(R.id.iv_take_away, 10);
        sViewsWithIds.put(R.id.tv_take_away, 11);
        sViewsWithIds.put(R.id.guideline_vertical, 12);
        sViewsWithIds.put(R.id.guideline_horizontal, 13);
        sViewsWithIds.put(R.id.iv_copyright, 14);
        sViewsWithIds.put(R.id.hsv, 15);
        sViewsWithIds.put(R.id.ll_language, 16);
        sViewsWithIds.put(R.id.rv_language, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: guidelineHorizontal takes slot 13 and
        // guidelineVertical takes slot 12, following the id table rather than their position in
        // the argument list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, which leaves the tag free for other
        // use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones flag with 1 and calls requestRebind, so the first
        // bind pass is scheduled without any further call.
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
