/*
 * Key function that returns null for every item, whatever is passed.
 */
package com.zenmetec.component.presentation.view.dish

private object NullItemKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
