/*
 * Serves layout and binding-resource lookups for the domain module and names the three mappers it
 * depends on. No entries are ever put into either layout table. So getLayoutId gives 0, and both
 * getDataBinder overloads return null whatever they receive. The name table knows only id 0.
 * Unlike the data module's mapper, its dependency list does not include the data or domain
 * mappers.
 */
package com.zenmetec.ordercart.domain;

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
   * Serves only as the starting capacity of both layout tables, which are never filled.
   */
  private static final int TARGET_MIN_SDK = 0;

  /**
   * Empty layout-id table. SparseIntArray.get falls back to 0 for absent keys, so every query here
   * returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(TARGET_MIN_SDK);

  /**
   * The holder class delays filling the name table until convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> idToNames = new SparseArray<String>(1);

    static {
      idToNames.put(0, "_all");
    }
  }

  /**
   * No entries are added, so getLayoutId returns 0 for every non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(TARGET_MIN_SDK);

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenmetec.core.DataBinderMapperImpl());
    result.add(new com.zenmetec.kiosk.repository.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any layoutId, say 12, maps to 0 here, so the tag check is bypassed and the method falls
    // through to return null.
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
    // Checked first so that views[0] is never read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view in the array is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Handles null up front so the HashMap lookup never sees a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // Avoids unboxing null by turning a missing entry into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 yields "_all". Any other id, such as 3, yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.idToNames.get(localId);
    return tmpVal;
  }
}
