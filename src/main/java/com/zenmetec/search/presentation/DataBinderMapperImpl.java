/*
 * Data-binding mapper for the search presentation package that maps no layouts of its own;
 * collectDependencies lists the mappers of the eleven modules it relies on. Both getDataBinder
 * overloads read an empty layout table and return null. getLayoutId reads an empty tag map and
 * returns 0. convertBrIdToString reads a one-entry table that matches BR, so variable id 0 maps to
 * "_all".
 */
package com.zenmetec.search.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns the SparseIntArray default of 0 for every layout id, and the tag checks
   * in both getDataBinder overloads do not run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below; each call builds and returns a new
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenmetec.commonui.DataBinderMapperImpl());
    result.add(new com.zenmetec.component.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.component.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.core.DataBinderMapperImpl());
    result.add(new com.zenmetec.library.theme.DataBinderMapperImpl());
    result.add(new com.zenmetec.ordercart.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.search.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.settings.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.widget.dialog.DataBinderMapperImpl());
    result.add(new com.zenmetec.widget.shimmer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Any tag missing from the map gives 0; while the map is empty, that is every non-null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so 0 gives "_all" and any other id, for
    // example 5, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
