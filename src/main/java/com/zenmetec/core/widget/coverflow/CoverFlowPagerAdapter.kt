package com.zenmetec.core.widget.coverflow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CoverFlowPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val imgUrls = arrayListOf<String>()

    override fun getCount(): Int {
        return imgUrls.size
    }

    /**
     * Each call builds a fresh fragment from the current list, but the pager may keep fragments it
     * already created.
     */
    override fun getItem(position: Int): Fragment {
        return  CoverFlowFragment.newInstance(imgUrls[position])
    }

    /**
     * Replaces the whole list, so positions refer to the new data afterwards.
     */
    fun reloadCoverFlow(data: List<String>){
        imgUrls.clear()
        imgUrls.addAll(data)
        notifyDataSetChanged()
    }
}
