/*
 * Table picker screen built on BaseFragment. beforeViewCreated builds a Dagger component from the
 * application's AppComponent and this fragment, then injects tablePickerView, which setView
 * returns as the content. Injection must happen before setView reads the lateinit field, or that
 * read throws.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment

import android.os.Bundle
import android.view.View

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.repository.entity.MenuHeaderEntity
import com.zenmetec.emenu.module.tablemanagement.fragment.dagger.DaggerTablePickerComponent
import com.zenmetec.emenu.module.tablemanagement.fragment.dagger.TablePickerModule
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerPresenter
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerView

import javax.inject.Inject

@Suppress("DEPRECATION")
class TablePickerFragment: BaseFragment<TablePickerPresenter>() {

	companion object {
		const val KEY_MENU_HEADER = "menuHeader"
		/**
		 * Uses the same argument pattern as TableManagementFragment, storing the header under
		 * KEY_MENU_HEADER.
		 */
		fun newInstance(menuHeader: MenuHeaderEntity) = TablePickerFragment().also {
			it.arguments = Bundle().apply {
				putParcelable(KEY_MENU_HEADER, menuHeader)
			}
		}
	}

	@Inject
	lateinit var tablePickerView: TablePickerView

	override fun beforeViewCreated() {
		// requireActivity throws if the fragment is not attached.
		DaggerTablePickerComponent.builder()
				.appComponent(ZenmeTecApplication[requireActivity()].appComponent)
				.tablePickerModule(TablePickerModule(this))
				.build().inject(this)
	}

	override fun setView(): View = tablePickerView

	override fun afterViewCreated(savedInstanceState: Bundle?) {

	}
}
