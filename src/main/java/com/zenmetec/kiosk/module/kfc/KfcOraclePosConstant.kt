/*
 * Holds the group name used when writing Oracle POS logs to file.
 */
package com.zenmetec.kiosk.module.kfc

object KfcOraclePosConstant {
    const val KFC_LOG_GROUP = "kfc-pos-oracle"
}
