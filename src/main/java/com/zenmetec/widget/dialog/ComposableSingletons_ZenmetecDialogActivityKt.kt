package com.zenmetec.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

/**
 * Holds the shared composable lambdas used to render ZenmetecDialogApp, bare or wrapped in
 * ZenmetecDialogTheme.
 */
internal object `ComposableSingletons$ZenmetecDialogActivityKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1358179400,
        false,
        @Composable {
            ZenmetecDialogApp();
        }
    ) as @Composable () -> Unit

    /**
     * Reuses lambda_1 as the theme content, so lambda_1 must be initialised first; it is declared
     * above for that reason.
     */
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        1562978357,
        false,
        @Composable {
            ZenmetecDialogTheme(
                content = lambda_1
            );
        }
    ) as @Composable () -> Unit

    /**
     * Renders ZenmetecDialogApp without the theme wrapper, unlike lambda_2.
     */
    internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(
        455515486,
        false,
        @Composable {
            ZenmetecDialogApp();
        }
    ) as @Composable () -> Unit
}
