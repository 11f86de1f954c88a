package com.zenmetec.component.presentation.view.pin

// Slide transition offsets
internal val SlideInOffset: (Int) -> Int = { 50 }
