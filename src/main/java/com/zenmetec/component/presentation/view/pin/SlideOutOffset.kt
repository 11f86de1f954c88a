/*
 * The outgoing content keeps an offset of zero for any full width.
 */
package com.zenmetec.component.presentation.view.pin

internal val SlideOutOffset: (Int) -> Int = { 0 }
