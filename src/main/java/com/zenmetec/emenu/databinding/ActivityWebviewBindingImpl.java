/*
 * Concrete binding for activity_webview that finds its views by id and has no bound variables or
 * expressions. The constructor walks the view tree once into an array indexed by the id table in
 * the static block, passes the entries to the superclass and then marks the binding dirty. The
 * mDirtyFlags field, always read or written inside synchronized(this), is the only state the
 * rebind methods share: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.zenmetec.emenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenmetec.kiosk.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 holds the root, so ids start at 1
        // and mapBindings is asked for 6 slots, one more than the highest index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.blurViewBackground, 2);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.linSignatureRequired, 3);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvSignatureRequired, 4);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvCancelTransaction, 5);
    }

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The lookup runs before the private constructor, so the superclass receives views already
        // taken out of the array.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 (tvCancelTransaction) goes third and
        // slot 1 (webView) fifth, so any change to the id table means rechecking these casts.
        super(_bindingComponent, _root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root layout's tag is cleared before setRootTag stores this binding on the root view.
        this.webViewRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; bit 0x1 is the only one used because
                // there are no variables to track.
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no observables are registered and no field change ever asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here; there are no expressions to evaluate, so
        // the views stay as they were inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
