/*
 * Holds the shared tag name for log output from this module.
 */
package com.zenmetec.aiden.base.constant

object AidenLog {

    const val LOG_NAME = "Aiden"
}
