/*
 * Holds the colour of every semantic UI role as a separate piece of Compose snapshot state and
 * supplies it to composition. defaultSemanticScheme fills each role by looking up its
 * ZenmetecColorTokens entry in a ZenmetecColorScheme through fromToken, copying the colour as it
 * is at that moment. LocalZenmetecSemanticScheme hands one instance to the tree,
 * updateSemanticSchemeFrom later overwrites its roles in place, and copy takes a detached
 * duplicate. Each role is its own state object with structural equality, so an update only
 * invalidates readers of roles whose colour actually changed. Adding a role means editing the
 * constructor, the property list, copy, defaultSemanticScheme and updateSemanticSchemeFrom
 * together, because each one lists every role by hand.
 */
package com.zenmetec.theme.semantics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import com.zenmetec.theme.colorscheme.ZenmetecColorScheme
import com.zenmetec.theme.colorscheme.defaultColorScheme
import com.zenmetec.theme.colorscheme.tokens.ZenmetecColorSchemeTokens
import com.zenmetec.theme.colorscheme.tokens.ZenmetecColorTokens

/**
 * Semantic colour roles of the Zenmetec design system (the roles of [ZenmetecColorTokens]). The
 * constructor takes the values in the order and under the names the semantic theme JSON is read
 * with; each role is held in observable snapshot state, like [ZenmetecColorScheme].
 */
@Stable
class ZenmetecSemanticScheme(
    backgroundPrimary: Color,
    backgroundSecondary: Color,
    backgroundTertiary: Color,
    backgroundCust: Color,
    title: Color,
    body: Color,
    link: Color,
    alert: Color,
    divider: Color,
    cardColorBackground: Color,
    cardColorTextTitleActive: Color,
    cardColorTextTitleInactive: Color,
    cardColorTextBodyActive: Color,
    cardColorTextBodyInactive: Color,
    cardColorSkuText: Color,
    cardColorSkuBackground: Color,
    cardColorTrendingBackground: Color,
    cardColorTrendingText: Color,
    cardColorStockOutBackground: Color,
    cardColorStockOutText: Color,
    cardColorAddedBackground: Color,
    cardColorAddedText: Color,
    categoryColorBackgroundDefault: Color,
    categoryColorBackgroundSelected: Color,
    categoryColorIndicatorColor: Color,
    categoryColorTextColor: Color,
    cartColorIcon: Color,
    cartColorQuantityIndicator: Color,
    cartColorQuantityText: Color,
    cartColorText: Color,
    footerColorBackground: Color,
    footerColorButtonBackgroundPrimary: Color,
    footerColorButtonBackgroundSecondary: Color,
    footerColorButtonText: Color,
    primaryColorBackgroundDefault: Color,
    primaryColorBackgroundSelected: Color,
    primaryColorBackgroundDisabled: Color,
    primaryColorTextDefault: Color,
    primaryColorTextSelected: Color,
    primaryColorTextDisabled: Color,
    primaryColorIconDefault: Color,
    primaryColorIconSelected: Color,
    primaryColorIconDisabled: Color,
    secondaryColorBackgroundDefault: Color,
    secondaryColorBackgroundSelected: Color,
    secondaryColorBackgroundDisabled: Color,
    secondaryColorTextDefault: Color,
    secondaryColorTextSelected: Color,
    secondaryColorTextDisabled: Color,
    secondaryColorIconDefault: Color,
    secondaryColorIconSelected: Color,
    secondaryColorIconDisabled: Color,
    secondaryColorOutline: Color,
    lowPriorityColorBackgroundDefault: Color,
    lowPriorityColorBackgroundSelected: Color,
    lowPriorityColorBackgroundDisabled: Color,
    lowPriorityColorTextDefault: Color,
    lowPriorityColorTextSelected: Color,
    lowPriorityColorTextDisabled: Color,
    lowPriorityColorIconDefault: Color,
    lowPriorityColorIconSelected: Color,
    lowPriorityColorIconDisabled: Color,
    lowPriorityColorOutline: Color,
    dotColor: Color,
    custTabColorTextDefault: Color,
    custTabColorTextFullFilled: Color,
    custTabColorBackgroundDefault: Color,
    custTabColorBackgroundFullFilled: Color,
    custTabColorIndicator: Color,
    custItemColorOutlineDefault: Color,
    custItemColorOutlineSelected: Color,
    custItemColorOutlineDisabled: Color,
    custItemBackgroundDefault: Color,
    custItemBackgroundSelected: Color,
    custItemBackgroundDisabled: Color,
    custItemText: Color,
    custItemTextSelected: Color,
    custSectionBackgroundHeader: Color,
) {
    // Each role is a MutableState seeded from the constructor argument in the same position. The
    // structural equality policy compares Color values, so assigning a colour equal to the current
    // one records no change and triggers no recomposition. The internal setter makes the property
    // read-only outside this module, so code elsewhere must change roles through a function in
    // this module such as updateSemanticSchemeFrom.
    var backgroundPrimary by mutableStateOf(backgroundPrimary, structuralEqualityPolicy())
        internal set
    var backgroundSecondary by mutableStateOf(backgroundSecondary, structuralEqualityPolicy())
        internal set
    var backgroundTertiary by mutableStateOf(backgroundTertiary, structuralEqualityPolicy())
        internal set
    // This property is built from the parameter backgroundCust, and copy must pass its value back
    // under that parameter name. A rename on either side therefore has to be mirrored in copy.
    var backgroundCustomization by mutableStateOf(backgroundCust, structuralEqualityPolicy())
        internal set
    // textTitle, textBody, textLink and textAlert come from the plain title, body, link and alert
    // parameters; the text prefix exists only on the property side.
    var textTitle by mutableStateOf(title, structuralEqualityPolicy())
        internal set
    var textBody by mutableStateOf(body, structuralEqualityPolicy())
        internal set
    var textLink by mutableStateOf(link, structuralEqualityPolicy())
        internal set
    var textAlert by mutableStateOf(alert, structuralEqualityPolicy())
        internal set
    // backgroundPrimary, backgroundSecondary, backgroundTertiary and divider share their names
    // with their parameters. Inside these initializers, the name refers to the constructor
    // parameter, not to the property being declared.
    var divider by mutableStateOf(divider, structuralEqualityPolicy())
        internal set
    // Card roles are fed from the cardColor* parameters, and the property names drop the Color
    // word.
    var cardBackground by mutableStateOf(cardColorBackground, structuralEqualityPolicy())
        internal set
    var cardTextTitleActive by mutableStateOf(cardColorTextTitleActive, structuralEqualityPolicy())
        internal set
    // The parameter spelling Inactive becomes InActive on both card text roles. copy,
    // updateSemanticSchemeFrom and the ZenmetecColorTokens entries used in defaultSemanticScheme
    // all follow the property spelling.
    var cardTextTitleInActive by mutableStateOf(cardColorTextTitleInactive, structuralEqualityPolicy())
        internal set
    var cardTextBodyActive by mutableStateOf(cardColorTextBodyActive, structuralEqualityPolicy())
        internal set
    var cardTextBodyInActive by mutableStateOf(cardColorTextBodyInactive, structuralEqualityPolicy())
        internal set
    // The SKU label pair draws on cardColorSkuText and cardColorSkuBackground, dropping Color and
    // adding Label on the property side.
    var cardSkuLabelText by mutableStateOf(cardColorSkuText, structuralEqualityPolicy())
        internal set
    var cardSkuLabelBackground by mutableStateOf(cardColorSkuBackground, structuralEqualityPolicy())
        internal set
    // The trending, stock-out and added colours have parameters with the cardColor prefix, but
    // they are exposed under tag* names. These match the Tag* entries of ZenmetecColorTokens used
    // for them in defaultSemanticScheme.
    var tagTrendingBackground by mutableStateOf(cardColorTrendingBackground, structuralEqualityPolicy())
        internal set
    var tagTrendingText by mutableStateOf(cardColorTrendingText, structuralEqualityPolicy())
        internal set
    var tagStockOutBackground by mutableStateOf(cardColorStockOutBackground, structuralEqualityPolicy())
        internal set
    var tagStockOutText by mutableStateOf(cardColorStockOutText, structuralEqualityPolicy())
        internal set
    var tagAddedBackground by mutableStateOf(cardColorAddedBackground, structuralEqualityPolicy())
        internal set
    var tagAddedText by mutableStateOf(cardColorAddedText, structuralEqualityPolicy())
        internal set
    // categoryIndicator and categoryText come from parameters that repeat Color at the end
    // (categoryColorIndicatorColor, categoryColorTextColor), and copy has to use those longer
    // names.
    var categoryBackgroundDefault by mutableStateOf(categoryColorBackgroundDefault, structuralEqualityPolicy())
        internal set
    var categoryBackgroundSelected by mutableStateOf(categoryColorBackgroundSelected, structuralEqualityPolicy())
        internal set
    var categoryIndicator by mutableStateOf(categoryColorIndicatorColor, structuralEqualityPolicy())
        internal set
    var categoryText by mutableStateOf(categoryColorTextColor, structuralEqualityPolicy())
        internal set
    // The cart quantity roles shorten Quantity to Qty: cartColorQuantityIndicator feeds
    // cartQtyIndicator, and cartColorQuantityText feeds cartQtyText.
    var cartIcon by mutableStateOf(cartColorIcon, structuralEqualityPolicy())
        internal set
    var cartQtyIndicator by mutableStateOf(cartColorQuantityIndicator, structuralEqualityPolicy())
        internal set
    var cartQtyText by mutableStateOf(cartColorQuantityText, structuralEqualityPolicy())
        internal set
    var cartText by mutableStateOf(cartColorText, structuralEqualityPolicy())
        internal set
    // Footer roles are fed from the footerColor* parameters, and the two button backgrounds keep
    // their Primary and Secondary suffixes.
    var footerBackground by mutableStateOf(footerColorBackground, structuralEqualityPolicy())
        internal set
    var footerButtonBackgroundPrimary by mutableStateOf(footerColorButtonBackgroundPrimary, structuralEqualityPolicy())
        internal set
    var footerButtonBackgroundSecondary by mutableStateOf(footerColorButtonBackgroundSecondary, structuralEqualityPolicy())
        internal set
    // footerText is initialised from footerColorButtonText, and copy maps it back to that
    // parameter name.
    var footerText by mutableStateOf(footerColorButtonText, structuralEqualityPolicy())
        internal set
    // Button roles come in three families: primary, secondary and low priority. Each family has
    // background, text and icon colours in default, selected and disabled states, which makes nine
    // roles. The secondary and low-priority families add an outline, which makes ten.
    var buttonPrimaryBackgroundDefault by mutableStateOf(primaryColorBackgroundDefault, structuralEqualityPolicy())
        internal set
    var buttonPrimaryBackgroundSelected by mutableStateOf(primaryColorBackgroundSelected, structuralEqualityPolicy())
        internal set
    var buttonPrimaryBackgroundDisabled by mutableStateOf(primaryColorBackgroundDisabled, structuralEqualityPolicy())
        internal set
    var buttonPrimaryTextDefault by mutableStateOf(primaryColorTextDefault, structuralEqualityPolicy())
        internal set
    var buttonPrimaryTextSelected by mutableStateOf(primaryColorTextSelected, structuralEqualityPolicy())
        internal set
    var buttonPrimaryTextDisabled by mutableStateOf(primaryColorTextDisabled, structuralEqualityPolicy())
        internal set
    var buttonPrimaryIconDefault by mutableStateOf(primaryColorIconDefault, structuralEqualityPolicy())
        internal set
    var buttonPrimaryIconSelected by mutableStateOf(primaryColorIconSelected, structuralEqualityPolicy())
        internal set
    var buttonPrimaryIconDisabled by mutableStateOf(primaryColorIconDisabled, structuralEqualityPolicy())
        internal set
    // The secondary family repeats the nine-state pattern of the primary family, taking its values
    // from the secondaryColor* parameters, and adds buttonSecondaryOutline at the end.
    var buttonSecondaryBackgroundDefault by mutableStateOf(secondaryColorBackgroundDefault, structuralEqualityPolicy())
        internal set
    var buttonSecondaryBackgroundSelected by mutableStateOf(secondaryColorBackgroundSelected, structuralEqualityPolicy())
        internal set
    var buttonSecondaryBackgroundDisabled by mutableStateOf(secondaryColorBackgroundDisabled, structuralEqualityPolicy())
        internal set
    var buttonSecondaryTextDefault by mutableStateOf(secondaryColorTextDefault, structuralEqualityPolicy())
        internal set
    var buttonSecondaryTextSelected by mutableStateOf(secondaryColorTextSelected, structuralEqualityPolicy())
        internal set
    var buttonSecondaryTextDisabled by mutableStateOf(secondaryColorTextDisabled, structuralEqualityPolicy())
        internal set
    var buttonSecondaryIconDefault by mutableStateOf(secondaryColorIconDefault, structuralEqualityPolicy())
        internal set
    var buttonSecondaryIconSelected by mutableStateOf(secondaryColorIconSelected, structuralEqualityPolicy())
        internal set
    var buttonSecondaryIconDisabled by mutableStateOf(secondaryColorIconDisabled, structuralEqualityPolicy())
        internal set
    var buttonSecondaryOutline by mutableStateOf(secondaryColorOutline, structuralEqualityPolicy())
        internal set
    // Low-priority roles mirror the secondary family exactly, including an outline, with values
    // from the lowPriorityColor* parameters.
    var buttonLowPriorityBackgroundDefault by mutableStateOf(lowPriorityColorBackgroundDefault, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityBackgroundSelected by mutableStateOf(lowPriorityColorBackgroundSelected, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityBackgroundDisabled by mutableStateOf(lowPriorityColorBackgroundDisabled, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityTextDefault by mutableStateOf(lowPriorityColorTextDefault, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityTextSelected by mutableStateOf(lowPriorityColorTextSelected, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityTextDisabled by mutableStateOf(lowPriorityColorTextDisabled, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityIconDefault by mutableStateOf(lowPriorityColorIconDefault, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityIconSelected by mutableStateOf(lowPriorityColorIconSelected, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityIconDisabled by mutableStateOf(lowPriorityColorIconDisabled, structuralEqualityPolicy())
        internal set
    var buttonLowPriorityOutline by mutableStateOf(lowPriorityColorOutline, structuralEqualityPolicy())
        internal set
    // dot comes from dotColor, resolves through ZenmetecColorTokens.Dot and belongs to no group.
    var dot by mutableStateOf(dotColor, structuralEqualityPolicy())
        internal set
    // Customisation tab roles are built from custTab* parameters. Their FullFilled spelling
    // becomes Fulfilled here; for example, custTabColorTextFullFilled feeds
    // customizationTabTextFulfilled.
    var customizationTabTextDefault by mutableStateOf(custTabColorTextDefault, structuralEqualityPolicy())
        internal set
    var customizationTabTextFulfilled by mutableStateOf(custTabColorTextFullFilled, structuralEqualityPolicy())
        internal set
    var customizationTabBackgroundDefault by mutableStateOf(custTabColorBackgroundDefault, structuralEqualityPolicy())
        internal set
    var customizationTabBackgroundFulfilled by mutableStateOf(custTabColorBackgroundFullFilled, structuralEqualityPolicy())
        internal set
    var customizationTabIndicator by mutableStateOf(custTabColorIndicator, structuralEqualityPolicy())
        internal set
    // Item outline and background roles each cover the default, selected and disabled states. Item
    // text has only default and selected, so this scheme holds no separate text colour for a
    // disabled item.
    var customizationItemOutlineDefault by mutableStateOf(custItemColorOutlineDefault, structuralEqualityPolicy())
        internal set
    var customizationItemOutlineSelected by mutableStateOf(custItemColorOutlineSelected, structuralEqualityPolicy())
        internal set
    var customizationItemOutlineDisabled by mutableStateOf(custItemColorOutlineDisabled, structuralEqualityPolicy())
        internal set
    // Unlike the outline parameters, the item background parameters drop the Color word
    // (custItemBackgroundDefault, not custItemColorBackgroundDefault), and copy must use that
    // shorter form.
    var customizationItemBackgroundDefault by mutableStateOf(custItemBackgroundDefault, structuralEqualityPolicy())
        internal set
    var customizationItemBackgroundSelected by mutableStateOf(custItemBackgroundSelected, structuralEqualityPolicy())
        internal set
    var customizationItemBackgroundDisabled by mutableStateOf(custItemBackgroundDisabled, structuralEqualityPolicy())
        internal set
    var customizationItemText by mutableStateOf(custItemText, structuralEqualityPolicy())
        internal set
    var customizationItemTextSelected by mutableStateOf(custItemTextSelected, structuralEqualityPolicy())
        internal set
    // The last role is built from custSectionBackgroundHeader. The Header suffix is dropped in the
    // property name but kept in copy.
    var customizationSectionBackground by mutableStateOf(custSectionBackgroundHeader, structuralEqualityPolicy())
        internal set

    // Builds a new scheme from the current value of every role, as read in the current snapshot.
    // The result owns fresh state objects, so later updates to either instance leave the other
    // unchanged. If it is called during composition, it reads every role and so subscribes the
    // calling scope to all of them.
    fun copy(): ZenmetecSemanticScheme = ZenmetecSemanticScheme(
        backgroundPrimary = backgroundPrimary,
        backgroundSecondary = backgroundSecondary,
        backgroundTertiary = backgroundTertiary,
        backgroundCust = backgroundCustomization,
        title = textTitle,
        body = textBody,
        link = textLink,
        alert = textAlert,
        divider = divider,
        cardColorBackground = cardBackground,
        cardColorTextTitleActive = cardTextTitleActive,
        cardColorTextTitleInactive = cardTextTitleInActive,
        cardColorTextBodyActive = cardTextBodyActive,
        cardColorTextBodyInactive = cardTextBodyInActive,
        cardColorSkuText = cardSkuLabelText,
        cardColorSkuBackground = cardSkuLabelBackground,
        cardColorTrendingBackground = tagTrendingBackground,
        cardColorTrendingText = tagTrendingText,
        cardColorStockOutBackground = tagStockOutBackground,
        cardColorStockOutText = tagStockOutText,
        cardColorAddedBackground = tagAddedBackground,
        cardColorAddedText = tagAddedText,
        categoryColorBackgroundDefault = categoryBackgroundDefault,
        categoryColorBackgroundSelected = categoryBackgroundSelected,
        categoryColorIndicatorColor = categoryIndicator,
        categoryColorTextColor = categoryText,
        cartColorIcon = cartIcon,
        cartColorQuantityIndicator = cartQtyIndicator,
        cartColorQuantityText = cartQtyText,
        cartColorText = cartText,
        footerColorBackground = footerBackground,
        footerColorButtonBackgroundPrimary = footerButtonBackgroundPrimary,
        footerColorButtonBackgroundSecondary = footerButtonBackgroundSecondary,
        footerColorButtonText = footerText,
        primaryColorBackgroundDefault = buttonPrimaryBackgroundDefault,
        primaryColorBackgroundSelected = buttonPrimaryBackgroundSelected,
        primaryColorBackgroundDisabled = buttonPrimaryBackgroundDisabled,
        primaryColorTextDefault = buttonPrimaryTextDefault,
        primaryColorTextSelected = buttonPrimaryTextSelected,
        primaryColorTextDisabled = buttonPrimaryTextDisabled,
        primaryColorIconDefault = buttonPrimaryIconDefault,
        primaryColorIconSelected = buttonPrimaryIconSelected,
        primaryColorIconDisabled = buttonPrimaryIconDisabled,
        secondaryColorBackgroundDefault = buttonSecondaryBackgroundDefault,
        secondaryColorBackgroundSelected = buttonSecondaryBackgroundSelected,
        secondaryColorBackgroundDisabled = buttonSecondaryBackgroundDisabled,
        secondaryColorTextDefault = buttonSecondaryTextDefault,
        secondaryColorTextSelected = buttonSecondaryTextSelected,
        secondaryColorTextDisabled = buttonSecondaryTextDisabled,
        secondaryColorIconDefault = buttonSecondaryIconDefault,
        secondaryColorIconSelected = buttonSecondaryIconSelected,
        secondaryColorIconDisabled = buttonSecondaryIconDisabled,
        secondaryColorOutline = buttonSecondaryOutline,
        lowPriorityColorBackgroundDefault = buttonLowPriorityBackgroundDefault,
        lowPriorityColorBackgroundSelected = buttonLowPriorityBackgroundSelected,
        lowPriorityColorBackgroundDisabled = buttonLowPriorityBackgroundDisabled,
        lowPriorityColorTextDefault = buttonLowPriorityTextDefault,
        lowPriorityColorTextSelected = buttonLowPriorityTextSelected,
        lowPriorityColorTextDisabled = buttonLowPriorityTextDisabled,
        lowPriorityColorIconDefault = buttonLowPriorityIconDefault,
        lowPriorityColorIconSelected = buttonLowPriorityIconSelected,
        lowPriorityColorIconDisabled = buttonLowPriorityIconDisabled,
        lowPriorityColorOutline = buttonLowPriorityOutline,
        dotColor = dot,
        custTabColorTextDefault = customizationTabTextDefault,
        custTabColorTextFullFilled = customizationTabTextFulfilled,
        custTabColorBackgroundDefault = customizationTabBackgroundDefault,
        custTabColorBackgroundFullFilled = customizationTabBackgroundFulfilled,
        custTabColorIndicator = customizationTabIndicator,
        custItemColorOutlineDefault = customizationItemOutlineDefault,
        custItemColorOutlineSelected = customizationItemOutlineSelected,
        custItemColorOutlineDisabled = customizationItemOutlineDisabled,
        custItemBackgroundDefault = customizationItemBackgroundDefault,
        custItemBackgroundSelected = customizationItemBackgroundSelected,
        custItemBackgroundDisabled = customizationItemBackgroundDisabled,
        custItemText = customizationItemText,
        custItemTextSelected = customizationItemTextSelected,
        custSectionBackgroundHeader = customizationSectionBackground,
    )
}

/**
 * When no provider sits above a reader, this falls back to defaultSemanticScheme() over
 * defaultColorScheme(). Because the local is static, providing a different instance recomposes all
 * of the provided content. Changing roles on the same instance with updateSemanticSchemeFrom
 * reaches only the composables that read the changed roles.
 */
val LocalZenmetecSemanticScheme: ProvidableCompositionLocal<ZenmetecSemanticScheme> =
    staticCompositionLocalOf { defaultSemanticScheme() }

/** The semantic roles resolved through [ZenmetecColorTokens] against [colorScheme]. */
fun defaultSemanticScheme(colorScheme: ZenmetecColorScheme = defaultColorScheme()) = ZenmetecSemanticScheme(
    backgroundPrimary = colorScheme.fromToken(ZenmetecColorTokens.BackgroundPrimary),
    backgroundSecondary = colorScheme.fromToken(ZenmetecColorTokens.BackgroundSecondary),
    backgroundTertiary = colorScheme.fromToken(ZenmetecColorTokens.BackgroundTertiary),
    backgroundCust = colorScheme.fromToken(ZenmetecColorTokens.BackgroundCustomization),
    title = colorScheme.fromToken(ZenmetecColorTokens.TextTitle),
    body = colorScheme.fromToken(ZenmetecColorTokens.TextBody),
    link = colorScheme.fromToken(ZenmetecColorTokens.TextLink),
    alert = colorScheme.fromToken(ZenmetecColorTokens.TextAlert),
    divider = colorScheme.fromToken(ZenmetecColorTokens.Divider),
    cardColorBackground = colorScheme.fromToken(ZenmetecColorTokens.CardBackground),
    cardColorTextTitleActive = colorScheme.fromToken(ZenmetecColorTokens.CardTextTitleActive),
    cardColorTextTitleInactive = colorScheme.fromToken(ZenmetecColorTokens.CardTextTitleInActive),
    cardColorTextBodyActive = colorScheme.fromToken(ZenmetecColorTokens.CardTextBodyActive),
    cardColorTextBodyInactive = colorScheme.fromToken(ZenmetecColorTokens.CardTextBodyInActive),
    cardColorSkuText = colorScheme.fromToken(ZenmetecColorTokens.CardSkuLabelText),
    cardColorSkuBackground = colorScheme.fromToken(ZenmetecColorTokens.CardSkuLabelBackground),
    cardColorTrendingBackground = colorScheme.fromToken(ZenmetecColorTokens.TagTrendingBackground),
    cardColorTrendingText = colorScheme.fromToken(ZenmetecColorTokens.TagTrendingText),
    cardColorStockOutBackground = colorScheme.fromToken(ZenmetecColorTokens.TagStockOutBackground),
    cardColorStockOutText = colorScheme.fromToken(ZenmetecColorTokens.TagStockOutText),
    cardColorAddedBackground = colorScheme.fromToken(ZenmetecColorTokens.TagAddedBackground),
    cardColorAddedText = colorScheme.fromToken(ZenmetecColorTokens.TagAddedText),
    categoryColorBackgroundDefault = colorScheme.fromToken(ZenmetecColorTokens.CategoryBackgroundDefault),
    categoryColorBackgroundSelected = colorScheme.fromToken(ZenmetecColorTokens.CategoryBackgroundSelected),
    categoryColorIndicatorColor = colorScheme.fromToken(ZenmetecColorTokens.CategoryIndicator),
    categoryColorTextColor = colorScheme.fromToken(ZenmetecColorTokens.CategoryText),
    cartColorIcon = colorScheme.fromToken(ZenmetecColorTokens.CartIcon),
    cartColorQuantityIndicator = colorScheme.fromToken(ZenmetecColorTokens.CartQtyIndicator),
    cartColorQuantityText = colorScheme.fromToken(ZenmetecColorTokens.CartQtyText),
    cartColorText = colorScheme.fromToken(ZenmetecColorTokens.CartText),
    footerColorBackground = colorScheme.fromToken(ZenmetecColorTokens.FooterBackground),
    footerColorButtonBackgroundPrimary = colorScheme.fromToken(ZenmetecColorTokens.FooterButtonBackgroundPrimary),
    footerColorButtonBackgroundSecondary = colorScheme.fromToken(ZenmetecColorTokens.FooterButtonBackgroundSecondary),
    footerColorButtonText = colorScheme.fromToken(ZenmetecColorTokens.FooterText),
    primaryColorBackgroundDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryBackgroundDefault),
    primaryColorBackgroundSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryBackgroundSelected),
    primaryColorBackgroundDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryBackgroundDisabled),
    primaryColorTextDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryTextDefault),
    primaryColorTextSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryTextSelected),
    primaryColorTextDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryTextDisabled),
    primaryColorIconDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryIconDefault),
    primaryColorIconSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryIconSelected),
    primaryColorIconDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonPrimaryIconDisabled),
    secondaryColorBackgroundDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryBackgroundDefault),
    secondaryColorBackgroundSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryBackgroundSelected),
    secondaryColorBackgroundDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryBackgroundDisabled),
    secondaryColorTextDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryTextDefault),
    secondaryColorTextSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryTextSelected),
    secondaryColorTextDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryTextDisabled),
    secondaryColorIconDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryIconDefault),
    secondaryColorIconSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryIconSelected),
    secondaryColorIconDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryIconDisabled),
    secondaryColorOutline = colorScheme.fromToken(ZenmetecColorTokens.ButtonSecondaryOutline),
    lowPriorityColorBackgroundDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityBackgroundDefault),
    lowPriorityColorBackgroundSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityBackgroundSelected),
    lowPriorityColorBackgroundDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityBackgroundDisabled),
    lowPriorityColorTextDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityTextDefault),
    lowPriorityColorTextSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityTextSelected),
    lowPriorityColorTextDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityTextDisabled),
    lowPriorityColorIconDefault = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityIconDefault),
    lowPriorityColorIconSelected = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityIconSelected),
    lowPriorityColorIconDisabled = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityIconDisabled),
    lowPriorityColorOutline = colorScheme.fromToken(ZenmetecColorTokens.ButtonLowPriorityOutline),
    dotColor = colorScheme.fromToken(ZenmetecColorTokens.Dot),
    custTabColorTextDefault = colorScheme.fromToken(ZenmetecColorTokens.CustomizationTabTextDefault),
    custTabColorTextFullFilled = colorScheme.fromToken(ZenmetecColorTokens.CustomizationTabTextFulfilled),
    custTabColorBackgroundDefault = colorScheme.fromToken(ZenmetecColorTokens.CustomizationTabBackgroundDefault),
    custTabColorBackgroundFullFilled = colorScheme.fromToken(ZenmetecColorTokens.CustomizationTabBackgroundFulfilled),
    custTabColorIndicator = colorScheme.fromToken(ZenmetecColorTokens.CustomizationTabIndicator),
    custItemColorOutlineDefault = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemOutlineDefault),
    custItemColorOutlineSelected = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemOutlineSelected),
    custItemColorOutlineDisabled = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemOutlineDisabled),
    custItemBackgroundDefault = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemBackgroundDefault),
    custItemBackgroundSelected = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemBackgroundSelected),
    custItemBackgroundDisabled = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemBackgroundDisabled),
    custItemText = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemText),
    custItemTextSelected = colorScheme.fromToken(ZenmetecColorTokens.CustomizationItemTextSelected),
    custSectionBackgroundHeader = colorScheme.fromToken(ZenmetecColorTokens.CustomizationSectionBackground),
)

/**
 * Overwrites every role of the receiver with the current value in other, reading other once and
 * keeping no reference to it, so later changes to other do not flow in. Thanks to structural
 * equality, roles that already match are left untouched. If other differs only in textLink, only
 * readers of textLink are invalidated, and passing the receiver itself changes nothing.
 */
fun ZenmetecSemanticScheme.updateSemanticSchemeFrom(other: ZenmetecSemanticScheme) {
    // Each assignment is independent of the others, so their order has no effect on the result.
    backgroundPrimary = other.backgroundPrimary
    backgroundSecondary = other.backgroundSecondary
    backgroundTertiary = other.backgroundTertiary
    backgroundCustomization = other.backgroundCustomization
    // Both sides use property names, so the parameter renames that copy must handle, such as title
    // for textTitle, do not arise here.
    textTitle = other.textTitle
    textBody = other.textBody
    textLink = other.textLink
    textAlert = other.textAlert
    divider = other.divider
    cardBackground = other.cardBackground
    cardTextTitleActive = other.cardTextTitleActive
    cardTextTitleInActive = other.cardTextTitleInActive
    cardTextBodyActive = other.cardTextBodyActive
    cardTextBodyInActive = other.cardTextBodyInActive
    cardSkuLabelText = other.cardSkuLabelText
    cardSkuLabelBackground = other.cardSkuLabelBackground
    tagTrendingBackground = other.tagTrendingBackground
    tagTrendingText = other.tagTrendingText
    tagStockOutBackground = other.tagStockOutBackground
    tagStockOutText = other.tagStockOutText
    tagAddedBackground = other.tagAddedBackground
    tagAddedText = other.tagAddedText
    categoryBackgroundDefault = other.categoryBackgroundDefault
    categoryBackgroundSelected = other.categoryBackgroundSelected
    categoryIndicator = other.categoryIndicator
    categoryText = other.categoryText
    cartIcon = other.cartIcon
    cartQtyIndicator = other.cartQtyIndicator
    cartQtyText = other.cartQtyText
    cartText = other.cartText
    footerBackground = other.footerBackground
    footerButtonBackgroundPrimary = other.footerButtonBackgroundPrimary
    footerButtonBackgroundSecondary = other.footerButtonBackgroundSecondary
    footerText = other.footerText
    // Button roles are copied one by one: nine for primary, then ten each for secondary and low
    // priority. A count that differs from the declarations points to a missing line.
    buttonPrimaryBackgroundDefault = other.buttonPrimaryBackgroundDefault
    buttonPrimaryBackgroundSelected = other.buttonPrimaryBackgroundSelected
    buttonPrimaryBackgroundDisabled = other.buttonPrimaryBackgroundDisabled
    buttonPrimaryTextDefault = other.buttonPrimaryTextDefault
    buttonPrimaryTextSelected = other.buttonPrimaryTextSelected
    buttonPrimaryTextDisabled = other.buttonPrimaryTextDisabled
    buttonPrimaryIconDefault = other.buttonPrimaryIconDefault
    buttonPrimaryIconSelected = other.buttonPrimaryIconSelected
    buttonPrimaryIconDisabled = other.buttonPrimaryIconDisabled
    buttonSecondaryBackgroundDefault = other.buttonSecondaryBackgroundDefault
    buttonSecondaryBackgroundSelected = other.buttonSecondaryBackgroundSelected
    buttonSecondaryBackgroundDisabled = other.buttonSecondaryBackgroundDisabled
    buttonSecondaryTextDefault = other.buttonSecondaryTextDefault
    buttonSecondaryTextSelected = other.buttonSecondaryTextSelected
    buttonSecondaryTextDisabled = other.buttonSecondaryTextDisabled
    buttonSecondaryIconDefault = other.buttonSecondaryIconDefault
    buttonSecondaryIconSelected = other.buttonSecondaryIconSelected
    buttonSecondaryIconDisabled = other.buttonSecondaryIconDisabled
    buttonSecondaryOutline = other.buttonSecondaryOutline
    buttonLowPriorityBackgroundDefault = other.buttonLowPriorityBackgroundDefault
    buttonLowPriorityBackgroundSelected = other.buttonLowPriorityBackgroundSelected
    buttonLowPriorityBackgroundDisabled = other.buttonLowPriorityBackgroundDisabled
    buttonLowPriorityTextDefault = other.buttonLowPriorityTextDefault
    buttonLowPriorityTextSelected = other.buttonLowPriorityTextSelected
    buttonLowPriorityTextDisabled = other.buttonLowPriorityTextDisabled
    buttonLowPriorityIconDefault = other.buttonLowPriorityIconDefault
    buttonLowPriorityIconSelected = other.buttonLowPriorityIconSelected
    buttonLowPriorityIconDisabled = other.buttonLowPriorityIconDisabled
    buttonLowPriorityOutline = other.buttonLowPriorityOutline
    dot = other.dot
    // The customisation roles form the last group, and their Fulfilled spelling matches on both
    // sides.
    customizationTabTextDefault = other.customizationTabTextDefault
    customizationTabTextFulfilled = other.customizationTabTextFulfilled
    customizationTabBackgroundDefault = other.customizationTabBackgroundDefault
    customizationTabBackgroundFulfilled = other.customizationTabBackgroundFulfilled
    customizationTabIndicator = other.customizationTabIndicator
    customizationItemOutlineDefault = other.customizationItemOutlineDefault
    customizationItemOutlineSelected = other.customizationItemOutlineSelected
    customizationItemOutlineDisabled = other.customizationItemOutlineDisabled
    customizationItemBackgroundDefault = other.customizationItemBackgroundDefault
    customizationItemBackgroundSelected = other.customizationItemBackgroundSelected
    customizationItemBackgroundDisabled = other.customizationItemBackgroundDisabled
    customizationItemText = other.customizationItemText
    customizationItemTextSelected = other.customizationItemTextSelected
    // A role left out of this list keeps its previous colour after an update, and nothing reports
    // the gap, so each new role needs its own line here.
    customizationSectionBackground = other.customizationSectionBackground
}

/**
 * Maps each palette token to the matching property of the receiving colour scheme, reading its
 * value at call time. The when has no else branch, so it compiles only while every
 * ZenmetecColorSchemeTokens entry has a branch, and adding a token forces a new branch here. For
 * example, a role whose ZenmetecColorTokens entry is BrandPrimary receives
 * colorScheme.brandPrimary, and two roles that share a token receive the same Color.
 */
private fun ZenmetecColorScheme.fromToken(token: ZenmetecColorSchemeTokens): Color = when (token) {
    // Every branch returns the property with the same name in lower camel case. A branch that
    // pairs two different names would give the wrong colour without any error, so matching names
    // is what to check when editing.
    ZenmetecColorSchemeTokens.BwBlack -> bwBlack
    ZenmetecColorSchemeTokens.BwWhite -> bwWhite
    ZenmetecColorSchemeTokens.BrandShade200 -> brandShade200
    ZenmetecColorSchemeTokens.BrandShade100 -> brandShade100
    ZenmetecColorSchemeTokens.BrandPrimary -> brandPrimary
    ZenmetecColorSchemeTokens.BrandSecondary -> brandSecondary
    // The neutral scale runs from 0 to 900 in steps of 100, ten entries in all, each mapped to the
    // neutral property with the same number.
    ZenmetecColorSchemeTokens.Neutral0 -> neutral0
    ZenmetecColorSchemeTokens.Neutral100 -> neutral100
    ZenmetecColorSchemeTokens.Neutral200 -> neutral200
    ZenmetecColorSchemeTokens.Neutral300 -> neutral300
    ZenmetecColorSchemeTokens.Neutral400 -> neutral400
    ZenmetecColorSchemeTokens.Neutral500 -> neutral500
    ZenmetecColorSchemeTokens.Neutral600 -> neutral600
    ZenmetecColorSchemeTokens.Neutral700 -> neutral700
    ZenmetecColorSchemeTokens.Neutral800 -> neutral800
    ZenmetecColorSchemeTokens.Neutral900 -> neutral900
    // The error, warning and success scales each have only four steps: 0, 400, 600 and 800. There
    // is no 100 or 900 to map for them.
    ZenmetecColorSchemeTokens.Error0 -> error0
    ZenmetecColorSchemeTokens.Error400 -> error400
    ZenmetecColorSchemeTokens.Error600 -> error600
    ZenmetecColorSchemeTokens.Error800 -> error800
    ZenmetecColorSchemeTokens.Warning0 -> warning0
    ZenmetecColorSchemeTokens.Warning400 -> warning400
    ZenmetecColorSchemeTokens.Warning600 -> warning600
    ZenmetecColorSchemeTokens.Warning800 -> warning800
    ZenmetecColorSchemeTokens.Success0 -> success0
    ZenmetecColorSchemeTokens.Success400 -> success400
    ZenmetecColorSchemeTokens.Success600 -> success600
    ZenmetecColorSchemeTokens.Success800 -> success800
    // The dark alpha steps from 0 to 900 map one to one onto the darkAlpha properties.
    ZenmetecColorSchemeTokens.DarkAlpha0 -> darkAlpha0
    ZenmetecColorSchemeTokens.DarkAlpha100 -> darkAlpha100
    ZenmetecColorSchemeTokens.DarkAlpha200 -> darkAlpha200
    ZenmetecColorSchemeTokens.DarkAlpha300 -> darkAlpha300
    ZenmetecColorSchemeTokens.DarkAlpha400 -> darkAlpha400
    ZenmetecColorSchemeTokens.DarkAlpha500 -> darkAlpha500
    ZenmetecColorSchemeTokens.DarkAlpha600 -> darkAlpha600
    ZenmetecColorSchemeTokens.DarkAlpha700 -> darkAlpha700
    ZenmetecColorSchemeTokens.DarkAlpha800 -> darkAlpha800
    ZenmetecColorSchemeTokens.DarkAlpha900 -> darkAlpha900
    // Light alpha mirrors the dark alpha scale with the same ten steps.
    ZenmetecColorSchemeTokens.LightAlpha0 -> lightAlpha0
    ZenmetecColorSchemeTokens.LightAlpha100 -> lightAlpha100
    ZenmetecColorSchemeTokens.LightAlpha200 -> lightAlpha200
    ZenmetecColorSchemeTokens.LightAlpha300 -> lightAlpha300
    ZenmetecColorSchemeTokens.LightAlpha400 -> lightAlpha400
    ZenmetecColorSchemeTokens.LightAlpha500 -> lightAlpha500
    ZenmetecColorSchemeTokens.LightAlpha600 -> lightAlpha600
    ZenmetecColorSchemeTokens.LightAlpha700 -> lightAlpha700
    ZenmetecColorSchemeTokens.LightAlpha800 -> lightAlpha800
    // LightAlpha900 is the final branch; with it, the when covers all forty-eight tokens listed.
    ZenmetecColorSchemeTokens.LightAlpha900 -> lightAlpha900
}
