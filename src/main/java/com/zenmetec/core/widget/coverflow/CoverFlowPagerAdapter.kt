package com.zenmetec.core.widget.coverflow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class CoverFlowPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val imgUrls = arrayListOf<String>()

    private var generation = 0L

    override fun getCount(): Int {
        return imgUrls.size
    }

    /**
     * Each call builds a fresh fragment from the current list; a reload gives every page a new id,
     * so fragments created for the old list are not reused.
     */
    override fun getItem(position: Int): Fragment {
        return  CoverFlowFragment.newInstance(imgUrls[position])
    }

    override fun getItemId(position: Int): Long {
        return (generation shl 32) + position
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Replaces the whole list, so positions refer to the new data afterwards.
     */
    fun reloadCoverFlow(data: List<String>){
        imgUrls.clear()
        imgUrls.addAll(data)
        generation++
        notifyDataSetChanged()
    }
}
