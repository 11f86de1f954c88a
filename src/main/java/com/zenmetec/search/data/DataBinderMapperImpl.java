/*
 * Registers this module with Android data binding: it binds no layouts of its own, lists the
 * binding mappers it depends on, and answers BR id and layout tag lookups from small fixed tables.
 * Nothing fills INTERNAL_LAYOUT_ID_LOOKUP, so both getDataBinder overloads return null and never
 * check a view tag. getLayoutId returns 0 for every tag because its map has no entries, and
 * convertBrIdToString knows only id 0.
 */
package com.zenmetec.search.data;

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
     * Maps a layout id to a local index, but it has no entries, so get returns the SparseIntArray
     * default of 0 for any id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below. The list and every mapper in it
        // are created anew on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenmetec.component.data.DataBinderMapperImpl());
        result.add(new com.zenmetec.component.domain.DataBinderMapperImpl());
        result.add(new com.zenmetec.core.DataBinderMapperImpl());
        result.add(new com.zenmetec.firestoreintegrator.DataBinderMapperImpl());
        result.add(new com.zenmetec.kiosk.repository.DataBinderMapperImpl());
        result.add(new com.zenmetec.paymentmanager.DataBinderMapperImpl());
        result.add(new com.zenmetec.search.domain.DataBinderMapperImpl());
        result.add(new com.zenmetec.settings.domain.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to "_all" and is the only entry; SparseArray.get returns null for any other
        // id, and that null is passed to the caller.
        String tmpBrName = InnerBrLookup.sKeys.get(localId);
        return tmpBrName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        //fallback to app level binding
        ViewDataBinding result= null;
        // With the empty lookup this is always 0, so the tag check is skipped and result stays
        // null.
        int localizedLayoutId= INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 ){
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so the lookup yields null and the method falls through to 0, the same
        // value a null tag gets.
        Integer tmpIndex = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpIndex != null) {
            return tmpIndex;
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        //fallback to app level binding
        ViewDataBinding result= null;
        // This guard protects the view[0] access below: a null or empty array returns null before
        // any indexing.
        if (view==null || view.length==0){
            return result;
        }
        int localizedLayoutId= INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 ){
            // Only the first view's tag is checked; tags on the other views in the array are not
            // examined.
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return result;
    }
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
