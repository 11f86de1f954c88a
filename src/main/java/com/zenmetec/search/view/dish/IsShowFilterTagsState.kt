/*
 * Each call creates a fresh visibility flag set to false; it persists only while the caller keeps
 * it.
 */
package com.zenmetec.search.view.dish

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsShowFilterTagsState {
    operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
