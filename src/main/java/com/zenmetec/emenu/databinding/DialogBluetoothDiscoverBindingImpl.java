/*
 * Binds the dialog_bluetooth_discover views by id, with no variables or expressions. The
 * constructor fills a three-slot array through mapBindings: slot 0 is the RelativeLayout root,
 * slots 1 and 2 come from the static id table. It forwards those entries to the superclass and
 * keeps the root in mboundView0. The flag in mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings under the same lock, so hasPendingBindings returns true only between those two
 * calls.
 */
package com.zenmetec.emenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenmetec.emenu.R;

public class DialogBluetoothDiscoverBindingImpl extends DialogBluetoothDiscoverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are array slots, not view ids: recycler_printer lands in slot 1 and btnClose
        // in slot 2, and the array size 3 passed below must stay one above the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_printer, 1);
        sViewsWithIds.put(com.zenmetec.aiden.R.id.btnClose, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogBluetoothDiscoverBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBluetoothDiscoverBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 2 (the button) is passed before slot 1 (the RecyclerView) to match the superclass
        // parameter order.
        super(_bindingComponent, _root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is always the root view, so this cast holds as long as the layout's top element
        // is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, which is enough to make hasPendingBindings true until the
                // next executeBindings.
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
        // Returns true for any variableId even though no variable is stored.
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
        // Only resets the flag; nothing on the views changes during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
