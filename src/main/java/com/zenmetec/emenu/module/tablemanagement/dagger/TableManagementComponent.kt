/*
 * Dagger graph for the table management screen, where TableManagementModule supplies the scoped
 * screen bindings and AppComponent supplies the rest.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity

import dagger.Component

@TableManagementScope
@Component(
	modules = [TableManagementModule::class],
	dependencies = [AppComponent::class]
)
interface TableManagementComponent {

	fun inject(activity: TableManagementActivity)
}
