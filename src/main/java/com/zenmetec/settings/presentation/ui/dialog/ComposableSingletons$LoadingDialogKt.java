/*
 * Holds the loading dialog's three composable lambdas as static fields. Each one is created when
 * the class initializes, by wrapping the matching ComposableSingletons$LoadingDialogKt$N INSTANCE.
 * Each key passed to composableLambdaInstance equals the trace key in that lambda's body. lambda_2
 * takes its surface content from lambda_1, and the getters return the fields unchanged.
 */
package com.zenmetec.settings.presentation.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LoadingDialogKt {
    @NotNull
    public static final ComposableSingletons$LoadingDialogKt INSTANCE = new ComposableSingletons$LoadingDialogKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1217498211,
            false, ComposableSingletons$LoadingDialogKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1984709927,
            false, ComposableSingletons$LoadingDialogKt$2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1862999247,
            false, ComposableSingletons$LoadingDialogKt$3.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$presentation_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$presentation_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$presentation_release() {
        return lambda_3;
    }
}
