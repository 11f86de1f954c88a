/*
 * Dagger component, scoped by TablePickerScope, that builds the table picker screen's objects from
 * TablePickerModule plus what AppComponent exposes.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment
import dagger.Component

@TablePickerScope
@Component(dependencies = [AppComponent::class], modules = [TablePickerModule::class])
interface TablePickerComponent {
    fun inject(fragment: TablePickerFragment)
}
