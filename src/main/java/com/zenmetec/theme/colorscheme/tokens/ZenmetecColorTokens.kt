/*
 * Gives each UI element and state (backgrounds, text, cards, tags, categories, cart, footer,
 * button tiers, customization items) a color by pointing it at a base palette entry in
 * ZenmetecColorSchemeTokens or at a role declared earlier in this object. Every alias refers only
 * to a property declared above it, so resolution always follows earlier lines. Several roles
 * therefore share one underlying color, and retargeting an upstream role silently changes
 * everything chained from it.
 */
package com.zenmetec.theme.colorscheme.tokens

/**
 * Semantic color roles mapped onto the base color scheme tokens.
 * */
object ZenmetecColorTokens {
    val BackgroundPrimary = ZenmetecColorSchemeTokens.Neutral0
    val BackgroundSecondary = ZenmetecColorSchemeTokens.BwWhite
    /**
     * CardBackground aliases this role, so cards take BwWhite through BackgroundSecondary.
     */
    val BackgroundTertiary = BackgroundSecondary
    val BackgroundCustomization = ZenmetecColorSchemeTokens.BrandPrimary
    val TextTitle = ZenmetecColorSchemeTokens.Neutral800
    val TextBody = ZenmetecColorSchemeTokens.Neutral700
    val TextLink = BackgroundCustomization
    val TextAlert = ZenmetecColorSchemeTokens.Error400
    val Divider = ZenmetecColorSchemeTokens.Neutral300
    val CardBackground = BackgroundTertiary
    val CardTextTitleActive = TextTitle
    val CardTextTitleInActive = ZenmetecColorSchemeTokens.Neutral600
    val CardTextBodyActive = TextBody
    val CardTextBodyInActive = CardTextTitleInActive
    val CardSkuLabelText = CardTextTitleActive
    val CardSkuLabelBackground = ZenmetecColorSchemeTokens.Neutral200
    val TagTrendingBackground = ZenmetecColorSchemeTokens.Warning400
    /**
     * The chain CardBackground to BackgroundTertiary to BackgroundSecondary ends at BwWhite, and
     * the other tag texts, CategoryBackgroundDefault, CartQtyText, FooterText and every
     * primary-button text and icon role inherit that same white.
     */
    val TagTrendingText = CardBackground
    val TagStockOutBackground = TextAlert
    val TagStockOutText = TagTrendingText
    val TagAddedBackground = ZenmetecColorSchemeTokens.Success400
    val TagAddedText = TagStockOutText
    /**
     * This is a text role reused as a background, so changing tag text colors also changes the
     * default category background.
     */
    val CategoryBackgroundDefault = TagAddedText
    val CategoryBackgroundSelected = ZenmetecColorSchemeTokens.BrandShade200
    val CategoryIndicator = TextLink
    val CategoryText = CardSkuLabelText
    val CartIcon = CategoryText
    val CartQtyIndicator = TagStockOutBackground
    val CartQtyText = CategoryBackgroundDefault
    val CartText = CartIcon
    /**
     * The footer background resolves through CartText, CartIcon, CategoryText and CardSkuLabelText
     * to TextTitle, which is Neutral800.
     */
    val FooterBackground = CartText
    val FooterButtonBackgroundPrimary = ZenmetecColorSchemeTokens.LightAlpha100
    val FooterButtonBackgroundSecondary = ZenmetecColorSchemeTokens.LightAlpha0
    val FooterText = CartQtyText
    /**
     * This resolves through CategoryIndicator, TextLink and BackgroundCustomization to
     * BrandPrimary, and the selected state below reuses it, so a primary button shows the same
     * background when selected.
     */
    val ButtonPrimaryBackgroundDefault = CategoryIndicator
    val ButtonPrimaryBackgroundSelected = ButtonPrimaryBackgroundDefault
    val ButtonPrimaryBackgroundDisabled = ZenmetecColorSchemeTokens.Neutral400
    val ButtonPrimaryTextDefault = FooterText
    val ButtonPrimaryTextSelected = ButtonPrimaryTextDefault
    val ButtonPrimaryTextDisabled = ButtonPrimaryTextSelected
    val ButtonPrimaryIconDefault = ButtonPrimaryTextDisabled
    val ButtonPrimaryIconSelected = ButtonPrimaryIconDefault
    val ButtonPrimaryIconDisabled = ButtonPrimaryIconSelected
    /**
     * This reads the last primary-icon alias, so it resolves to BwWhite. The low-priority and
     * customization default backgrounds chain onward from it.
     */
    val ButtonSecondaryBackgroundDefault = ButtonPrimaryIconDisabled
    /**
     * Neutral100 flows on through the low-priority selected and disabled backgrounds,
     * CustomizationTabBackgroundFulfilled, CustomizationItemBackgroundDisabled and
     * CustomizationSectionBackground.
     */
    val ButtonSecondaryBackgroundSelected = ZenmetecColorSchemeTokens.Neutral100
    val ButtonSecondaryBackgroundDisabled = ButtonSecondaryBackgroundSelected
    val ButtonSecondaryTextDefault = ButtonPrimaryBackgroundSelected
    val ButtonSecondaryTextSelected = ButtonSecondaryTextDefault
    /**
     * Neutral500 is reused for secondary and low-priority disabled text and icons,
     * ButtonLowPriorityOutline and Dot.
     */
    val ButtonSecondaryTextDisabled = ZenmetecColorSchemeTokens.Neutral500
    val ButtonSecondaryIconDefault = ButtonSecondaryTextSelected
    val ButtonSecondaryIconSelected = ButtonSecondaryIconDefault
    val ButtonSecondaryIconDisabled = ButtonSecondaryTextDisabled
    val ButtonSecondaryOutline = Divider
    val ButtonLowPriorityBackgroundDefault = ButtonSecondaryBackgroundDefault
    val ButtonLowPriorityBackgroundSelected = ButtonSecondaryBackgroundDisabled
    val ButtonLowPriorityBackgroundDisabled = ButtonLowPriorityBackgroundSelected
    /**
     * This resolves through CardTextBodyActive to TextBody, which is Neutral700.
     * CustomizationItemText also takes this value through the low-priority icon chain.
     */
    val ButtonLowPriorityTextDefault = CardTextBodyActive
    val ButtonLowPriorityTextSelected = ButtonLowPriorityTextDefault
    val ButtonLowPriorityTextDisabled = ButtonSecondaryIconDisabled
    val ButtonLowPriorityIconDefault = ButtonLowPriorityTextSelected
    val ButtonLowPriorityIconSelected = ButtonLowPriorityIconDefault
    val ButtonLowPriorityIconDisabled = ButtonLowPriorityTextDisabled
    val ButtonLowPriorityOutline = ButtonLowPriorityIconDisabled
    val Dot = ButtonLowPriorityOutline
    /**
     * Default customization tab text resolves to Neutral800 through FooterBackground. Fulfilled
     * tab text resolves to Neutral600 through CardTextBodyInActive.
     */
    val CustomizationTabTextDefault = FooterBackground
    val CustomizationTabTextFulfilled = CardTextBodyInActive
    val CustomizationTabBackgroundDefault = ButtonLowPriorityBackgroundDefault
    val CustomizationTabBackgroundFulfilled = ButtonLowPriorityBackgroundDisabled
    val CustomizationTabIndicator = ButtonSecondaryIconSelected
    val CustomizationItemOutlineDefault = ButtonSecondaryOutline
    /**
     * The tab indicator comes from ButtonSecondaryIconSelected, which traces back to
     * ButtonPrimaryBackgroundSelected, so a selected outline is BrandPrimary.
     */
    val CustomizationItemOutlineSelected = CustomizationTabIndicator
    val CustomizationItemOutlineDisabled = CustomizationItemOutlineDefault
    val CustomizationItemBackgroundDefault = CustomizationTabBackgroundDefault
    val CustomizationItemBackgroundSelected = ZenmetecColorSchemeTokens.BrandShade100
    val CustomizationItemBackgroundDisabled = CustomizationTabBackgroundFulfilled
    val CustomizationItemText = ButtonLowPriorityIconSelected
    val CustomizationItemTextSelected = ZenmetecColorSchemeTokens.BrandSecondary
    val CustomizationSectionBackground = CustomizationItemBackgroundDisabled

}
