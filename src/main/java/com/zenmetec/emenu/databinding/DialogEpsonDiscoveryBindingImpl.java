/*
 * Concrete binding for dialog_epson_discovery that only finds views by id. mapBindings fills a
 * six-slot array once, indexed through the static id table, with slot 0 holding the RelativeLayout
 * root. The constructor casts those slots into the superclass fields, keeps the root in
 * mboundView0 and marks the binding dirty. The dirty flag, guarded by synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings; no other state is shared.
 */
package com.zenmetec.emenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenmetec.emenu.R;

public class DialogEpsonDiscoveryBindingImpl extends DialogEpsonDiscoveryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are assigned here and slot 0 is reserved for the root, which is why 6 is
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linSearchingPrinter, 1);
        sViewsWithIds.put(R.id.avSearching, 2);
        sViewsWithIds.put(R.id.tvSearching, 3);
        sViewsWithIds.put(R.id.btnRetry, 4);
        sViewsWithIds.put(com.zenmetec.aiden.R.id.btnClose, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogEpsonDiscoveryBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEpsonDiscoveryBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Example of the mapping: btnClose was put in slot 5 and btnRetry in slot 4, so the second
        // and third arguments read bindings[5] then bindings[4].
        super(_bindingComponent, _root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept privately rather than as a public field, because the superclass
        // declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock before requestRebind, so a concurrent
                // hasPendingBindings already sees pending work.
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
        // Accepts any variableId and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this is never expected to ask
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag reset is the whole rebind; after it hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
