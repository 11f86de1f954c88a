package com.zenmetec.intro.presentation.login.component.inputnumber

/** No-op callback used by the disabled button preview. */
internal object ButtonNextDisabledPreview1 : Function0<Unit> {
    /**
     * Does nothing, so the disabled preview renders without any side effect on click.
     */
    override  fun invoke() {
    }
}
