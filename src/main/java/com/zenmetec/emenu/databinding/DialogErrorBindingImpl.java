/*
 * Binds the dialog_error views by id, with no variables or expressions to evaluate. The
 * constructor runs mapBindings once into a six-slot array: slot 0 holds the CardView root and
 * slots 1 to 5 follow the static id table. It hands those slots to the superclass in its parameter
 * order, keeps the root in mboundView0 and sets the dirty flag. invalidateAll, hasPendingBindings
 * and executeBindings share only mDirtyFlags, and each touches it under synchronized(this).
 */
package com.zenmetec.emenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenmetec.emenu.R;

public class DialogErrorBindingImpl extends DialogErrorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value a slot: img_status goes in slot 1 and btn_ok in
        // slot 5, and the highest slot plus one gives the array size 6 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_status, 1);
        sViewsWithIds.put(R.id.tv_error_code, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(com.zenmetec.kiosk.R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogErrorBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private DialogErrorBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments are reordered to match the superclass: slot 5 (btn_ok) comes first, then slot
        // 1 (img_status), then slots 4, 2 and 3 for description, error code and status.
        super(_bindingComponent, _root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Holds only if the top element of dialog_error is a CardView, since slot 0 is always the
        // root.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the same lock as the writes, so it never sees a half-finished
            // update of the long field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true whatever variableId is given.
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
        // Clearing the flag ends the rebind; no view property is set, so the dialog shows whatever
        // its layout declares.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
