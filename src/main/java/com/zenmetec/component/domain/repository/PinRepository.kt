/*
 * Declares staff PIN checks (online or local), stock in/out updates against remote and database,
 * and the terminal online-mode switch. Most calls return a Flow of success flags.
 */
package com.zenmetec.component.domain.repository

import kotlinx.coroutines.flow.Flow

interface PinRepository {
    suspend fun authenticateStaff(pinCode:String): Flow<Boolean>

    suspend fun authenticateLocally(pinCode:String): Flow<Boolean>

    suspend fun updateStockInOut(id:Int,isStockOut: Boolean):Flow<Boolean>

    suspend fun updateStockInOutDB(id:Long,updateTo: Boolean)

    suspend fun setOnlineModeTerminal(merchantKey:String,terminalId:String,isOnline: Boolean):Flow<Boolean>
}
