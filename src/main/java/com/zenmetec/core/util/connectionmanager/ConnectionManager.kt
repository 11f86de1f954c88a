/*
 * Declares a boolean stream reporting whether a connection to a URL is active.
 */
package com.zenmetec.core.util.connectionmanager

import kotlinx.coroutines.flow.Flow

interface ConnectionManager {
    fun listenIsConnectionActive(
        url: String,
        env: Int
    ): Flow<Boolean>
}
