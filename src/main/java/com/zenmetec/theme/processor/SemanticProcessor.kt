/*
 * Flattens a SemanticModel's tree of color models into ThemeColor key/value pairs by reflection,
 * then rebuilds a ZenmetecSemanticScheme by looking those keys up. Each process* extension walks
 * one branch with memberProperties, keeps ThemeValue entries and joins the prefix and property
 * names with dots, giving keys such as "CardColor.text.title.active". getThemeColors and
 * processSemanticsThemeColor run the processors in one fixed order. toZenmetecSemanticScheme falls
 * back to defaultSemanticScheme if any key is missing or any conversion throws. Two private
 * helpers map bridge keys such as "global.neutral.500" to ZenmetecColorScheme colors and throw
 * IllegalArgumentException on unknown keys.
 */
package com.zenmetec.theme.processor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zenmetec.theme.colorscheme.ZenmetecColorScheme
import com.zenmetec.theme.constant.SemanticColorKey
import com.zenmetec.theme.constant.ThemeSemanticBridgeColorKey
import com.zenmetec.theme.extension.firstCharUppercase
import com.zenmetec.theme.extension.removeCurlyBraces
import com.zenmetec.theme.extension.removeModel
import com.zenmetec.theme.model.semantic.ColorSemanticModel
import com.zenmetec.theme.model.semantic.SemanticModel
import com.zenmetec.theme.model.semantic.color.BackgroundColorModel
import com.zenmetec.theme.model.semantic.color.TextColorModel
import com.zenmetec.theme.model.semantic.color.button.ButtonColorModel
import com.zenmetec.theme.model.semantic.color.button.ButtonModeColorModel
import com.zenmetec.theme.model.semantic.color.button.ButtonPrimaryStateColorModel
import com.zenmetec.theme.model.semantic.color.card.CardColorModel
import com.zenmetec.theme.model.semantic.color.card.sku.SkuLabelColorModel
import com.zenmetec.theme.model.semantic.color.card.text.CardPartColorModel
import com.zenmetec.theme.model.semantic.color.card.text.CardTextColorModel
import com.zenmetec.theme.model.semantic.color.cart.CartColorModel
import com.zenmetec.theme.model.semantic.color.cart.part.CartQtyColorModel
import com.zenmetec.theme.model.semantic.color.category.CategoryColorModel
import com.zenmetec.theme.model.semantic.color.category.part.CategoryBackgroundColorModel
import com.zenmetec.theme.model.semantic.color.common.StateColorModel
import com.zenmetec.theme.model.semantic.color.custitem.CustItemColorModel
import com.zenmetec.theme.model.semantic.color.custsection.CustSectionColorModel
import com.zenmetec.theme.model.semantic.color.custsection.CustSectionPartColorModel
import com.zenmetec.theme.model.semantic.color.custtab.CustTabColorModel
import com.zenmetec.theme.model.semantic.color.custtab.CustTabPartColorModel
import com.zenmetec.theme.model.semantic.color.footer.FooterColorModel
import com.zenmetec.theme.model.semantic.color.footer.part.FooterButtonBackgroundColorModel
import com.zenmetec.theme.model.semantic.color.footer.part.FooterButtonColorModel
import com.zenmetec.theme.model.semantic.color.tag.TagColorModel
import com.zenmetec.theme.model.semantic.color.tag.TagPartColorModel
import com.zenmetec.theme.model.theme.bridge.ThemeColor
import com.zenmetec.theme.model.theme.common.ThemeValue
import com.zenmetec.theme.semantics.ZenmetecSemanticScheme
import com.zenmetec.theme.semantics.defaultSemanticScheme
import kotlin.reflect.full.memberProperties

/**
 * Gathers every processor's pairs into one list in a fixed order. Lookups later take the first
 * entry for a key, so if two processors emit the same key, the earlier call here wins. Any
 * exception from a processor, such as a reflective get that throws, discards everything collected
 * so far rather than returning a partial list.
 */
fun SemanticModel.getThemeColors(): List<ThemeColor> {
    return try {
        val themeColors = mutableListOf<ThemeColor>()
        // Background entries come first and give keys such as "BackgroundColor.primary", which the
        // scheme builder reads directly.
        themeColors.addAll(color.background.processBackgroundColor())
        themeColors.addAll(color.text.processTextColor())
        // Its filter skips any property whose value is not a ThemeValue, so the nested models
        // handled by the neighbouring calls are not flattened a second time here.
        themeColors.addAll(color.processThemeValueColor())
        themeColors.addAll(color.card.processCardColor())
        // Tag entries such as "TagColor.trending.text" feed the scheme's card trending, stockOut
        // and added fields, not a tag-specific field.
        themeColors.addAll(color.tag.processTagColor())
        themeColors.addAll(color.category.processCategoryColor())
        themeColors.addAll(color.cart.processCartColor())
        themeColors.addAll(color.footer.processFooterColor())
        // Button entries are the largest group: each of primary, secondary and lowPrio expands
        // into background, text and icon keys with default, selected and disabled states.
        themeColors.addAll(color.button.processButtonColor())
        themeColors.addAll(color.custTab.processCustTabColor())
        themeColors.addAll(color.custItem.processCustItemColor())
        themeColors.addAll(color.custSection.processCustSectionColor())
        // The list may hold keys that the scheme never reads; extra entries are harmless because
        // lookups match on exact keys only.
        themeColors
    } catch (e: Exception) {
        // An empty list later makes every lookup in toZenmetecSemanticScheme fail, which falls
        // back to defaultSemanticScheme.
        listOf()
    }
}

/**
 * Emits one pair per ThemeValue property, keyed by the class simple name after removeModel plus
 * the property name. The scheme lookups expect that prefix to read "BackgroundColor", as in
 * "BackgroundColor.primary". The prefix comes from the static class while the properties are
 * listed from the runtime class, so a subclass instance keeps the same prefix. A null property
 * value fails the `is` check and is dropped.
 */
fun BackgroundColorModel.processBackgroundColor(): List<ThemeColor> {
    // Each property is read twice, once in the filter and once in the map; the cast in the map
    // relies on the second read still returning a ThemeValue.
    return this.javaClass.kotlin.memberProperties
        .filter { it.get(this) is ThemeValue }
        .map { property ->
            ThemeColor(
                key = "${BackgroundColorModel::class.java.simpleName.removeModel()}.${property.name}",
                value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
            )
        }
}

/**
 * Flattens like processBackgroundColor but under a "TextColor" prefix. The scheme reads
 * "TextColor.title", "TextColor.body", "TextColor.link" and "TextColor.alert" from these entries.
 */
fun TextColorModel.processTextColor(): List<ThemeColor> {
    return this.javaClass.kotlin.memberProperties
        .filter { it.get(this) is ThemeValue }
        .map { property ->
            ThemeColor(
                key = "${TextColorModel::class.java.simpleName.removeModel()}.${property.name}",
                value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
            )
        }
}

// Top-level ThemeValue properties are keyed by their capitalized property name
fun ColorSemanticModel.processThemeValueColor(): List<ThemeColor> {
    // The scheme lookups "Divider" and "Dot" are served only from here, so they depend on
    // firstCharUppercase turning the property name into exactly that form.
    return this.javaClass.kotlin.memberProperties
        .filter { it.get(this) is ThemeValue }
        .map { property ->
            ThemeColor(
                key = property.name.firstCharUppercase(),
                value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
            )
        }
}

/**
 * Walks up to three levels. Direct ThemeValue properties give "CardColor.<name>". A
 * CardTextColorModel gives four-part keys and a SkuLabelColorModel gives three-part keys. A value
 * of any other type matches no branch and yields nothing. The prefix comes from the runtime class
 * name, while the outer property list comes from the static CardColorModel class.
 */
fun CardColorModel.processCardColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    // For a plain CardColorModel instance, this prefix must read "CardColor" to match every card
    // key the scheme looks up, such as "CardColor.background".
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in CardColorModel::class.memberProperties) {
        // The subject binding reads each property once for type dispatch; the ThemeValue branch
        // reads it again for the value.
        when (val cardPart = property.get(this)) {
            is ThemeValue -> {
                themeColors.add(
                    ThemeColor(
                        key = "$prefix.${property.name}",
                        value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
                    )
                )
            }
            is CardTextColorModel -> {
                // Only children that are CardPartColorModel contribute. A ThemeValue held directly
                // on the text model has no branch here and produces no pair.
                for (textProperty in cardPart.javaClass.kotlin.memberProperties) {
                    if (textProperty.get(cardPart) is CardPartColorModel) {
                        val model = textProperty.get(cardPart) as CardPartColorModel
                        val name = textProperty.name
                        // Example: outer property text, child title and value property active
                        // combine into "CardColor.text.title.active", which fills
                        // cardColorTextTitleActive.
                        model.javaClass.kotlin.memberProperties
                            .filter { it.get(model) is ThemeValue }
                            .forEach { valueProperty ->
                                themeColors.add(
                                    ThemeColor(
                                        key = "$prefix.${property.name}.$name.${valueProperty.name}",
                                        value = (valueProperty.get(model) as ThemeValue).value.removeCurlyBraces(),
                                    )
                                )
                            }
                    }
                }
            }
            is SkuLabelColorModel -> {
                // Example: outer property skuLabel with value property background gives
                // "CardColor.skuLabel.background", which fills cardColorSkuBackground.
                cardPart.javaClass.kotlin.memberProperties
                    .filter { it.get(cardPart) is ThemeValue }
                    .forEach { valueProperty ->
                        themeColors.add(
                            ThemeColor(
                                key = "$prefix.${property.name}.${valueProperty.name}",
                                value = (valueProperty.get(cardPart) as ThemeValue).value.removeCurlyBraces(),
                            )
                        )
                    }
            }
        }
    }
    // Entries follow memberProperties order, which matters to lookups only when a key repeats.
    return themeColors
}

/**
 * Tag models contribute only through TagPartColorModel children, so a ThemeValue held directly on
 * TagColorModel produces no pair. Each child's ThemeValue properties become
 * "TagColor.<child>.<property>", for example "TagColor.stockOut.background".
 */
fun TagColorModel.processTagColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in TagColorModel::class.memberProperties) {
        val name = property.name
        val tagPart = property.get(this)
        if (tagPart is TagPartColorModel) {
            // Each child's prefix and name are fixed before descending, so all its values share
            // "TagColor.<child>." as their key stem.
            tagPart.javaClass.kotlin.memberProperties
                .filter { it.get(tagPart) is ThemeValue }
                .forEach { valueProperty ->
                    themeColors.add(
                        ThemeColor(
                            key = "$prefix.$name.${valueProperty.name}",
                            value = (valueProperty.get(tagPart) as ThemeValue).value.removeCurlyBraces(),
                        )
                    )
                }
        }
    }
    return themeColors
}

/**
 * Direct ThemeValue properties give keys such as "CategoryColor.indicator" and
 * "CategoryColor.text". A CategoryBackgroundColorModel adds one more level, giving
 * "CategoryColor.background.default" and "CategoryColor.background.selected". Other value types
 * are ignored.
 */
fun CategoryColorModel.processCategoryColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in CategoryColorModel::class.memberProperties) {
        when (val categoryPart = property.get(this)) {
            is ThemeValue -> {
                themeColors.add(
                    ThemeColor(
                        key = "$prefix.${property.name}",
                        value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
                    )
                )
            }
            is CategoryBackgroundColorModel -> {
                // Example: outer property background with value property selected gives
                // "CategoryColor.background.selected", which fills
                // categoryColorBackgroundSelected.
                categoryPart.javaClass.kotlin.memberProperties
                    .filter { it.get(categoryPart) is ThemeValue }
                    .forEach { valueProperty ->
                        themeColors.add(
                            ThemeColor(
                                key = "$prefix.${property.name}.${valueProperty.name}",
                                value = (valueProperty.get(categoryPart) as ThemeValue).value.removeCurlyBraces(),
                            )
                        )
                    }
            }
        }
    }
    return themeColors
}

/**
 * Direct ThemeValue properties give "CartColor.icon" and "CartColor.text". A CartQtyColorModel
 * adds one level, so for example "CartColor.quantity.indicator" fills cartColorQuantityIndicator.
 */
fun CartColorModel.processCartColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in CartColorModel::class.memberProperties) {
        when (val cartPart = property.get(this)) {
            is ThemeValue -> {
                themeColors.add(
                    ThemeColor(
                        key = "$prefix.${property.name}",
                        value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
                    )
                )
            }
            is CartQtyColorModel -> {
                cartPart.javaClass.kotlin.memberProperties
                    .filter { it.get(cartPart) is ThemeValue }
                    .forEach { valueProperty ->
                        themeColors.add(
                            ThemeColor(
                                key = "$prefix.${property.name}.${valueProperty.name}",
                                value = (valueProperty.get(cartPart) as ThemeValue).value.removeCurlyBraces(),
                            )
                        )
                    }
            }
        }
    }
    return themeColors
}

/**
 * Walks three levels. Direct ThemeValue properties give "FooterColor.<name>". Inside a
 * FooterButtonColorModel, a ThemeValue gives a three-part key such as "FooterColor.button.text". A
 * FooterButtonBackgroundColorModel below that gives four-part keys such as
 * "FooterColor.button.background.primary".
 */
fun FooterColorModel.processFooterColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in FooterColorModel::class.memberProperties) {
        when (val footerPart = property.get(this)) {
            is ThemeValue -> {
                themeColors.add(
                    ThemeColor(
                        key = "$prefix.${property.name}",
                        value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
                    )
                )
            }
            is FooterButtonColorModel -> {
                // The inner loop repeats the outer dispatch one level down and carries both the
                // prefix and the outer property name into every key it builds.
                for (buttonProperty in footerPart.javaClass.kotlin.memberProperties) {
                    when (val buttonPart = buttonProperty.get(footerPart)) {
                        is ThemeValue -> {
                            themeColors.add(
                                ThemeColor(
                                    key = "$prefix.${property.name}.${buttonProperty.name}",
                                    value = (buttonProperty.get(footerPart) as ThemeValue).value.removeCurlyBraces(),
                                )
                            )
                        }
                        is FooterButtonBackgroundColorModel -> {
                            // Example: button, then background, then secondary yields
                            // "FooterColor.button.background.secondary", which fills
                            // footerColorButtonBackgroundSecondary.
                            buttonPart.javaClass.kotlin.memberProperties
                                .filter { it.get(buttonPart) is ThemeValue }
                                .forEach { valueProperty ->
                                    themeColors.add(
                                        ThemeColor(
                                            key = "$prefix.${property.name}.${buttonProperty.name}.${valueProperty.name}",
                                            value = (valueProperty.get(buttonPart) as ThemeValue).value.removeCurlyBraces(),
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        }
    }
    return themeColors
}

/**
 * Handles two child shapes. A ButtonPrimaryStateColorModel contributes only through its
 * StateColorModel children, so a ThemeValue held directly on it is skipped. A ButtonModeColorModel
 * contributes both its ThemeValue properties, as three-part keys, and its StateColorModel
 * children, as four-part keys.
 */
fun ButtonColorModel.processButtonColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in ButtonColorModel::class.memberProperties) {
        val buttonPart = property.get(this)
        // Because the primary-state check runs first, an object that matched both types would be
        // flattened only by this branch.
        if (buttonPart is ButtonPrimaryStateColorModel) {
            for (stateProperty in buttonPart.javaClass.kotlin.memberProperties) {
                val state = stateProperty.get(buttonPart)
                if (state is StateColorModel) {
                    state.javaClass.kotlin.memberProperties
                        .filter { it.get(state) is ThemeValue }
                        .forEach { valueProperty ->
                            val value = valueProperty.get(state) as ThemeValue
                            // Example: outer property primary, state property background and value
                            // property default give "ButtonColor.primary.background.default".
                            themeColors.add(
                                ThemeColor(
                                    key = "$prefix.${property.name}.${stateProperty.name}.${valueProperty.name}",
                                    value = value.value.removeCurlyBraces(),
                                )
                            )
                        }
                }
            }
        } else if (buttonPart is ButtonModeColorModel) {
            // Example: outer property secondary with ThemeValue outline gives
            // "ButtonColor.secondary.outline", and lowPrio, text and disabled give
            // "ButtonColor.lowPrio.text.disabled".
            for (modeProperty in buttonPart.javaClass.kotlin.memberProperties) {
                when (val modePart = modeProperty.get(buttonPart)) {
                    is ThemeValue -> {
                        // This branch builds its prefix from the static ButtonColorModel class
                        // rather than the prefix local; the two agree unless a subclass instance
                        // is passed.
                        themeColors.add(
                            ThemeColor(
                                key = "${ButtonColorModel::class.java.simpleName.removeModel()}.${property.name}.${modeProperty.name}",
                                value = modePart.value.removeCurlyBraces(),
                            )
                        )
                    }
                    is StateColorModel -> {
                        modePart.javaClass.kotlin.memberProperties
                            .filter { it.get(modePart) is ThemeValue }
                            .forEach { valueProperty ->
                                val value = valueProperty.get(modePart) as ThemeValue
                                themeColors.add(
                                    ThemeColor(
                                        key = "${ButtonColorModel::class.java.simpleName.removeModel()}.${property.name}.${modeProperty.name}.${valueProperty.name}",
                                        value = value.value.removeCurlyBraces(),
                                    )
                                )
                            }
                    }
                }
            }
        }
    }
    return themeColors
}

/**
 * Direct ThemeValue properties give keys such as "CustTabColor.indicator". A CustTabPartColorModel
 * adds one level, so for example "CustTabColor.text.fullFilled" fills custTabColorTextFullFilled.
 */
fun CustTabColorModel.processCustTabColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in CustTabColorModel::class.memberProperties) {
        when (val custTabPart = property.get(this)) {
            is ThemeValue -> {
                themeColors.add(
                    ThemeColor(
                        key = "$prefix.${property.name}",
                        value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
                    )
                )
            }
            is CustTabPartColorModel -> {
                // Every ThemeValue of the part model is emitted, including ones the scheme never
                // reads.
                custTabPart.javaClass.kotlin.memberProperties
                    .filter { it.get(custTabPart) is ThemeValue }
                    .forEach { valueProperty ->
                        themeColors.add(
                            ThemeColor(
                                key = "$prefix.${property.name}.${valueProperty.name}",
                                value = (valueProperty.get(custTabPart) as ThemeValue).value.removeCurlyBraces(),
                            )
                        )
                    }
            }
        }
    }
    return themeColors
}

/**
 * Direct ThemeValue properties give "CustItemColor.text" and "CustItemColor.textSelected".
 * StateColorModel children, the same type the button processor descends into, give keys such as
 * "CustItemColor.outline.disabled".
 */
fun CustItemColorModel.processCustItemColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in CustItemColorModel::class.memberProperties) {
        when (val custItemPart = property.get(this)) {
            is ThemeValue -> {
                themeColors.add(
                    ThemeColor(
                        key = "$prefix.${property.name}",
                        value = (property.get(this) as ThemeValue).value.removeCurlyBraces(),
                    )
                )
            }
            is StateColorModel -> {
                // Example: outer property background with value property selected gives
                // "CustItemColor.background.selected", which fills custItemBackgroundSelected.
                custItemPart.javaClass.kotlin.memberProperties
                    .filter { it.get(custItemPart) is ThemeValue }
                    .forEach { valueProperty ->
                        themeColors.add(
                            ThemeColor(
                                key = "$prefix.${property.name}.${valueProperty.name}",
                                value = (valueProperty.get(custItemPart) as ThemeValue).value.removeCurlyBraces(),
                            )
                        )
                    }
            }
        }
    }
    return themeColors
}

/**
 * Contributes only through CustSectionPartColorModel children, so a direct ThemeValue is skipped.
 * Of its output, the scheme reads only "CustSectionColor.background.header".
 */
fun CustSectionColorModel.processCustSectionColor(): List<ThemeColor> {
    val themeColors = mutableListOf<ThemeColor>()
    val prefix = this.javaClass.simpleName.removeModel()
    for (property in CustSectionColorModel::class.memberProperties) {
        val custSectionPart = property.get(this)
        val name = property.name
        if (custSectionPart is CustSectionPartColorModel) {
            custSectionPart.javaClass.kotlin.memberProperties
                .filter { it.get(custSectionPart) is ThemeValue }
                .forEach { valueProperty ->
                    themeColors.add(
                        ThemeColor(
                            key = "$prefix.$name.${valueProperty.name}",
                            value = (valueProperty.get(custSectionPart) as ThemeValue).value.removeCurlyBraces(),
                        )
                    )
                }
        }
    }
    return themeColors
}

/**
 * Maps a bridge key to a ZenmetecColorScheme color by exact, case-sensitive string match. Any
 * other string throws IllegalArgumentException naming the key, including one still wrapped in
 * braces. The table matches the one in ThemeColor.getSemanticColor entry for entry, so an entry
 * added to only one of them resolves in only that one.
 */
private fun ZenmetecColorScheme.getSemanticColor(@ThemeSemanticBridgeColorKey bridgeKey: String): Color {
    return when (bridgeKey) {
        "global.light-alpha.100" -> this.lightAlpha100
        "global.light-alpha.200" -> this.lightAlpha200
        "global.light-alpha.300" -> this.lightAlpha300
        "global.light-alpha.400" -> this.lightAlpha400
        "global.light-alpha.500" -> this.lightAlpha500
        "global.light-alpha.600" -> this.lightAlpha600
        "global.light-alpha.700" -> this.lightAlpha700
        "global.light-alpha.800" -> this.lightAlpha800
        "global.light-alpha.900" -> this.lightAlpha900
        "global.bw.black" -> this.bwBlack
        "global.error.400" -> this.error400
        "global.error.600" -> this.error600
        "global.error.800" -> this.error800
        "global.bw.white" -> this.bwWhite
        "global.success.400" -> this.success400
        "global.success.600" -> this.success600
        "global.success.800" -> this.success800
        "global.brand.primary" -> this.brandPrimary
        "global.success.0" -> this.success0
        "global.warning.400" -> this.warning400
        "global.warning.600" -> this.warning600
        "global.warning.800" -> this.warning800
        "global.brand.shade-100" -> this.brandShade100
        "global.brand.shade-200" -> this.brandShade200
        "global.warning.0" -> this.warning0
        "global.dark-alpha.100" -> this.darkAlpha100
        "global.dark-alpha.200" -> this.darkAlpha200
        "global.dark-alpha.300" -> this.darkAlpha300
        "global.dark-alpha.400" -> this.darkAlpha400
        "global.dark-alpha.500" -> this.darkAlpha500
        "global.dark-alpha.600" -> this.darkAlpha600
        "global.dark-alpha.700" -> this.darkAlpha700
        "global.dark-alpha.800" -> this.darkAlpha800
        "global.dark-alpha.900" -> this.darkAlpha900
        "global.brand.secondary" -> this.brandSecondary
        "global.light-alpha.0" -> this.lightAlpha0
        "global.neutral.0" -> this.neutral0
        "global.darkAlpha.0" -> this.darkAlpha0
        "global.error.0" -> this.error0
        "global.neutral.100" -> this.neutral100
        "global.neutral.200" -> this.neutral200
        "global.neutral.300" -> this.neutral300
        "global.neutral.400" -> this.neutral400
        "global.neutral.500" -> this.neutral500
        "global.neutral.600" -> this.neutral600
        "global.neutral.700" -> this.neutral700
        "global.neutral.800" -> this.neutral800
        "global.neutral.900" -> this.neutral900
        else -> throw IllegalArgumentException("Unknown color key: $bridgeKey")
    }
}

/**
 * Scans linearly for the first exact key match and returns the earliest entry when several share a
 * key. It throws NoSuchElementException when none matches, and toZenmetecSemanticScheme turns that
 * into its fallback.
 */
private fun List<ThemeColor>.getSemanticThemeColor(@SemanticColorKey semanticKey: String): ThemeColor {
    return this.first { colorMap ->
        colorMap.key == semanticKey
    }
}

/**
 * Builds the scheme all-or-nothing. Each field resolves its key with getSemanticThemeColor and
 * converts it with getColor. Any exception from either step, for any field, replaces the whole
 * result with defaultSemanticScheme, so a partly themed scheme is never returned. An empty list,
 * as getThemeColors returns after a failure, takes the fallback on the first lookup.
 */
fun List<ThemeColor>.toZenmetecSemanticScheme(): ZenmetecSemanticScheme {
    return try {
        // Every field here needs a processor to emit its exact key. For example, renaming a
        // property from lowPrio changes the "ButtonColor.lowPrio.*" keys, and the whole scheme
        // then falls back.
        ZenmetecSemanticScheme(
            backgroundPrimary = this.getSemanticThemeColor("BackgroundColor.primary").getColor(),
            backgroundSecondary = this.getSemanticThemeColor("BackgroundColor.secondary").getColor(),
            backgroundTertiary = this.getSemanticThemeColor("BackgroundColor.tertiary").getColor(),
            backgroundCust = this.getSemanticThemeColor("BackgroundColor.cust").getColor(),
            title = this.getSemanticThemeColor("TextColor.title").getColor(),
            body = this.getSemanticThemeColor("TextColor.body").getColor(),
            link = this.getSemanticThemeColor("TextColor.link").getColor(),
            alert = this.getSemanticThemeColor("TextColor.alert").getColor(),
            divider = this.getSemanticThemeColor("Divider").getColor(),
            cardColorBackground = this.getSemanticThemeColor("CardColor.background").getColor(),
            // card part
            cardColorTextTitleActive = this.getSemanticThemeColor("CardColor.text.title.active").getColor(),
            cardColorTextTitleInactive = this.getSemanticThemeColor("CardColor.text.title.inactive").getColor(),
            cardColorTextBodyActive = this.getSemanticThemeColor("CardColor.text.body.active").getColor(),
            cardColorTextBodyInactive = this.getSemanticThemeColor("CardColor.text.body.inactive").getColor(),
            cardColorSkuText = this.getSemanticThemeColor("CardColor.skuLabel.text").getColor(),
            cardColorSkuBackground = this.getSemanticThemeColor("CardColor.skuLabel.background").getColor(),
            cardColorTrendingBackground = this.getSemanticThemeColor("TagColor.trending.background").getColor(),
            cardColorTrendingText = this.getSemanticThemeColor("TagColor.trending.text").getColor(),
            cardColorStockOutBackground = this.getSemanticThemeColor("TagColor.stockOut.background").getColor(),
            cardColorStockOutText = this.getSemanticThemeColor("TagColor.stockOut.text").getColor(),
            cardColorAddedBackground = this.getSemanticThemeColor("TagColor.added.background").getColor(),
            cardColorAddedText = this.getSemanticThemeColor("TagColor.added.text").getColor(),
            categoryColorBackgroundDefault = this.getSemanticThemeColor("CategoryColor.background.default").getColor(),
            categoryColorBackgroundSelected = this.getSemanticThemeColor("CategoryColor.background.selected").getColor(),
            categoryColorIndicatorColor = this.getSemanticThemeColor("CategoryColor.indicator").getColor(),
            categoryColorTextColor = this.getSemanticThemeColor("CategoryColor.text").getColor(),
            cartColorIcon = this.getSemanticThemeColor("CartColor.icon").getColor(),
            cartColorQuantityIndicator = this.getSemanticThemeColor("CartColor.quantity.indicator").getColor(),
            cartColorQuantityText = this.getSemanticThemeColor("CartColor.quantity.text").getColor(),
            cartColorText = this.getSemanticThemeColor("CartColor.text").getColor(),
            footerColorBackground = this.getSemanticThemeColor("FooterColor.background").getColor(),
            footerColorButtonBackgroundPrimary = this.getSemanticThemeColor("FooterColor.button.background.primary").getColor(),
            footerColorButtonBackgroundSecondary = this.getSemanticThemeColor("FooterColor.button.background.secondary").getColor(),
            footerColorButtonText = this.getSemanticThemeColor("FooterColor.button.text").getColor(),
            primaryColorBackgroundDefault = this.getSemanticThemeColor("ButtonColor.primary.background.default").getColor(),
            primaryColorBackgroundSelected = this.getSemanticThemeColor("ButtonColor.primary.background.selected").getColor(),
            primaryColorBackgroundDisabled = this.getSemanticThemeColor("ButtonColor.primary.background.disabled").getColor(),
            primaryColorTextDefault = this.getSemanticThemeColor("ButtonColor.primary.text.default").getColor(),
            primaryColorTextSelected = this.getSemanticThemeColor("ButtonColor.primary.text.selected").getColor(),
            primaryColorTextDisabled = this.getSemanticThemeColor("ButtonColor.primary.text.disabled").getColor(),
            primaryColorIconDefault = this.getSemanticThemeColor("ButtonColor.primary.icon.default").getColor(),
            primaryColorIconSelected = this.getSemanticThemeColor("ButtonColor.primary.icon.selected").getColor(),
            primaryColorIconDisabled = this.getSemanticThemeColor("ButtonColor.primary.icon.disabled").getColor(),
            secondaryColorBackgroundDefault = this.getSemanticThemeColor("ButtonColor.secondary.background.default").getColor(),
            secondaryColorBackgroundSelected = this.getSemanticThemeColor("ButtonColor.secondary.background.selected").getColor(),
            secondaryColorBackgroundDisabled = this.getSemanticThemeColor("ButtonColor.secondary.background.disabled").getColor(),
            secondaryColorTextDefault = this.getSemanticThemeColor("ButtonColor.secondary.text.default").getColor(),
            secondaryColorTextSelected = this.getSemanticThemeColor("ButtonColor.secondary.text.selected").getColor(),
            secondaryColorTextDisabled = this.getSemanticThemeColor("ButtonColor.secondary.text.disabled").getColor(),
            secondaryColorIconDefault = this.getSemanticThemeColor("ButtonColor.secondary.icon.default").getColor(),
            secondaryColorIconSelected = this.getSemanticThemeColor("ButtonColor.secondary.icon.selected").getColor(),
            secondaryColorIconDisabled = this.getSemanticThemeColor("ButtonColor.secondary.icon.disabled").getColor(),
            secondaryColorOutline = this.getSemanticThemeColor("ButtonColor.secondary.outline").getColor(),
            lowPriorityColorBackgroundDefault = this.getSemanticThemeColor("ButtonColor.lowPrio.background.default").getColor(),
            lowPriorityColorBackgroundSelected = this.getSemanticThemeColor("ButtonColor.lowPrio.background.selected").getColor(),
            lowPriorityColorBackgroundDisabled = this.getSemanticThemeColor("ButtonColor.lowPrio.background.disabled").getColor(),
            lowPriorityColorTextDefault = this.getSemanticThemeColor("ButtonColor.lowPrio.text.default").getColor(),
            lowPriorityColorTextSelected = this.getSemanticThemeColor("ButtonColor.lowPrio.text.selected").getColor(),
            lowPriorityColorTextDisabled = this.getSemanticThemeColor("ButtonColor.lowPrio.text.disabled").getColor(),
            lowPriorityColorIconDefault = this.getSemanticThemeColor("ButtonColor.lowPrio.icon.default").getColor(),
            lowPriorityColorIconSelected = this.getSemanticThemeColor("ButtonColor.lowPrio.icon.selected").getColor(),
            lowPriorityColorIconDisabled = this.getSemanticThemeColor("ButtonColor.lowPrio.icon.disabled").getColor(),
            lowPriorityColorOutline = this.getSemanticThemeColor("ButtonColor.lowPrio.outline").getColor(),
            dotColor = this.getSemanticThemeColor("Dot").getColor(),
            custTabColorTextDefault = this.getSemanticThemeColor("CustTabColor.text.default").getColor(),
            custTabColorTextFullFilled = this.getSemanticThemeColor("CustTabColor.text.fullFilled").getColor(),
            custTabColorBackgroundDefault = this.getSemanticThemeColor("CustTabColor.background.default").getColor(),
            custTabColorBackgroundFullFilled = this.getSemanticThemeColor("CustTabColor.background.fullFilled").getColor(),
            custTabColorIndicator = this.getSemanticThemeColor("CustTabColor.indicator").getColor(),
            custItemColorOutlineDefault = this.getSemanticThemeColor("CustItemColor.outline.default").getColor(),
            custItemColorOutlineSelected = this.getSemanticThemeColor("CustItemColor.outline.selected").getColor(),
            custItemColorOutlineDisabled = this.getSemanticThemeColor("CustItemColor.outline.disabled").getColor(),
            custItemBackgroundDefault = this.getSemanticThemeColor("CustItemColor.background.default").getColor(),
            custItemBackgroundSelected = this.getSemanticThemeColor("CustItemColor.background.selected").getColor(),
            custItemBackgroundDisabled = this.getSemanticThemeColor("CustItemColor.background.disabled").getColor(),
            custItemText = this.getSemanticThemeColor("CustItemColor.text").getColor(),
            custItemTextSelected = this.getSemanticThemeColor("CustItemColor.textSelected").getColor(),
            custSectionBackgroundHeader = this.getSemanticThemeColor("CustSectionColor.background.header").getColor(),
        )
    } catch (e: Exception) {
        // The caught exception is dropped, so the caller sees a valid scheme with no sign of which
        // key or conversion failed.
        defaultSemanticScheme()
    }
}

/**
 * Resolves each pair's value as a bridge key against the given colorScheme, keeps the key, and
 * stores the color's ARGB int as lowercase hex. Example: opaque white is 0xFFFFFFFF and gives
 * "ffffffff", while fully transparent black is 0 and gives "0", because Integer.toHexString does
 * not pad. An unknown value throws out of the map, because nothing here catches it.
 */
private fun List<ThemeColor>.getSemanticColors(colorScheme: ZenmetecColorScheme): List<ThemeColor> {
    return this.map { semanticResult ->
        val colorInt = semanticResult.getSemanticColor(colorScheme).toArgb()
        ThemeColor(key = semanticResult.key, value = Integer.toHexString(colorInt))
    }
}

/**
 * Expects value to already be a bridge key. The processors pass values through removeCurlyBraces,
 * and the keys here carry no braces.
 */
private fun ThemeColor.getSemanticColor(colorScheme: ZenmetecColorScheme): Color {
    // Matching is exact and case-sensitive, so only values spelled as in this table resolve.
    return when (this.value) {

        "global.light-alpha.100" -> colorScheme.lightAlpha100
        "global.light-alpha.200" -> colorScheme.lightAlpha200
        "global.light-alpha.300" -> colorScheme.lightAlpha300
        "global.light-alpha.400" -> colorScheme.lightAlpha400
        "global.light-alpha.500" -> colorScheme.lightAlpha500
        "global.light-alpha.600" -> colorScheme.lightAlpha600
        "global.light-alpha.700" -> colorScheme.lightAlpha700
        "global.light-alpha.800" -> colorScheme.lightAlpha800
        "global.light-alpha.900" -> colorScheme.lightAlpha900

        "global.bw.black" -> colorScheme.bwBlack
        "global.error.400" -> colorScheme.error400
        "global.error.600" -> colorScheme.error600
        "global.error.800" -> colorScheme.error800

        "global.bw.white" -> colorScheme.bwWhite
        "global.success.400" -> colorScheme.success400
        "global.success.600" -> colorScheme.success600
        "global.success.800" -> colorScheme.success800

        "global.brand.primary" -> colorScheme.brandPrimary
        "global.success.0" -> colorScheme.success0
        "global.warning.400" -> colorScheme.warning400
        "global.warning.600" -> colorScheme.warning600
        "global.warning.800" -> colorScheme.warning800

        "global.brand.shade-100" -> colorScheme.brandShade100
        "global.brand.shade-200" -> colorScheme.brandShade200
        "global.warning.0" -> colorScheme.warning0
        "global.dark-alpha.100" -> colorScheme.darkAlpha100
        "global.dark-alpha.200" -> colorScheme.darkAlpha200
        "global.dark-alpha.300" -> colorScheme.darkAlpha300
        "global.dark-alpha.400" -> colorScheme.darkAlpha400
        "global.dark-alpha.500" -> colorScheme.darkAlpha500
        "global.dark-alpha.600" -> colorScheme.darkAlpha600
        "global.dark-alpha.700" -> colorScheme.darkAlpha700
        "global.dark-alpha.800" -> colorScheme.darkAlpha800
        "global.dark-alpha.900" -> colorScheme.darkAlpha900

        "global.brand.secondary" -> colorScheme.brandSecondary
        "global.light-alpha.0" -> colorScheme.lightAlpha0
        "global.neutral.0" -> colorScheme.neutral0
        "global.darkAlpha.0" -> colorScheme.darkAlpha0
        "global.error.0" -> colorScheme.error0
        "global.neutral.100" -> colorScheme.neutral100
        "global.neutral.200" -> colorScheme.neutral200

        "global.neutral.300" -> colorScheme.neutral300
        "global.neutral.400" -> colorScheme.neutral400
        "global.neutral.500" -> colorScheme.neutral500
        "global.neutral.600" -> colorScheme.neutral600

        "global.neutral.700" -> colorScheme.neutral700
        "global.neutral.800" -> colorScheme.neutral800
        "global.neutral.900" -> colorScheme.neutral900

        else -> {
            // The message carries the semantic key, such as "TextColor.title", rather than the
            // value that failed to match.
            throw IllegalArgumentException("Unknown color key: ${this.key}")
        }
    }
}

/**
 * This repeats the collection done in getThemeColors, but without its try. A reflection failure
 * here propagates to the caller, while a missing key is still absorbed by
 * toZenmetecSemanticScheme.
 */
fun SemanticModel.processSemanticsThemeColor(): ZenmetecSemanticScheme {
    // Collects in the same order as getThemeColors, so a duplicated key resolves to the same entry
    // by either route.
    val collectColor = mutableListOf<ThemeColor>()
    collectColor.addAll(this.color.background.processBackgroundColor())
    collectColor.addAll(this.color.text.processTextColor())
    collectColor.addAll(this.color.processThemeValueColor())
    collectColor.addAll(this.color.card.processCardColor())
    collectColor.addAll(this.color.tag.processTagColor())
    collectColor.addAll(this.color.category.processCategoryColor())
    collectColor.addAll(this.color.cart.processCartColor())
    collectColor.addAll(this.color.footer.processFooterColor())
    collectColor.addAll(this.color.button.processButtonColor())
    collectColor.addAll(this.color.custTab.processCustTabColor())
    collectColor.addAll(this.color.custItem.processCustItemColor())
    collectColor.addAll(this.color.custSection.processCustSectionColor())
    // Missing keys and getColor failures in this final step still end in defaultSemanticScheme.
    return collectColor.toZenmetecSemanticScheme()
}
