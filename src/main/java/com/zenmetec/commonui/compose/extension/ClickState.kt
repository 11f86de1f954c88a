/*
 * Two press states, Pressed and Idle, for tracking a click.
 */
package com.zenmetec.commonui.compose.extension

enum class ClickState {
    Pressed,
    Idle,
}
