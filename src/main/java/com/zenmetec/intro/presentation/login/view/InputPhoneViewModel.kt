package com.zenmetec.intro.presentation.login.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.domain.route.HomeRedirection
import com.zenmetec.home.domain.usecase.GetCustomerDetail
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.domain.usecase.GetCountry
import com.zenmetec.intro.domain.usecase.GetListCountry
import com.zenmetec.intro.domain.usecase.GetStoreImage
import com.zenmetec.intro.domain.usecase.SetGuestMode
import com.zenmetec.intro.domain.usecase.ValidatePhoneNumber
import com.zenmetec.settings.domain.usecases.GetView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class InputPhoneViewModel @Inject constructor(
    private val getStoreImage: GetStoreImage,
    private val validatePhone: ValidatePhoneNumber,
    private val getCustomerDetail: GetCustomerDetail,
    private val getListCountry: GetListCountry,
    private val getCountry: GetCountry,
    private val redirection: HomeRedirection,
    private val getViewSetting: GetView,
    private val setGuestMode: SetGuestMode,
) : ViewModel() {

    /**
     * This is the fallback country until getCountry succeeds.
     */
    private var _initialCountrySelected: Country =
        Country(
            "sg",
            "Singapore (SGP)",
            "+65"
        )

    //SETTING : whether guest login is allowed
    private var _allowGuestLogin = MutableStateFlow(false)
    val allowGuestLogin = _allowGuestLogin.asStateFlow()

    // Phone number entered by user (empty if no input yet)
    private var _number = MutableStateFlow("")
    val number = _number.asStateFlow()

    private var _showListCountry = MutableStateFlow(false)
    val showListCountry = _showListCountry.asStateFlow()

    private var _countryList = MutableStateFlow<List<Country>>(emptyList())
    val countryList = _countryList.asStateFlow()

    //selected country
    private var _selectedCountry = MutableStateFlow(_initialCountrySelected)
    val selectedCountry = _selectedCountry.asStateFlow()

    // Number phone is valid to continue otp
    private var _phoneValid = MutableStateFlow(false)
    val phoneValid = _phoneValid.asStateFlow()

    //show privacy and policy flyout
    private var _privacyAndPolicyViewState = MutableStateFlow(false)
    val privacyAndPolicyViewState = _privacyAndPolicyViewState.asStateFlow()

    // Whether customer details were found
    private var _customerDetail = MutableStateFlow(false)
    val customerDetail = _customerDetail.asStateFlow()

    //Store image, fetched once at the initialisation
    //Its called once in the init of this VM
    private val _storeImageFlow = MutableStateFlow(DynamicAsset())

    init {
        getInitialData()
        getViewSetting()
    }

    private fun getInitialData() {
        //load country list
        getListCountry()

        //load store image
        getStoreImage.execute(viewModelScope, FlowUseCase.None) {
            it.onSuccess {
                _storeImageFlow.tryEmit(it ?: DynamicAsset())
            }
            // On failure, the store image is replaced with an empty DynamicAsset, which is also
            // its starting value.
            it.onFailure {
                //fall back to an empty store image
                _storeImageFlow.tryEmit(DynamicAsset())
            }
        }

        // If this succeeds, it replaces the Singapore default. On failure the default stays
        // selected.
        getCountry.execute(viewModelScope, FlowUseCase.None) {
            it.onSuccess {
                _selectedCountry.tryEmit(it)
            }
        }
    }

    // update country list if any change
    private fun getListCountry() {
        getListCountry.execute(viewModelScope, "") {
            it.onSuccess {
                _countryList.tryEmit(it)
            }
        }
    }

    // Check guest mode is allow or not
    private fun getViewSetting() {
        getViewSetting.execute(viewModelScope, SuspendUseCase.None) {
            it.onSuccess { result ->
                _allowGuestLogin.tryEmit(result?.allowGuestLogin ?: false)
            }
            // A setting that cannot be loaded keeps guest login disabled.
            it.onFailure {
                //keep guest login disabled when the setting can't be loaded
                _allowGuestLogin.tryEmit(false)
            }
        }
    }

    private fun updateNumber(number: String) {
        // Appends to the current number and never replaces it. The length limit is enforced only
        // by onPinEntered.
        _number.value += number
    }

    val storeImageFlow = _storeImageFlow.asStateFlow()

    // Get data customer info
    fun getCustomerDetails() {
        // The lookup key is the country code with the digits appended directly, for example "+65"
        // and "91234567" give "+6591234567". It uses whichever country is selected at the moment
        // of the call.
        getCustomerDetail.execute(viewModelScope, "${_selectedCountry.value.countryCode}${_number.value}") {
            it.onSuccess {
                _customerDetail.tryEmit(it)
            }
            it.onFailure {
                _customerDetail.tryEmit(false)
            }
        }
    }

    // Append digit and validate phone number
    fun onPinEntered(number: String) {
        // Caps the stored number at 20 characters. The check runs before the append, so an entry
        // of several characters made at length 19 can push it past 20.
        if (_number.value.length < 20)
        {
            updateNumber(number)
            // Validation runs after the append, so it sees the new number.
            validateNumber()
        }

    }

    // Select country and toggle the country list
    fun onSelectedCountry(data: Country){
        // Reloads the full list with an empty query, which clears any search filter left over from
        // searchCountry.
        getListCountry()
        // This flips the list visibility rather than closing it. Picking a country while the list
        // is hidden would therefore open it.
        _showListCountry.tryEmit(!_showListCountry.value)
        _selectedCountry.tryEmit(data)
        validateNumber()
    }

    // Remove last digit of the number
    fun removeNumber() {
        // dropLast on an empty string returns an empty string, so calling this with no input is
        // harmless. It still re-validates the empty number.
        _number.value = _number.value.dropLast(1)
        validateNumber()
    }

    // Any failure is shown as invalid, so a stale true cannot stay after an error.
    private fun validateNumber() {
        validatePhone.execute(viewModelScope, "${_selectedCountry.value.countryCode}${_number.value}") {
            it.onSuccess {
                _phoneValid.tryEmit(it)
            }
            it.onFailure {
                _phoneValid.tryEmit(false)
            }
        }
    }

    // Search Country on list
    fun searchCountry(query: String) {
        // Waits 500 ms before querying, so a pause in typing is needed before the filter applies.
        // An unmatched query leaves the list unchanged only if the use case reports a failure.
        getListCountry.executeWithDelay(viewModelScope, query, 500L) {
            it.onSuccess {
                _countryList.tryEmit(it)
            }
        }
    }

    // Set guest mode
    fun setGuestMode() {
        setGuestMode.execute(viewModelScope, FlowUseCase.None)
    }

    // Show list of country
    fun toggleListVisibility() {
        _showListCountry.tryEmit(!_showListCountry.value)
    }

    // Show privacy and policy
    fun togglePrivacyAndPolicyViewState() {
        _privacyAndPolicyViewState.tryEmit(!_privacyAndPolicyViewState.value)
    }
}
