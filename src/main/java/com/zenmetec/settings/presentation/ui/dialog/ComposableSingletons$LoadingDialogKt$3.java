/*
 * Remembers a Boolean state that starts as false, then emits LoadingDialog from LoadingDialogKt.
 * INSTANCE is registered as lambda_3 in ComposableSingletons$LoadingDialogKt. The two static
 * helpers read and write that kind of state, unboxing and boxing the Boolean.
 */
package com.zenmetec.settings.presentation.ui.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class ComposableSingletons$LoadingDialogKt$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$LoadingDialogKt$3 INSTANCE = new ComposableSingletons$LoadingDialogKt$3();

    /**
     * Unboxes the state value, so a null value would throw NullPointerException.
     */
    private static final boolean invoke$lambda$1(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void invoke$lambda$2(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes the arguments for the typed invoke below.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips the body when nothing changed and the composer allows it.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1862999247, changed, -1,
                        "com.zenmetec.settings.presentation.ui.dialog.ComposableSingletons$LoadingDialogKt.lambda-3.<anonymous> (LoadingDialog.kt:79)");
            }
            composer.startReplaceableGroup(-492369756);
            // rememberedValue returns the Empty marker when nothing is stored yet. The state is
            // therefore created and stored on first composition, and later recompositions read
            // back the same object.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableState state = (MutableState) remembered;
            // Emits the dialog itself, passing zero as its changed flags.
            LoadingDialogKt.LoadingDialog(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$LoadingDialogKt$3() {
        super(2);
    }
}
