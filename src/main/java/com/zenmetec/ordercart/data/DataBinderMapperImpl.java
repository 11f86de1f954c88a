/*
 * Maps layouts and binding-resource ids for this module and lists the mappers of the modules it
 * depends on. The layout tables start empty and nothing fills them. As a result, every layout
 * lookup gives 0 and both getDataBinder overloads return null for any input. Only id 0 has a name.
 * collectDependencies hands over four other mappers that can answer what this one cannot.
 */
package com.zenmetec.ordercart.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Used only as the initial capacity of the two layout tables, so both start sized for zero
   * entries.
   */
  private static final int TARGET_MIN_SDK = 0;

  /**
   * Maps a layout id to a local index. SparseIntArray.get returns 0 for a missing key, and no
   * entries are ever put here, so every lookup yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(TARGET_MIN_SDK);

  /**
   * A nested holder, so the name table is filled by its static block the first time
   * convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> idToNames = new SparseArray<String>(1);

    static {
      idToNames.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Nothing adds to it, so any non-null tag resolves
   * to 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(TARGET_MIN_SDK);

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and the list keeps the order they
    // are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenmetec.core.DataBinderMapperImpl());
    result.add(new com.zenmetec.kiosk.repository.DataBinderMapperImpl());
    result.add(new com.zenmetec.ordercart.domain.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not handled here. For example, layoutId 7 gives 0 from the
    // empty table, the tag check is skipped and null is returned.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array cannot cause an index or
    // null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // Unboxing a null Integer would throw, so a tag with no entry maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for unknown ids. For example, 0 returns "_all" and 5 returns
    // null.
    String tmpVal = InnerBrLookup.idToNames.get(localId);
    return tmpVal;
  }
}
