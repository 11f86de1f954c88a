package com.zenmetec.intro.presentation.login.component.inputnumber

/** No-op callback used by the button preview. */
internal object ButtonNextPreview1 : Function0<Unit> {
    /**
     * Does nothing, so the preview button can be clicked without side effects.
     */
    override  fun invoke() {
    }
}
