/*
 * Declares two suspending calls that each take a url and an sql string and return a
 * KFCResponseEntity or null.
 */
package com.zenmetec.commons.data.source

import com.zenmetec.commons.data.model.entity.KFCResponseEntity

interface KFCDataSource {
    suspend fun getDataFromOracleAsync(url: String, sql: String): KFCResponseEntity?
    suspend fun insertDataToOracleAsync(url: String, sql: String): KFCResponseEntity?
}
