package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope

// Default constraints for a number button: none applied
private val NumberButtonConstraints: ConstrainScope.() -> Unit = {
}
