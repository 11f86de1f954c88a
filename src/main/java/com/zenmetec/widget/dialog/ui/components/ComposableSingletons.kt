package com.zenmetec.widget.dialog.ui.components

import androidx.compose.runtime.Composable

/**
 * Holds the sample content lambda for [HighlightSubtitle].
 */
internal object `ComposableSingletons$HighlightSubtitleKt` {
    /**
     * Passes 30 positionally as the second argument of HighlightSubtitle; the parameter it binds
     * to is set by that function's signature, so reordering its parameters silently changes what
     * 30 means.
     */
    internal var lambda_1: @Composable() (() -> Unit) = { HighlightSubtitle(subtitle = "Highlight Subtitle", 30) }
}

/**
 * Holds the sample content lambda for [NegativeButton].
 */
internal object `ComposableSingletons$NegativeButtonKt` {
    /**
     * The trailing empty lambda is the click handler, so pressing this sample button does nothing.
     */
    internal var lambda_1: @Composable() (() -> Unit) = { NegativeButton(label = "Label") {} }
}

/**
 * Holds the sample content lambda for [PositiveButton].
 */
internal object `ComposableSingletons$PositiveButtonKt` {
    /**
     * Built with enabled set to true, so this sample only shows the enabled state of the button.
     */
    internal var lambda_1: @Composable() (() -> Unit) = { PositiveButton(label = "Label", enabled = true) {} }
}

/**
 * Holds the sample content lambda for [Subtitle].
 */
internal object `ComposableSingletons$SubtitleKt` {
    internal var lambda_1: @Composable() (() -> Unit) = { Subtitle(subtitle = "Subtitle") }
}

/**
 * Holds the sample content lambda for [Title].
 */
internal object `ComposableSingletons$TitleKt` {
    internal var lambda_1: @Composable() (() -> Unit) = { Title(title = "Title") }
}
