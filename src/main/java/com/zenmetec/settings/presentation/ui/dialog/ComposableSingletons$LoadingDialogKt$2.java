/*
 * Wraps the loading content in a transparent Surface that fills all available width and height.
 * The surface's content is lambda_1 from ComposableSingletons$LoadingDialogKt, the centered column
 * built in ComposableSingletons$LoadingDialogKt$1. INSTANCE is registered as lambda_2 in that
 * holder.
 */
package com.zenmetec.settings.presentation.ui.dialog;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class ComposableSingletons$LoadingDialogKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$LoadingDialogKt$2 INSTANCE = new ComposableSingletons$LoadingDialogKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the changed flags before calling the typed invoke.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Full-size transparent surface hosting the loading content
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // Returns without emitting when the masked flags show no change and the composer can skip.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1984709927, changed, -1,
                        "com.zenmetec.settings.presentation.ui.dialog.ComposableSingletons$LoadingDialogKt.lambda-2.<anonymous> (LoadingDialog.kt:42)");
            }
            // fillMaxWidth followed by fillMaxHeight stretches the surface over its parent. The
            // transparent color keeps whatever lies behind the dialog visible around the column.
            SurfaceKt.Surface_F_jzlyU(SizeKt.fillMaxHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion,
                    0.0F, 1, null), 0.0F, 1, null), null, Color.Companion.getTransparent_0d7_KjU(), 0L, null, 0.0F,
                    ComposableSingletons$LoadingDialogKt.INSTANCE.getLambda_1$presentation_release(), composer, 1573254,
                    58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$LoadingDialogKt$2() {
        super(2);
    }
}
