/*
 * Supplies the twelve keys of a numeric keypad to a RecyclerView and forwards taps to an
 * OnKeyClickListener. getItemViewType picks a layout per position, onCreateViewHolder inflates the
 * matching binding into one of three holder classes, and onBindViewHolder sets text and click
 * handlers by checking the holder's class. The listener, fixed at construction, is the only state;
 * PinLockView supplies it and turns digits and deletes into PIN changes.
 */
package com.andrognito.pinlockview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.pinlockview.databinding.LayoutDeleteItemBinding;
import com.andrognito.pinlockview.databinding.LayoutLeftButtonItemBinding;
import com.andrognito.pinlockview.databinding.LayoutNumberItemBinding;

/**
 * The keypad of {@link PinLockView}: digits 1 to 9, then the left button, 0 and delete.
 */
public class PinLockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_NUMBER = 0;
    private static final int VIEW_TYPE_LEFT_BUTTON = 1;
    private static final int VIEW_TYPE_DELETE = 2;
    /**
     * Twelve keys fill exactly four rows of the three-column grid that PinLockView sets up.
     */
    private static final int KEY_COUNT = 12;

    interface OnKeyClickListener {
        void onNumberClicked(int number);

        void onDeleteClicked();
    }

    /**
     * Not checked for null; the constructor argument must be non-null, or the first tap throws.
     */
    private final OnKeyClickListener mKeyClickListener;

    PinLockAdapter(OnKeyClickListener keyClickListener) {
        this.mKeyClickListener = keyClickListener;
    }

    @Override
    public int getItemCount() {
        return KEY_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // In a three-column grid, position 9 is the bottom-left cell and 11 the bottom-right;
        // every other position, 10 included, is a digit.
        if (position == 9) {
            return VIEW_TYPE_LEFT_BUTTON;
        }
        if (position == 11) {
            return VIEW_TYPE_DELETE;
        }
        return VIEW_TYPE_NUMBER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with attachToParent false because RecyclerView attaches item views itself.
        if (viewType == VIEW_TYPE_LEFT_BUTTON) {
            return new LeftButtonViewHolder(
                    LayoutLeftButtonItemBinding.inflate(inflater, parent, false));
        }
        if (viewType == VIEW_TYPE_DELETE) {
            return new DeleteViewHolder(LayoutDeleteItemBinding.inflate(inflater, parent, false));
        }
        return new NumberViewHolder(LayoutNumberItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holder class follows view type, so this branch matches the position checks in
        // getItemViewType.
        if (holder instanceof NumberViewHolder) {
            // Positions 0..8 are the digits 1..9; position 10 is 0.
            int number = position == 10 ? 0 : position + 1;
            NumberViewHolder numberHolder = (NumberViewHolder) holder;
            numberHolder.binding.button.setText(String.valueOf(number));
            // The lambda captures this bind's number; rebinding a recycled holder replaces the
            // listener, so a tap never reports a digit from an earlier position.
            numberHolder.binding.button.setOnClickListener(
                    v -> mKeyClickListener.onNumberClicked(number));
        } else if (holder instanceof DeleteViewHolder) {
            ((DeleteViewHolder) holder).binding.button.setOnClickListener(
                    v -> mKeyClickListener.onDeleteClicked());
        } else if (holder instanceof LeftButtonViewHolder) {
            // No screen gives the left key an action, so it stays blank.
            ((LeftButtonViewHolder) holder).binding.button.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps the inflated binding so binding can reach the key's button without a view lookup.
     */
    public static class NumberViewHolder extends RecyclerView.ViewHolder {
        public final LayoutNumberItemBinding binding;

        NumberViewHolder(LayoutNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same pattern for the delete key's layout.
     */
    public static class DeleteViewHolder extends RecyclerView.ViewHolder {
        public final LayoutDeleteItemBinding binding;

        DeleteViewHolder(LayoutDeleteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same pattern for the bottom-left key's layout.
     */
    public static class LeftButtonViewHolder extends RecyclerView.ViewHolder {
        public final LayoutLeftButtonItemBinding binding;

        LeftButtonViewHolder(LayoutLeftButtonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
