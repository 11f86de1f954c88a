/*
 * Builds the body of the loading dialog: a column on a transparent background, centered on both
 * axes. It holds a 160dp-wide Lottie animation from R.raw.loading, a 24dp spacer, and a white,
 * centered "Loading..." caption in the theme's h4 style with LoadingDialogKt.customFont.
 * ComposableSingletons$LoadingDialogKt wraps INSTANCE as lambda_1, which the surface in
 * ComposableSingletons$LoadingDialogKt$2 uses as its content. The column node is built step by
 * step: its measure policy and composition locals are pushed into the node, the modifier is
 * materialized, and then the children are emitted. All of this happens inside replaceable groups
 * that must be closed in reverse order.
 */
package com.zenmetec.settings.presentation.ui.dialog;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.zenmetec.settings.presentation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class ComposableSingletons$LoadingDialogKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$LoadingDialogKt$1 INSTANCE = new ComposableSingletons$LoadingDialogKt$1();

    /**
     * Unwraps the loaded composition. The value is nullable until R.raw.loading has loaded, and
     * LottieAnimation receives it as is.
     */
    private static final LottieComposition invoke$lambda$1$lambda$0(LottieCompositionResult result) {
        return result.getValue();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges the erased Function2 signature to the typed invoke by casting the composer and
        // unboxing the changed flags, so a non-Number second argument fails with
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Centered column with the looping loading animation and a "Loading..." caption
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips the whole body when the changed flags, masked with 0xb, report nothing to
        // recompose and the composer allows skipping. skipToGroupEnd then keeps the previously
        // emitted nodes.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key equals the key this lambda is registered under as lambda_1, so
                // trace events line up with that composable lambda.
                ComposerKt.traceEventStart(1217498211, changed, -1,
                        "com.zenmetec.settings.presentation.ui.dialog.ComposableSingletons$LoadingDialogKt.lambda-1.<anonymous> (LoadingDialog.kt:46)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Color.Companion colorCompanion = Color.Companion;
            // Transparent background, with the shape left at its default.
            Modifier modifier = BackgroundKt.background_bw27NRU$default(modifierCompanion,
                    colorCompanion.getTransparent_0d7_KjU(), null, 2, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(-483455358);
            // Center arrangement and horizontal centering place the animation and the caption in
            // the middle of the column.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // they can be stored on the layout node.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection direction = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration configuration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the constructor; on recomposition
            // the existing node at this position is used instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Reusing is switched off while the measure policy and locals are written, and
            // switched back on before the modifier is materialized.
            composer.disableReusing();
            Composer updaterComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(updaterComposer, policy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl_2(updaterComposer, density, nodeCompanion.getSetDensity());
            Updater.set_impl_2(updaterComposer, direction, nodeCompanion.getSetLayoutDirection());
            Updater.set_impl_2(updaterComposer, configuration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the background modifier to the column node.
            materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
            // Integer.MAX_VALUE iterations keep the animation repeating for as long as this
            // content is shown.
            LottieAnimationKt.LottieAnimation(invoke$lambda$1$lambda$0(RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(R.raw.loading)),
                    null, null, null, null, null, composer, 0, 62)),
                    SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(160)), false, false, null, 0.0F,
                    Integer.MAX_VALUE, false, false, false, null, false, null, null, null, false, composer, 1572920, 0,
                    65468);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(24)), composer, 6);
            // The caption font comes from LoadingDialogKt.customFont, which takes precedence over
            // the family in the h4 style.
            FontFamily family = LoadingDialogKt.customFont;
            long white = colorCompanion.getWhite_0d7_KjU();
            TextStyle h4 = MaterialTheme.INSTANCE.getTypography(composer, 8).getH4();
            TextKt.Text_fLXpl1I("Loading...", null, white, 0L, null, null, family, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, null, h4, composer,
                    1573254, 0, 32186);
            // Closes the two content groups, then the node, then the layout and column groups,
            // mirroring the order in which they were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arity 2 matches the composer and changed-flags arguments.
     */
    ComposableSingletons$LoadingDialogKt$1() {
        super(2);
    }
}
