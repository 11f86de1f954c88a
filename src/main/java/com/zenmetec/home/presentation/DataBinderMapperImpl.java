/*
 * Maps data-binding layout ids and binding-resource ids for this module, and lists the mappers of
 * the other modules so lookups can fall through to them. Its own tables hold no layouts and a
 * single binding id. As a result, getDataBinder returns null for every layout id, getLayoutId
 * returns 0 for every tag, and only id 0 converts to a name. All real binding work is left to the
 * mappers returned by collectDependencies.
 */
package com.zenmetec.home.presentation;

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
   * The table is created with no entries and is never filled. SparseIntArray.get therefore yields
   * its default of 0 for any key, which fails the > 0 test below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check only runs for a positive local id, so with the empty lookup it is never
      // reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0 just as a null tag does, and the map here is empty.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all", matching BR._all. Any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenmetec.commonui.DataBinderMapperImpl());
    result.add(new com.zenmetec.component.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.component.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.core.DataBinderMapperImpl());
    result.add(new com.zenmetec.home.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.library.theme.DataBinderMapperImpl());
    result.add(new com.zenmetec.ordercart.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.redcat.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.search.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.search.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.widget.dialog.DataBinderMapperImpl());
    result.add(new com.zenmetec.widget.shimmer.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class: per Java class initialisation, its table is built on the first access
   * to sKeys.
   */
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
