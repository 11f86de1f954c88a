/*
 * The lazy list invokes it once per row with the row's scope and index. It records whether each of
 * those arguments changed and skips the row when neither did. Otherwise it rebuilds the row from
 * the list, modifier and selection captured at construction.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.component.countrylist.ItemListCountry
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel

/** Renders one country row with `ItemListCountry`; selecting it is passed on to the view model. */
internal class ItemsIndexedItem1(
    private val list: List<Country>,
    private val modifier: Modifier,
    private val selectedCountry: Country,
    private val changed: Int,
    private val model: InputPhoneViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // The composer is only asked when the caller left those bits empty. Scope gets 4 for
        // changed and 2 for unchanged, and index gets 32 and 16 the same way.
        if (flags and 0xe == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or flags
        }
        if (flags and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // For example, scope unchanged (2) plus index unchanged (16) is needed to match; a 4 or a
        // 32 forces the row to recompose.
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)",
                )
            }
            val it = list[index]
            // The selection lambda captures this row's country, so a tap reports exactly that
            // entry.
            ItemListCountry(modifier, it, selectedCountry, { model.onSelectedCountry(it) }, composer, changed and 0xe or 0x240)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
