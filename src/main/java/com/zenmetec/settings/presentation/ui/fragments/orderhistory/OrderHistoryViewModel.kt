/*
 * Holds the order history screen's state: sort choices, the filter date range, filter results, and
 * a batch sync of failed orders. Loading, filtering and syncing run through injected use cases in
 * viewModelScope. Successful results are posted to LiveData that the UI observes. Only
 * sendFailedOrderData turns a failure into a value the UI can see. The sync counters and the queue
 * of orders to update are plain fields shared across calls, so they carry over into the next batch
 * until resetSuccessSync clears them.
 */
package com.zenmetec.settings.presentation.ui.fragments.orderhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.FilterParam
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.model.OrderHistoryParams
import com.zenmetec.orderhistory.domain.model.SortedItem
import com.zenmetec.orderhistory.domain.model.SortingOrder
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory
import com.zenmetec.orderhistory.domain.usecase.FilterOrderHistory
import com.zenmetec.orderhistory.domain.usecase.GetOrderHistory
import com.zenmetec.orderhistory.domain.usecase.PostFailedOrderHistory
import com.zenmetec.orderhistory.domain.usecase.SendAnalyticEvent
import com.zenmetec.orderhistory.domain.usecase.UpdateOrderHistory
import com.zenmetec.orderhistory.util.Status
import com.zenmetec.settings.domain.model.DataManagementModel
import com.zenmetec.settings.domain.usecases.SetDataManagementSettings
import com.zenmetec.settings.domain.util.DailyOperationsUtil
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import com.zenmetec.commons.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
    private val getOrderHistory: GetOrderHistory,
    private val updateOrderHistory: UpdateOrderHistory,
    private val deleteOrderHistory: DeleteOrderHistory,
    private val postFailedOrderHistory: PostFailedOrderHistory,
    private val filterOrderHistory: FilterOrderHistory,
    private val setDataManagementSettings: SetDataManagementSettings,
    private val sendAnalyticEvent: SendAnalyticEvent
) : ViewModel() {

    /**
     * Orders waiting to be marked as synced locally. The list grows with each add and is emptied
     * only by resetSuccessSync.
     */
    private val _listOrderToUpdate = mutableListOf<OrderHistory>()
    fun addListOrderToUpdate(data: OrderHistory) {
        _listOrderToUpdate.add(data)
    }

    private val _getFailedOrder = SingleLiveEvent<Resource<List<OrderHistory>>>()
    val getFailedOrder get() = _getFailedOrder

    private var _amountSortMethod = 0
    val amountSortMethod get() = _amountSortMethod
    fun setAmountSortType(type: Int) {
        _amountSortMethod = type
    }

    var selectedSpinner = 0

    private val _filterValidationEvent = SingleLiveEvent<Boolean>()
    val filterValidationEvent get() = _filterValidationEvent

    private var _filterDateStart: Long? = null
    val filterDateStart get() = _filterDateStart
    fun setFilterDateStart(timestamp: Long) {
        _filterDateStart = timestamp
    }

    private var _filterDateEnd: Long? = null
    val filterDateEnd get() = _filterDateEnd
    fun setFilterDateEnd(timestamp: Long) {
        _filterDateEnd = timestamp
    }

    var filteredData = emptyList<OrderHistory>()

    private var _dateCreatedOrder = 0
    val dateCreatedOrder get() = _dateCreatedOrder
    fun setDateCreatedSortingMethod(type: Int) {
        _dateCreatedOrder = type
    }

    private var _orderIdSortingOrder = 0
    val orderIdSortingMethod get() = _orderIdSortingOrder
    fun setOrderIdSortType(type: Int) {
        _orderIdSortingOrder = type
    }

    var statusSortType = 0
    var paymentTypeSortType = 0

    private val _filterStateLiveData = ActiveMutableLiveData<Resource<List<OrderHistory>>>()
    val filterStateLiveData get() = _filterStateLiveData

    private val _orderHistory = ActiveMutableLiveData<Resource<List<OrderHistory>>>()
    val orderHistory get() = _orderHistory

    fun getOrderHistory(
        @SortedItem
        sortedItem: Int,
        @SortingOrder
        sortingType: Int
    ) {
        val orderHistoryParams = OrderHistoryParams(
            sortedItem,
            sortingType
        )
        // Only success is handled, so a failed load leaves orderHistory unchanged.
        getOrderHistory.execute(viewModelScope, orderHistoryParams) {
            it.onSuccess { response ->
                _orderHistory.postValue(response)
            }
        }
    }

    fun reloadOrderHistory() {
        val orderHistoryParams = OrderHistoryParams(
            SortedItem.NONE,
            SortingOrder.NONE
        )
        // Same load as getOrderHistory, but with no sorting. It posts to the same orderHistory
        // LiveData, so observers cannot tell a reload from a sorted load.
        getOrderHistory.execute(viewModelScope, orderHistoryParams) {
            it.onSuccess { response ->
                _orderHistory.postValue(response)
            }
        }
    }

    fun getFailedOrder() {
        val orderHistoryParams = OrderHistoryParams(
            0,
            0,
            true
        )
        // Uses the same use case as the normal load but posts to getFailedOrder instead of
        // orderHistory, so the two results never overwrite each other.
        getOrderHistory.execute(viewModelScope, orderHistoryParams) { result ->
            result.onSuccess {
                _getFailedOrder.postValue(it)
            }
        }
    }

    fun updateListOrderHistory() {
        // Changes each queued order object in place, setting it synced with an empty reason,
        // before the whole list is written back.
        _listOrderToUpdate.map {
            it.kioskConfirmOrderSynced = true
            it.kioskConfirmFailReason = ""
        }
        updateOrderHistory.updateList(_listOrderToUpdate)
    }

    fun deleteOrderHistoryList() {
        deleteOrderHistory.deleteAll()
    }

    fun isValidFilterDate(): Boolean {
        // An unset date counts as 0. A start date with no end date is therefore invalid, while two
        // unset dates are valid. Only false is ever posted to filterValidationEvent.
        return if ((filterDateStart ?: 0) > (filterDateEnd ?: 0)) {
            _filterValidationEvent.postValue(false)
            false
        } else {
            true
        }
    }

    /**
     * Resets only the filter fields. The sort selections and the last filterStateLiveData value
     * stay as they are.
     */
    fun clearAllFilter() {
        selectedSpinner = 0
        _filterDateStart = null
        _filterDateEnd = null
        filteredData = emptyList()
    }

    /**
     * Adds one day to the timestamp so that the selected end date is included in the filter.
     */
    private fun getTomorrowDate(timestamp: Long): Long {
        // Uses the device's default calendar, so the day is added in local time. An unset end date
        // (0) becomes one calendar day after the epoch.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.add(Calendar.DATE, 1)
        return calendar.timeInMillis
    }

    fun applyFilter(status: Status) {
        // An unset start date becomes 0, so the range then reaches back to the epoch.
        filterOrderHistory.execute(
            onScope = viewModelScope,
            param = FilterParam(
                statusFilter = status,
                startDateMillis = filterDateStart ?: 0L,
                endDateMillis = getTomorrowDate(filterDateEnd ?: 0L)
            )
        ) {
            it.onSuccess { response ->
                _filterStateLiveData.postValue(response)
            }
        }
    }

    private val _syncOrderState = SingleLiveEvent<Resource<OrderHistory>>()
    val syncOrderState get() = _syncOrderState

    fun sendFailedOrderData(params: ConfirmOrderParams) {
        // One run per order: execute would cancel the previous order's request on each call.
        postFailedOrderHistory.executeForTest(viewModelScope, params) {
            // Sets the value directly rather than posting it, so each result is delivered in call
            // order, one per order.
            it.onSuccess { response ->
                _syncOrderState.value = response
            }
            it.onFailure {
                // A null exception message becomes the text "null".
                _syncOrderState.value = Resource.Error(it.message.toString())
            }
        }
    }

    /**
     * Total announced by setTotalOrderToSync, compared with the success count by isAllSynced.
     */
    private var _orderToSync = 0
    private var _successSyncCount = 0

    fun setTotalOrderToSync(total: Int) {
        _orderToSync = total
    }

    /**
     * Leaves _orderToSync unchanged, so the next batch must set its own total.
     */
    fun resetSuccessSync() {
        _listOrderToUpdate.clear()
        _successSyncCount = 0
    }

    fun updateSuccessSync() {
        _successSyncCount++
    }

    /**
     * Exact equality: with a total of 3, the check is true after three updateSuccessSync calls and
     * false again after a fourth.
     */
    fun isAllSynced() = _orderToSync == _successSyncCount

    fun setLastSyncOrderHistory() {
        // Only the third field is filled, with today's date string; the null fields are passed as
        // null.
        val dataManagementModel = DataManagementModel(
            null,
            null,
            DailyOperationsUtil.getCurrentDateString()
        )
        // The result callback is empty, so neither success nor failure reaches the UI.
        setDataManagementSettings.execute(viewModelScope, dataManagementModel) {
        }
    }

    fun sendOrderItemEvent(data: OrderHistory) {
        sendAnalyticEvent.sendOrderItemEvent(data)
    }
}
