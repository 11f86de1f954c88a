/*
 * Checks a PIN against the staff record stored for the current merchant key, and stores staff
 * records. The Flow from authFromLocalDB reads the staff row each time it is collected and emits
 * exactly one Boolean. With no row stored, only the fixed default PIN passes.
 */
package com.zenmetec.component.data.local

import com.zenmetec.kiosk.repository.database.dao.StaffDAO
import com.zenmetec.kiosk.repository.database.model.restaurant.StaffEntity
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthenticationLocalDataSource @Inject constructor(
    private val preferences: SettingsPreferences,
    private val staffDAO: StaffDAO
) {

    private val _defaultPin = "1234"

    private fun validateStaff(pin: String, password: String): Boolean {
        // The PIN is compared by plain string equality with the stored password field.
        return pin == password
    }

    private fun validateUsingDefaultPin(pin: String): Boolean {
        return pin == _defaultPin
    }

    // Falls back to the default PIN when no staff is stored for the merchant
    fun authFromLocalDB(pin: String) : Flow<Boolean> = flow {
        // The merchant key is read when the Flow is collected, not when it is created.
        val user = staffDAO.getStaff(preferences.merchantKey)
        if (user == null) {
            emit(validateUsingDefaultPin(pin))
        }
        else
            emit(validateStaff(pin,user.password))
    }

    fun saveStaff(staffEntity: StaffEntity)
    {
        staffDAO.insert(staffEntity);
    }
}
