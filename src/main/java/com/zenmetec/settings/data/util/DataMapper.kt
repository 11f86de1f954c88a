/*
 * Copies timestamp, status, message and errors from an EndOfDayResponse into a new
 * EndOfDayDataModel, passing each value through unchanged with no checks or defaults.
 */
package com.zenmetec.settings.data.util

import com.zenmetec.settings.data.response.EndOfDayResponse
import com.zenmetec.settings.domain.model.EndOfDayDataModel

object DataMapper {

    fun mapToModel(
        response: EndOfDayResponse
    ): EndOfDayDataModel {
        return EndOfDayDataModel(
            timestamp = response.timestamp,
            status = response.status,
            message = response.message,
            errors = response.errors
        )
    }
}
