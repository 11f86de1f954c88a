/*
 * A shared no-op click handler, held in one top-level value so it can be reused.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

internal val InputNumberPreviewOnClick: () -> Unit = {}
