/*
 * Implements the connection listener by always emitting a single true value, whatever url or env
 * is given.
 */
package com.zenmetec.core.util.connectionmanager

import com.zenmetec.connectivitymanager.ConnectionFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ConnectionManagerImpl(private val connectionFlow: ConnectionFlow) : ConnectionManager {

    override fun listenIsConnectionActive(
        @DefaultUrl url: String,
        env: Int
    ): Flow<Boolean> {
        //No use for now
        return  flowOf(true)
    }
}
