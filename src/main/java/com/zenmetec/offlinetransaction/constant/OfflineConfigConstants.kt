/*
 * Holds the fixed key for reading and writing the configuration row.
 */
package com.zenmetec.offlinetransaction.constant

object OfflineConfigConstants {
    /**
     * The offline configuration of a device is one row, always under this id.
     */
    const val OFFLINE_CONFIGURATION_ENTITY_ID = 1L
}
