/*
 * Turns a list of menu headers into pager pages, with one TablePickerFragment per header and the
 * header's name as the tab title.
 */
package com.zenmetec.emenu.module.tablemanagement.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenmetec.core.repository.entity.MenuHeaderEntity
import com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment

class SectionAdapter(fragmentManager: FragmentManager, private val sections: List<MenuHeaderEntity>) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return sections.size
    }

    override fun getItem(position: Int): Fragment {
        // The position indexes `sections` directly, so the list must not shrink while the pager is
        // using it.
        return TablePickerFragment.newInstance(sections[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return sections[position].menuHeaderName
    }
}
