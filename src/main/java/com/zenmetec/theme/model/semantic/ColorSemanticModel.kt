/*
 * Groups a semantic theme's color tokens into one immutable object that Moshi builds from JSON.
 * Each screen area, such as background, text, cards, tags, cart, footer, buttons and the three
 * cust areas, has its own nested model, while divider and dot are single ThemeValue entries.
 */
package com.zenmetec.theme.model.semantic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.BackgroundColorModel
import com.zenmetec.theme.model.semantic.color.TextColorModel
import com.zenmetec.theme.model.semantic.color.button.ButtonColorModel
import com.zenmetec.theme.model.semantic.color.card.CardColorModel
import com.zenmetec.theme.model.semantic.color.cart.CartColorModel
import com.zenmetec.theme.model.semantic.color.category.CategoryColorModel
import com.zenmetec.theme.model.semantic.color.custitem.CustItemColorModel
import com.zenmetec.theme.model.semantic.color.custsection.CustSectionColorModel
import com.zenmetec.theme.model.semantic.color.custtab.CustTabColorModel
import com.zenmetec.theme.model.semantic.color.footer.FooterColorModel
import com.zenmetec.theme.model.semantic.color.tag.TagColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * Moshi generates this adapter at compile time. Every property is non-null and has no default, so
 * parsing throws a JsonDataException when any key is missing or null. The JSON must spell the
 * three cust keys with hyphens.
 */
@JsonClass(generateAdapter = true)
data class ColorSemanticModel(
    val background: BackgroundColorModel,
    val text: TextColorModel,
    val divider : ThemeValue,
    val card : CardColorModel,
    val tag : TagColorModel,
    val category : CategoryColorModel,
    val cart : CartColorModel,
    val footer : FooterColorModel,
    val button : ButtonColorModel,
    val dot : ThemeValue,
    @Json(name = "cust-tab")
    val custTab : CustTabColorModel,
    @Json(name = "cust-item")
    val custItem : CustItemColorModel,
    @Json(name = "cust-section")
    val custSection : CustSectionColorModel
)
