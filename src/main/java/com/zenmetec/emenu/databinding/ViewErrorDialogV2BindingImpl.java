/*
 * Builds the concrete binding for the v2 error dialog. One mapBindings pass finds the root
 * LinearLayout and the five views, and the constructor hands them to the superclass and then calls
 * invalidateAll. The dialog has no variables or observed fields, so a binding cycle only clears
 * the dirty flag that invalidateAll set. hasPendingBindings reads that flag under the same lock.
 */
package com.zenmetec.emenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Error dialog layout with no variables, so binding only resolves views.
 */
public class ViewErrorDialogV2BindingImpl extends ViewErrorDialogV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is the root, which gives the
        // six slots passed to mapBindings.
        sViewsWithIds.put(com.zenmetec.emenu.R.id.ivDialog, 1);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvTitle, 2);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvDescription, 3);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.btnPrimary, 4);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.btnSecondary, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewErrorDialogV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewErrorDialogV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is buttons, image, description, title, so the slots go 4, 5, 1, 3,
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Reports success for any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
