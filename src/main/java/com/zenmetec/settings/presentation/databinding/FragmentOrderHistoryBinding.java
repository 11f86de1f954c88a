/*
 * Binds the fragment_order_history layout, rooted at a ConstraintLayout, to typed fields. inflate
 * builds the tree and calls bind, which finds six children by ID in order. Four of them are
 * included sections, each wrapped by calling its own binding class's bind on the found view. The
 * divider and the RecyclerView are kept as plain views. If any of the six is absent, no instance
 * is built.
 */
package com.zenmetec.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.orderhistory.databinding.ViewEmptyListBinding;
import com.zenmetec.settings.presentation.R;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionFilterAppliedBinding containerFilteredItem;

  @NonNull
  public final View divider;

  /**
   * This binding type is imported from the com.zenmetec.orderhistory.databinding package rather
   * than this package.
   */
  @NonNull
  public final ViewEmptyListBinding emptyListView;

  @NonNull
  public final SectionOrderHistoryHeaderBinding header;

  @NonNull
  public final RecyclerView rvOrderHistoryList;

  @NonNull
  public final SectionTableOrderHistoryParentBinding tableHeader;

  private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionFilterAppliedBinding containerFilteredItem, @NonNull View divider,
      @NonNull ViewEmptyListBinding emptyListView,
      @NonNull SectionOrderHistoryHeaderBinding header, @NonNull RecyclerView rvOrderHistoryList,
      @NonNull SectionTableOrderHistoryParentBinding tableHeader) {
    this.rootView = rootView;
    this.containerFilteredItem = containerFilteredItem;
    this.divider = divider;
    this.emptyListView = emptyListView;
    this.header = header;
    this.rvOrderHistoryList = rvOrderHistoryList;
    this.tableHeader = tableHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent only supplies layout parameters here, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.container_filtered_item;
      View containerFilteredItem = ViewBindings.findChildViewById(rootView, id);
      if (containerFilteredItem == null) {
        break missingId;
      }
      // The section is bound right after it is found, so any exception from
      // SectionFilterAppliedBinding.bind propagates from here before divider or any later ID is
      // checked.
      SectionFilterAppliedBinding binding_containerFilteredItem = SectionFilterAppliedBinding.bind(containerFilteredItem);

      id = R.id.divider;
      // Declared as a plain View, so a view of any class with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      View emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }
      ViewEmptyListBinding binding_emptyListView = ViewEmptyListBinding.bind(emptyListView);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SectionOrderHistoryHeaderBinding binding_header = SectionOrderHistoryHeaderBinding.bind(header);

      id = R.id.rv_order_history_list;
      RecyclerView rvOrderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistoryList == null) {
        break missingId;
      }

      id = R.id.table_header;
      View tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }
      SectionTableOrderHistoryParentBinding binding_tableHeader = SectionTableOrderHistoryParentBinding.bind(tableHeader);

      // The root is cast to ConstraintLayout only here, after all six lookups. A root of another
      // type therefore throws ClassCastException at this point rather than earlier.
      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView,
          binding_containerFilteredItem, divider, binding_emptyListView, binding_header,
          rvOrderHistoryList, binding_tableHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
