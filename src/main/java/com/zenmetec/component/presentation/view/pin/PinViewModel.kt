/*
 * Holds the state behind a staff PIN dialog: the digits typed so far, dialog visibility, an
 * animation toggle, and the pending request with its title, action and dish. showDialog or
 * updateInputPinModel sets that request. Digits then arrive one at a time through onPinEntered.
 * When the standard length is reached, they are joined and sent to staff authentication with the
 * flag set to true, and on failure they are sent again with the flag set to false. A success emits
 * a new InputPinModel that keeps the request and adds the result and a timestamp, which the screen
 * can hand to takeAction.
 */
package com.zenmetec.component.presentation.view.pin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.component.domain.constant.InputPin
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.domain.model.PinAuthentication
import com.zenmetec.component.domain.navigation.PinRedirection
import com.zenmetec.component.domain.usecase.AuthenticateStaff
import com.zenmetec.component.domain.usecase.GetOnlineMode
import com.zenmetec.component.domain.usecase.UpdateDishLocally
import com.zenmetec.component.domain.usecase.UpdateDishStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PinViewModel
@Inject
constructor(
    private val authenticateStaff: AuthenticateStaff,
    private val updateDishStatus: UpdateDishStatus,
    private val updateDish: UpdateDishLocally,
    private val redirection: PinRedirection,
    private val getOnlineMode: GetOnlineMode,
) : ViewModel() {

    // Every change replaces the list with a new copy. StateFlow only emits a value unequal to the
    // old one, so mutating the held list in place would not notify collectors.
    private val _pin = MutableStateFlow(mutableListOf<Int>())
    val pin: StateFlow<List<Int>> get() = _pin

    private val _animate = MutableStateFlow(false)
    val animate: StateFlow<Boolean> get() = _animate

    private val _showPinDialog = MutableStateFlow(false)
    val showPinDialog: StateFlow<Boolean> get() = _showPinDialog

    // Carries both the pending request and the latest authentication result. Each success copies
    // title, action and dish forward from it.
    private val _authStaffFlow = MutableStateFlow(InputPinModel())
    val authStaffFlow: StateFlow<InputPinModel> get() = _authStaffFlow

    // This is the second attempt. A failure here emits nothing, and the digits are already cleared
    // by the caller's callback.
    private fun authLocally(pinCode: String) {
        val pinAuthentication = PinAuthentication(false, pinCode)
        authenticateStaff.execute(viewModelScope, pinAuthentication) { result ->
            result
                .onSuccess {
                    _authStaffFlow.tryEmit(
                        InputPinModel(
                            _authStaffFlow.value.title,
                            _authStaffFlow.value.action,
                            it,
                            _authStaffFlow.value.dish,
                            Date().time
                        )
                    )
                }
        }
    }

    private fun authenticateStaff(pinCode: String) {
        val pinAuthentication = PinAuthentication(true, pinCode)
        authenticateStaff.execute(viewModelScope, pinAuthentication) { result ->
            clearNumbers()
            result
                .onSuccess {
                    // A new model instance is built instead of editing the held one. The timestamp
                    // records when this success arrived.
                    _authStaffFlow.tryEmit(
                        InputPinModel(
                            _authStaffFlow.value.title,
                            _authStaffFlow.value.action,
                            it,
                            _authStaffFlow.value.dish,
                            Date().time
                        )
                    )
                }.exceptionOrNull()?.let {
                    // Online authentication failed, fall back to local check
                    authLocally(pinCode)
                }
        }
    }

    fun clearNumbers() {
        val digits = _pin.value.toMutableList()
        digits.clear()
        _pin.value = digits
    }

    private fun resetInputPin() {
        _authStaffFlow.tryEmit(InputPinModel())
    }

    // Clears the digits and the pending request before hiding, so a reopened dialog starts with no
    // input and a default model.
    fun dismissDialog() {
        clearNumbers()
        resetInputPin()
        _showPinDialog.value = false
    }

    // Digits beyond the standard length are ignored. With length 4, the fourth digit triggers
    // authentication, and a fifth is dropped until the digits are cleared.
    fun onPinEntered(number: Int) {
        if (pin.value.size < InputPin.DEFAULT_PIN_LENGTH) {
            val length = updateNumber(number)
            if (length == InputPin.DEFAULT_PIN_LENGTH) {
                authenticateStaff(fromIntList(_pin.value))
            }
        }
    }

    fun removeNumber() {
        val digits = _pin.value.toMutableList()
        // On an empty list this does nothing, so removing with no digits typed leaves the state
        // unchanged.
        digits.removeLastOrNull()
        _pin.value = digits
    }

    private fun redirectToScreenSaver(context: Context) {
        redirection.goToScreenSaver(context)
    }

    // If a dish is given, it replaces the supplied title with a stock toggle prompt; without a
    // dish, the supplied title is kept.
    fun showDialog(inputPinModel: InputPinModel) {
        val pinModel = _authStaffFlow.value
        pinModel.action = inputPinModel.action
        pinModel.dish = inputPinModel.dish
        val dish = inputPinModel.dish
        pinModel.title = if (dish != null) {
            getDishDialogTitle(dish)
        } else {
            inputPinModel.title
        }
        _authStaffFlow.value = pinModel
        _showPinDialog.value = true
    }

    // Dispatches on the action string. The screen saver is opened only when getOnlineMode succeeds
    // with true. A dish update runs the local update only after updateDishStatus succeeds with
    // true. The settings page opens at once. Every other action does nothing, and failures are
    // ignored.
    fun takeAction(context: Context, model: InputPinModel) {
        when (model.action) {
            "nav_to_screen_saver" -> {
                getOnlineMode.execute(viewModelScope, false) { result ->
                    result
                        .onSuccess {
                            if (it) {
                                redirectToScreenSaver(context)
                            }
                        }.onFailure {
                        }
                }
            }
            "dish_update" -> {
                model.dish?.let { dish ->
                    updateDishStatus.execute(viewModelScope, dish) { result ->
                        result
                            .onSuccess {
                                if (it) {
                                    updateDish.execute(viewModelScope, dish) { result ->
                                    }
                                }
                            }.onFailure {
                            }
                    }
                }
            }
            "nav_to_setting_page" -> {
                redirection.goToSettingPage(context)
            }
            "no_action" -> {
                // no-op
            }
            else -> {
                // no-op
            }
        }
    }

    fun updateInputPinModel(inputPinModel: InputPinModel) {
        _authStaffFlow.value = inputPinModel
    }

    // Flips the flag, so every call is a change collectors see, whatever the previous value was.
    fun updateAnimate() {
        _animate.value = !_animate.value
    }

    // Appends without any length check, which onPinEntered performs. Returns the new count, e.g. 3
    // after the third digit.
    fun updateNumber(number: Int): Int {
        val digits = _pin.value.toMutableList()
        digits.add(number)
        _pin.value = digits
        return pin.value.size
    }

    // The title offers the opposite of the current stock state; for example, hasStock true for
    // "Soup" gives "Set Soup to Stocked Out".
    private fun getDishDialogTitle(dish: Dish) = if (dish.hasStock) {
        "Set ${dish.name} to Stocked Out"
    } else {
        "Set ${dish.name} to Stocked In"
    }
}
