/*
 * Enumerates two size choices, LARGE and MEDIUM, carrying no further data.
 */
package com.zenmetec.commonui.compose.view

enum class IncrementerSize {
    LARGE, MEDIUM
}
