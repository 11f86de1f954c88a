/*
 * Concrete binding for the payment-result layout. It maps each view id to a slot in an array,
 * pulls the views out of the inflated tree once at construction, and passes them to the abstract
 * parent. No variables or observable fields are bound, so the rebind cycle only sets and clears a
 * dirty flag. The constructor calls invalidateAll, which marks one pending rebind, and
 * executeBindings later resets the flag to zero.
 */
package com.zenmetec.emenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmetec.kiosk.R;

public class FragmentKioskPaymentResultSuccessfulBindingImpl extends FragmentKioskPaymentResultSuccessfulBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root view, so
     * the ids fill slots 1 through 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgStatus, 1);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.imgReceipt, 2);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.ts_kiosk_label_payment_status, 3);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.ts_kiosk_label_payment_notes, 4);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.linOrderNumber, 5);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tvQueueNumberLabel, 6);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.ts_kiosk_label_order_number, 7);
        sViewsWithIds.put(R.id.linAmount, 8);
        sViewsWithIds.put(R.id.tvPaymentAmountLabel, 9);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tv_kiosk_label_amount, 10);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.lin_printer_failed_info, 11);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tv_printer_failed_title, 12);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tv_printer_failed_desc, 13);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.lin_printer_failed_action, 14);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.btn_proceed, 15);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.btn_retry, 16);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tsKioskCashbackLayoutEarn, 17);
        sViewsWithIds.put(R.id.tsKioskTextviewCashbackTitle, 18);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tsKioskCashbackValue, 19);
        sViewsWithIds.put(com.zenmetec.emenu.R.id.tsKioskTextviewCashbackExpired, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKioskPaymentResultSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root plus the 20 ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[i] holds the view whose id maps to i, so each cast must match that view's class.
     * For example, btn_proceed maps to 15, so bindings[15] becomes btnProceed.
     */
    private FragmentKioskPaymentResultSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view can return it.
        setRootTag(root);
        // Runs last, after every field is set. It replaces the all-ones initial dirty value with 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings clearing it on another thread.
        // requestRebind is called outside the lock.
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

    /**
     * No variables exist, yet this returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
