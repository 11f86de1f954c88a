/*
 * Declares a runtime-retained marker annotation whose companion object holds string keys naming
 * the colors of UI parts by role rather than by value. The annotation takes no parameters and has
 * no behaviour of its own. The keys are compile-time constants, so they can appear in annotation
 * arguments, in when branches and as map keys. Most keys read as a dotted path of component, then
 * part, then state, such as the primary button's disabled background.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * RUNTIME retention keeps the annotation visible to reflection while the app runs; BINARY or
 * SOURCE retention would hide it from reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SemanticColorKey {
    /**
     * Members of a companion object on an annotation class are reached as SemanticColorKey.Name,
     * with no instance needed.
     */
    companion object {

        const val BackgroundColorPrimary = "BackgroundColor.primary"
        const val BackgroundColorSecondary = "BackgroundColor.secondary"
        const val BackgroundColorTertiary = "BackgroundColor.tertiary"
        const val BackgroundColorCust = "BackgroundColor.cust"

        /**
         * The low-priority button has background, icon and text keys for disabled, default and
         * selected, plus one outline key with no state.
         */
        const val ButtonColorLowPrioBackgroundDisabled = "ButtonColor.lowPrio.background.disabled"
        const val ButtonColorLowPrioBackgroundDefault = "ButtonColor.lowPrio.background.default"
        const val ButtonColorLowPrioBackgroundSelected = "ButtonColor.lowPrio.background.selected"
        const val ButtonColorLowPrioOutline = "ButtonColor.lowPrio.outline"
        const val ButtonColorLowPrioIconDisabled = "ButtonColor.lowPrio.icon.disabled"
        const val ButtonColorLowPrioIconDefault = "ButtonColor.lowPrio.icon.default"
        const val ButtonColorLowPrioIconSelected = "ButtonColor.lowPrio.icon.selected"
        const val ButtonColorLowPrioTextDisabled = "ButtonColor.lowPrio.text.disabled"
        const val ButtonColorLowPrioTextDefault = "ButtonColor.lowPrio.text.default"
        const val ButtonColorLowPrioTextSelected = "ButtonColor.lowPrio.text.selected"

        /**
         * The primary button has the same nine state keys as the low-priority one but no outline
         * key.
         */
        const val ButtonColorPrimaryBackgroundDisabled = "ButtonColor.primary.background.disabled"
        const val ButtonColorPrimaryBackgroundDefault = "ButtonColor.primary.background.default"
        const val ButtonColorPrimaryBackgroundSelected = "ButtonColor.primary.background.selected"
        const val ButtonColorPrimaryIconDisabled = "ButtonColor.primary.icon.disabled"
        const val ButtonColorPrimaryIconDefault = "ButtonColor.primary.icon.default"
        const val ButtonColorPrimaryIconSelected = "ButtonColor.primary.icon.selected"
        const val ButtonColorPrimaryTextDisabled = "ButtonColor.primary.text.disabled"
        const val ButtonColorPrimaryTextDefault = "ButtonColor.primary.text.default"
        const val ButtonColorPrimaryTextSelected = "ButtonColor.primary.text.selected"


        /**
         * The string is wrapped onto the next line but is still a single literal, which const val
         * requires.
         */
        const val ButtonColorSecondaryBackgroundDisabled =
            "ButtonColor.secondary.background.disabled"
        const val ButtonColorSecondaryBackgroundDefault = "ButtonColor.secondary.background.default"
        const val ButtonColorSecondaryBackgroundSelected =
            "ButtonColor.secondary.background.selected"
        /**
         * The secondary button's outline, like the low-priority one, has one key for all states.
         */
        const val ButtonColorSecondaryOutline = "ButtonColor.secondary.outline"
        const val ButtonColorSecondaryIconDisabled = "ButtonColor.secondary.icon.disabled"
        const val ButtonColorSecondaryIconDefault = "ButtonColor.secondary.icon.default"
        const val ButtonColorSecondaryIconSelected = "ButtonColor.secondary.icon.selected"
        const val ButtonColorSecondaryTextDisabled = "ButtonColor.secondary.text.disabled"
        const val ButtonColorSecondaryTextDefault = "ButtonColor.secondary.text.default"
        const val ButtonColorSecondaryTextSelected = "ButtonColor.secondary.text.selected"

        /**
         * Card title and body text switch between active and inactive, while the background and
         * the SKU label use one key each.
         */
        const val CardColorTextTitleActive = "CardColor.text.title.active"
        const val CardColorTextTitleInactive = "CardColor.text.title.inactive"
        const val CardColorTextBodyActive = "CardColor.text.body.active"
        const val CardColorTextBodyInactive = "CardColor.text.body.inactive"
        const val CardColorBackground = "CardColor.background"
        const val CardColorSkuLabelBackground = "CardColor.skuLabel.background"
        const val CardColorSkuLabelText = "CardColor.skuLabel.text"

        const val CustTabColorBackgroundDefault = "CustTabColor.background.default"
        /**
         * Code matches on the string value, not the constant's name, so renaming a constant is
         * harmless but editing a literal such as "fullFilled" changes the key itself.
         */
        const val CustTabColorBackgroundFullFilled = "CustTabColor.background.fullFilled"
        const val CustTabColorTextDefault = "CustTabColor.text.default"
        const val CustTabColorTextFullFilled = "CustTabColor.text.fullFilled"
        const val CustTabColorIndicator = "CustTabColor.indicator"

        const val CustItemColorBackgroundDefault = "CustItemColor.background.default"
        const val CustItemColorBackgroundSelected = "CustItemColor.background.selected"
        const val CustItemColorBackgroundDisabled ="CustItemColor.background.disabled"
        /**
         * The selected text key is the single segment "textSelected" instead of a nested
         * "text.selected", so splitting it on dots yields two parts, not three.
         */
        const val CustItemColorText = "CustItemColor.text"
        const val CustItemColorTextSelected = "CustItemColor.textSelected"
        const val CustItemColorOutlineDisabled = "CustItemColor.outline.disabled"
        const val CustItemColorOutlineSelected = "CustItemColor.outline.selected"
        const val CustItemColorOutlineDefault = "CustItemColor.outline.default"


        const val CategoryColorIndicator = "CategoryColor.indicator"
        const val CategoryColorText = "CategoryColor.text"
        const val CategoryColorBackgroundDefault = "CategoryColor.background.default"
        const val CategoryColorBackgroundSelected = "CategoryColor.background.selected"

        /**
         * The section group has only a header background key.
         */
        const val CustSectionColorBackgroundHeader = "CustSectionColor.background.header"

        const val CartColorIcon = "CartColor.icon"
        const val CartColorText = "CartColor.text"
        const val CartColorQuantityIndicator = "CartColor.quantity.indicator"
        const val CartColorQuantityText = "CartColor.quantity.text"

        const val FooterColorBackground = "FooterColor.background"
        /**
         * The footer's two button backgrounds share one text key, FooterColorButtonText.
         */
        const val FooterColorButtonBackgroundPrimary = "FooterColor.button.background.primary"
        const val FooterColorButtonBackgroundSecondary = "FooterColor.button.background.secondary"
        const val FooterColorButtonText = "FooterColor.button.text"

        const val TextColorAlert = "TextColor.alert"
        const val TextColorTitle = "TextColor.title"
        const val TextColorBody = "TextColor.body"
        const val TextColorLink = "TextColor.link"

        /**
         * Divider and Dot are bare keys with no group prefix and no dot.
         */
        const val Divider ="Divider"
        const val Dot ="Dot"

        /**
         * Each of the three tag kinds pairs a background key with a text key.
         */
        const val TagColorAddedBackground = "TagColor.added.background"
        const val TagColorAddedText = "TagColor.added.text"
        const val TagColorTrendingBackground = "TagColor.trending.background"
        const val TagColorTrendingText = "TagColor.trending.text"
        const val TagColorStockOutBackground = "TagColor.stockOut.background"
        const val TagColorStockOutText = "TagColor.stockOut.text"

    }
}
