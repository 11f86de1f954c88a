/*
 * Builds the concrete binding for the update dialog. One pass locates the root LinearLayout and
 * its five child views, and the binding cycle only tracks a dirty flag. The constructor maps the
 * views, tags the root and calls invalidateAll, which marks one dirty bit and asks for a rebind.
 * executeBindings later clears the flags, and hasPendingBindings reports true until then.
 */
package com.zenmetec.emenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenmetec.emenu.R;

/**
 * Concrete binding for view_app_update_dialog; it has no variables, so binding only clears the
 * dirty flag.
 */
public class ViewAppUpdateDialogBindingImpl extends ViewAppUpdateDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the array that mapBindings returns; slot 0 is the root,
        // so the six slots cover the root plus five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.tvTimer, 3);
        sViewsWithIds.put(R.id.btnPrimary, 4);
        sViewsWithIds.put(R.id.btnSecondary, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAppUpdateDialogBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAppUpdateDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in id order: 4 and 5 are the
        // buttons, 2 the description, 3 the timer and 1 the title.
        super(_bindingComponent, _root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(_root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding is pending from construction until executeBindings
     * first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
