/*
 * The two outcomes showToast uses to choose the toast background.
 */
package com.zenmetec.orderhistory.util

enum class Status {
    SUCCESS, FAILED
}
