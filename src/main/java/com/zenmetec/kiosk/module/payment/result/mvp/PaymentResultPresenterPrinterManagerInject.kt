/*
 * Resolves a PrinterManager from Koin each time it is invoked, passing the optional qualifier and
 * parameters to the lookup.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import org.koin.core.annotation.KoinInternalApi
import com.zenmetec.printer.PrinterManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PaymentResultPresenterPrinterManagerInject(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?,
): Function0<PrinterManager> {
	/**
	 * The component's own scope is used if it is a KoinScopeComponent, otherwise the root scope;
	 * whether the instance is shared depends on its Koin definition.
	 */
	override fun invoke(): PrinterManager = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(PrinterManager::class, qualifier, parameters)
}
