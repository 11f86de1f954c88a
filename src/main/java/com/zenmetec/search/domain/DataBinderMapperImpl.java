/*
 * Hooks this module into Android data binding: it binds no layouts itself, lists the six binding
 * mappers it relies on, and answers BR and layout tag lookups from near-empty tables.
 * INTERNAL_LAYOUT_ID_LOOKUP is never filled, so both getDataBinder overloads skip their tag check
 * and return null. getLayoutId yields 0 for every input, and convertBrIdToString resolves only id
 * 0.
 */
package com.zenmetec.search.domain;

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
     * This lookup is empty, so SparseIntArray.get returns its default 0 for every layout id passed
     * in.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the mappers added below. Fresh instances are built on every
        // call, so callers share none of them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenmetec.aiden.DataBinderMapperImpl());
        result.add(new com.zenmetec.component.domain.DataBinderMapperImpl());
        result.add(new com.zenmetec.core.DataBinderMapperImpl());
        result.add(new com.zenmetec.ordercart.domain.DataBinderMapperImpl());
        result.add(new com.zenmetec.settings.domain.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all"; SparseArray.get gives null for any other id, and that
        // null is returned unchanged.
        String tmpBrName = InnerBrLookup.sKeys.get(localId);
        return tmpBrName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        //fallback to app level binding
        ViewDataBinding result= null;
        // The value is 0 for every layout id here, so the branch that requires a tag never runs.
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
        // The map has no entries, so this is null for any non-null tag and the method returns 0.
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
        // The check must come before view[0] is read: a null or zero-length array returns null at
        // this point.
        if (view==null || view.length==0){
            return result;
        }
        int localizedLayoutId= INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 ){
            // Only the first view in the array is checked for a tag.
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
