/*
 * Shows the kiosk's order history in a table and lets the user sort it by column, filter it by
 * date range and status, re-send failed orders and clear all data. Almost all state lives in
 * OrderHistoryViewModel: this fragment observes its LiveData streams, forwards taps to it and
 * redraws the list, empty view and filter indicators from the results. A sync starts with the
 * failed-order query, then sendListFailedOrder parses each stored payload and sends it, and
 * observeSyncOrder counts the confirmations until isAllSynced holds. A successful filter result is
 * kept in viewModel.filteredData, and later full reloads are narrowed to those order ids before
 * display.
 */
package com.zenmetec.settings.presentation.ui.fragments.orderhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CalendarView
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.model.SortedItem
import com.zenmetec.orderhistory.domain.model.SortingOrder
import com.zenmetec.orderhistory.util.Status
import com.zenmetec.orderhistory.util.showToast
import com.zenmetec.orderhistory.view.LoadingDialog
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentOrderHistoryBinding
import com.zenmetec.settings.presentation.ui.dialog.DialogConfirmation
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.common.util.ext.gone
import com.zenmetec.commons.util.reObserve
import com.zenmetec.common.util.ext.visible
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment(R.layout.fragment_order_history) {


    private val binding: FragmentOrderHistoryBinding by FragmentViewBindingDelegate(
        FragmentOrderHistoryBinding::class.java,
        this
    )

    /**
     * The view model holds the per-column sort orders, filter dates, spinner position and
     * filteredData, so the filter popup can be rebuilt from them each time it opens.
     */
    private val viewModel: OrderHistoryViewModel by viewModels()

    private val orderHistoryListAdapter = OrderHistoryAdapter()

    /**
     * One pattern for both the popup's date buttons and the filtered-item bar, so the two always
     * show dates the same way.
     */
    private val dateTimeFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
    /**
     * The popup currently built, or null when none is open; replaced on each filter tap and
     * cleared by dismissFilterPopUp.
     */
    private var filterPopup: PopupWindow? = null

    /**
     * Lazy, so the activity cast happens on first use, when the fragment is attached, not at
     * construction.
     */
    private val confirmationDialog: DialogConfirmation by lazy {
        DialogConfirmation(activity as AppCompatActivity)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity as AppCompatActivity)
    }

    /**
     * Created in initView with the fragment's root view as its container.
     */
    private var tooltipManager: ToolTipsManager? = null

    /**
     * All observers are registered before the first reload is requested, so the initial result
     * goes through the same handlers as later ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view as ViewGroup)
        observeListOrderHistory()
        observeFilterOrderList()
        observeSyncOrder()
        observeGetFailedOrder()
        observeFilterValidation()
        onViewClick()
        viewModel.reloadOrderHistory()
    }

    /**
     * The popup is closed when the fragment stops, so it does not stay on screen over another
     * screen.
     */
    override fun onStop() {
        super.onStop()
        dismissFilterPopUp()
    }

    /**
     * setHasFixedSize tells the RecyclerView its own size does not depend on the adapter's
     * contents.
     */
    private fun initView(view: ViewGroup): RecyclerView {
        tooltipManager = ToolTipsManager(view)
        binding.rvOrderHistoryList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = orderHistoryListAdapter
        }

        return binding.rvOrderHistoryList
    }

    /**
     * Loading results are ignored, so the previous rows stay visible. A successful empty list
     * shows the empty state, and any other success is narrowed by the active filter before it
     * reaches the adapter.
     */
    private fun observeListOrderHistory() {
        viewModel.orderHistory.reObserve(viewLifecycleOwner) {
            if (it is Resource.Loading) return@reObserve
            if (it is Resource.Error) {
                requireContext().showToast(
                    Status.FAILED,
                    "Error when fetching data"
                )
            } else if (it is Resource.Success) {
                if (it.data?.isEmpty() == true) {
                    onViewEmptyList(true)
                } else {
                    onViewEmptyList(false)
                    val filteredList = filterOrderHistoryList(it.data)
                    orderHistoryListAdapter.setData(filteredList)
                }
            }
        }
    }

    /**
     * Loading hides the empty view and re-enables the header buttons. A success with no failed
     * orders only shows a toast, while a non-empty list starts the send in sendListFailedOrder.
     * Errors are only logged.
     */
    private fun observeGetFailedOrder() {
        viewModel.getFailedOrder.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                onViewEmptyList(false)
            } else if (it is Resource.Success) {
                if (it.data.isNullOrEmpty()) {
                    requireContext().showToast(
                        Status.SUCCESS,
                        getString(R.string.order_history_empty)
                    )
                } else {
                    sendListFailedOrder(it.data!!)
                }
            } else if (it is Resource.Error) {
                Timber.d("Failed get order history list: Error -> ${it.message}")
            }
        }
    }

    /**
     * Each Success carries one confirmed order. The view model counts it, and when the count
     * reaches the total set in sendListFailedOrder, the list is updated and reloaded and the
     * counter is reset. The loading dialog is closed after every result, success or error.
     */
    private fun observeSyncOrder() {
        viewModel.syncOrderState.reObserve(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                onViewLoading(true)
                onViewEmptyList(false)
            } else if (it is Resource.Success) {
                // The success is counted before isAllSynced is checked, so the last confirmation
                // already makes the check pass.
                viewModel.updateSuccessSync()
                val orderSuccessSync = it.data
                if (orderSuccessSync != null) {
                    // Confirmed orders are collected so updateListOrderHistory can write them all
                    // at once after the last one arrives.
                    viewModel.addListOrderToUpdate(orderSuccessSync)
                    viewModel.sendOrderItemEvent(orderSuccessSync)
                }

                if (viewModel.isAllSynced()) {
                    requireContext().showToast(
                        Status.SUCCESS,
                        getString(R.string.order_history_state_sync_success)
                    )
                    // The update runs before the reload so the reloaded list shows the new
                    // statuses. The reset then lets the next sync count from zero.
                    viewModel.updateListOrderHistory()
                    viewModel.reloadOrderHistory()
                    viewModel.resetSuccessSync()
                }
                onViewLoading(false)
                viewModel.setLastSyncOrderHistory()
            } else if (it is Resource.Error) {
                onViewLoading(false)
                requireContext().showToast(
                    Status.FAILED,
                    getString(R.string.order_history_state_sync_failed)
                )
            }
        }
    }

    /**
     * Only successes are handled. The filter icon turns active even when the result is empty. A
     * non-empty result is saved as filteredData, which later reloads in observeListOrderHistory
     * use to keep the list narrowed.
     */
    private fun observeFilterOrderList() {
        viewModel.filterStateLiveData.reObserve(viewLifecycleOwner) {
            if (it is Resource.Success) {
                onViewActiveFilter(true)
                if (it.data?.isEmpty() == true) {
                    onViewEmptyList(true)
                } else {
                    onViewEmptyList(false)
                    orderHistoryListAdapter.setData(it.data)
                    viewModel.filteredData = it.data!!
                }
            }
        }
    }

    /**
     * Only an explicit false shows the toast; true or null events pass silently.
     */
    private fun observeFilterValidation() {
        viewModel.filterValidationEvent.observe(viewLifecycleOwner) {
            if (it == false) {
                Toast.makeText(requireContext(), "Invalid filter date", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Pairs each failed order with its parsed payload. A pair gets null when the payload string is
     * empty or when runCatching catches a parse exception. The total counts only the non-null
     * payloads, which equals the number of sendFailedOrderData calls that isAllSynced depends on.
     * For example, three failed orders with one empty payload give a total of 2 and two sends. The
     * counter is reset before any send so earlier results are not counted.
     */
    private fun sendListFailedOrder(failedOrderList: List<OrderHistory>) {
        val failedPayloads = failedOrderList.map { failedOrder ->
            failedOrder to if (failedOrder.kioskApiPayload.isNotEmpty()) {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                runCatching { moshi.adapter<ConfirmOrderParams>(ConfirmOrderParams::class.java)
                    .fromJson(failedOrder.kioskApiPayload) }.getOrNull()
            } else null
        }
        viewModel.setTotalOrderToSync(failedPayloads.count { it.second != null })
        viewModel.resetSuccessSync()
        failedPayloads.forEach { (failedOrder, failedPayload) ->
            failedPayload?.apply {
                remark = failedOrder.kioskConfirmFailReason
                orderHistory = failedOrder
                viewModel.sendFailedOrderData(this)
                Timber.d("FailedOrderSend: ${this.orderId}")
            }
        }
    }

    private fun onViewClick() {
        binding.header.btnSyncOrder.setOnClickListener { viewModel.getFailedOrder() }
        // Any open popup is closed first, so at most one shows. Outside-touchable plus focusable
        // lets a touch outside or the back key close it.
        binding.header.btnFilter.setOnClickListener { view ->
            dismissFilterPopUp()
            filterPopup = showFilterPopUp()
            filterPopup?.isOutsideTouchable = true
            filterPopup?.isFocusable = true
            filterPopup?.showAsDropDown(view)
        }
        // Deletion happens only in the dialog's callback. The reload right after it lets the empty
        // state appear.
        binding.header.btnClearAll.setOnClickListener {
            confirmationDialog.showWithoutTimer(
                "Are you sure to clear all data?",
                "You are about to delete all of the order data in this kiosk device.  This action cannot be undone, please do it wisely.",
                object : DialogConfirmation.OnDialogClickListener {
                    override fun onClickDismiss() {
                        viewModel.deleteOrderHistoryList()
                        viewModel.reloadOrderHistory()
                    }
                }
            )
        }
        // Each column keeps its own stored order. A tap computes the next order from that value,
        // stores it and requests the list sorted by that column. Other columns keep their stored
        // orders.
        binding.tableHeader.btnDateCreated.setOnClickListener {
            val dateCreated = getSortingOrder(viewModel.dateCreatedOrder)
            viewModel.setDateCreatedSortingMethod(dateCreated)
            viewModel.getOrderHistory(SortedItem.CREATED_AT, dateCreated)
        }

        binding.tableHeader.btnOrderId.setOnClickListener {
            val orderIdSortOrder = getSortingOrder(viewModel.orderIdSortingMethod)
            viewModel.setOrderIdSortType(orderIdSortOrder)
            viewModel.getOrderHistory(SortedItem.ORDER_ID, orderIdSortOrder)
        }

        binding.tableHeader.btnAmount.setOnClickListener {
            val amountSortOrder = getSortingOrder(viewModel.amountSortMethod)
            viewModel.setAmountSortType(amountSortOrder)
            viewModel.getOrderHistory(SortedItem.AMOUNT, amountSortOrder)
        }

        binding.tableHeader.btnPaymentType.setOnClickListener {
            val paymentTypeSortOrder = getSortingOrder(viewModel.paymentTypeSortType)
            viewModel.paymentTypeSortType = paymentTypeSortOrder
            viewModel.getOrderHistory(SortedItem.PAYMENT_TYPE, paymentTypeSortOrder)
        }

        binding.tableHeader.btnStatus.setOnClickListener {
            val kioskStatusSortOrder = getSortingOrder(viewModel.statusSortType)
            viewModel.statusSortType = kioskStatusSortOrder
            viewModel.getOrderHistory(SortedItem.STATUS, kioskStatusSortOrder)
        }
    }

    private fun getSortingOrder(@SortingOrder type: Int): Int {
        return when (type) {
            // Cycles the sort order on each header tap: NONE or ASCENDING becomes DESCENDING,
            // DESCENDING becomes ASCENDING, anything else resets to NONE. A column seen for the
            // first time (NONE) therefore starts descending, and later taps alternate.
            SortingOrder.NONE, SortingOrder.ASCENDING -> SortingOrder.DESCENDING
            SortingOrder.DESCENDING -> SortingOrder.ASCENDING
            else -> SortingOrder.NONE
        }
    }

    /**
     * Swaps the filter button icon between the filtered and unfiltered drawables.
     */
    private fun onViewActiveFilter(isActive: Boolean) {
        if (isActive) {
            binding.header.btnFilter.setIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_filtered))
        } else {
            binding.header.btnFilter.setIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_filter))
        }
    }

    /**
     * An empty list also clears the adapter, so stale rows do not remain, and it disables
     * clear-all and sync because there is nothing for them to act on. The non-empty branch
     * reverses each of these except the adapter data, which the callers set themselves.
     */
    private fun onViewEmptyList(emptyList: Boolean) {
        if (emptyList) {
            orderHistoryListAdapter.setData(emptyList())
            binding.emptyListView.root.visible()
            binding.tableHeader.root.gone()
            binding.header.apply {
                btnClearAll.isEnabled = false
                btnSyncOrder.isEnabled = false
            }
        } else {
            binding.emptyListView.root.gone()
            binding.tableHeader.root.visible()
            binding.header.apply {
                btnClearAll.isEnabled = true
                btnSyncOrder.isEnabled = true
            }
        }
    }

    /**
     * Shows or hides the shared lazy loading dialog during a sync.
     */
    private fun onViewLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.show()
        } else loadingDialog.dismiss()
    }

    /**
     * Builds a new popup on each open and restores its spinner position and chosen dates from the
     * view model. Both calendars start hidden and open only from their own button, and at most one
     * shows at a time.
     */
    private fun showFilterPopUp(): PopupWindow {
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because the PopupWindow returned at the end is its
        // container.
        val scrollPopupView = inflater.inflate(R.layout.widget_filter, null)
        // -- Start date
        val btnStartDate = scrollPopupView.findViewById<Button>(R.id.btn_choose_date_start)
        val calendarStart = scrollPopupView.findViewById<CalendarView>(R.id.calendar_start)
        calendarStart.gone()

        // -- End date
        val btnEndDate = scrollPopupView.findViewById<Button>(R.id.btn_choose_date_end)
        val calendarEnd = scrollPopupView.findViewById<CalendarView>(R.id.calendar_end)
        calendarEnd.gone()

        val btnApplyFilter = scrollPopupView.findViewById<Button>(R.id.btn_filter_apply)
        val btnClearAll = scrollPopupView.findViewById<Button>(R.id.btn_filter_clear_all)
        val spinnerFilter = scrollPopupView.findViewById<Spinner>(R.id.spinner)
        spinnerFilter.setSelection(viewModel.selectedSpinner)

        // A stored start date shows formatted in the active colour; otherwise the not-selected
        // text is shown.
        if (viewModel.filterDateStart != null) {
            val date = dateTimeFormat.format(Date(viewModel.filterDateStart!!))
            btnStartDate.text = date
            btnStartDate.setTextColor(resources.getColor(R.color.color_title_active))
        } else {
            btnStartDate.text = getString(R.string.date_not_selected)
        }
        btnStartDate.setOnClickListener {
            calendarEnd.gone()
            calendarStart.visible()
        }

        // Same restore rule as the start date, applied to the end date.
        if (viewModel.filterDateEnd != null) {
            val date = dateTimeFormat.format(Date(viewModel.filterDateEnd!!))
            btnEndDate.text = date
            btnEndDate.setTextColor(resources.getColor(R.color.color_title_active))
        } else {
            btnEndDate.text = getString(R.string.date_not_selected)
        }
        btnEndDate.setOnClickListener {
            calendarStart.gone()
            calendarEnd.visible()
        }

        // The deprecated Date constructor takes the year as an offset from 1900 and a zero-based
        // month, which CalendarView also gives, so month passes through unchanged. The timestamp
        // is local midnight of the chosen day. After storing it, the apply button is enabled only
        // while the view model judges the range valid.
        calendarStart.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val date = dateTimeFormat.format(Date(year - 1900, month, dayOfMonth))
            val filterTimeStamp = Date(year - 1900, month, dayOfMonth).time
            btnStartDate.text = date
            btnStartDate.setTextColor(resources.getColor(R.color.color_title_active))
            viewModel.setFilterDateStart(filterTimeStamp)
            btnApplyFilter.isEnabled = viewModel.isValidFilterDate()
            view.gone()
        }

        // Mirrors the start calendar for the end date, and it also re-checks whether apply may be
        // enabled.
        calendarEnd.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val date = dateTimeFormat.format(Date(year - 1900, month, dayOfMonth))
            val filterTimeStamp = Date(year - 1900, month, dayOfMonth).time
            btnEndDate.text = date
            btnEndDate.setTextColor(resources.getColor(R.color.color_title_active))
            viewModel.setFilterDateEnd(filterTimeStamp)
            btnApplyFilter.isEnabled = viewModel.isValidFilterDate()
            view.gone()
        }

        // The spinner position is saved even if the dates are then rejected, so reopening the
        // popup keeps the chosen status.
        btnApplyFilter.setOnClickListener {
            val selectedFilter = spinnerFilter.selectedItemPosition
            val selectedFilterString = spinnerFilter.selectedItem.toString()

            viewModel.selectedSpinner = selectedFilter
            if (isFilterValid()) applyFilter(selectedFilter, selectedFilterString)
        }

        // Resets all filter state in the view model, reloads the unfiltered list, restores the
        // plain icon, hides the filtered-item bar and closes the popup.
        btnClearAll.setOnClickListener {
            viewModel.clearAllFilter()
            viewModel.reloadOrderHistory()
            onViewActiveFilter(false)
            binding.containerFilteredItem.root.gone()
            dismissFilterPopUp()
        }

        // Wrap-content sizing lets the popup take the measured size of the inflated layout.
        return PopupWindow(scrollPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Spinner position 0 maps to FAILED and every other position to SUCCESS. The spinner's label
     * text is what the filtered-item bar shows.
     */
    private fun applyFilter(selectedStatusPosition: Int, selectedStatus: String?) {
        dismissFilterPopUp()
        if (selectedStatusPosition == 0) {
            viewModel.applyFilter(Status.FAILED)
        } else {
            viewModel.applyFilter(Status.SUCCESS)
        }
        showFilteredItem(selectedStatus)
    }

    /**
     * The non-null assertions rely on applyFilter being reached only after isFilterValid has
     * confirmed that both dates are set.
     */
    private fun showFilteredItem(status: String?) {
        binding.containerFilteredItem.root.visible()
        val startDate = dateTimeFormat.format(Date(viewModel.filterDateStart!!))
        val endDate = dateTimeFormat.format(Date(viewModel.filterDateEnd!!))

        binding.containerFilteredItem.tvStatus.text = status
        binding.containerFilteredItem.tvDateRange.text = "$startDate - $endDate"
    }

    /**
     * The reference is cleared even if the popup was already closed, so the next filter tap always
     * builds a new one.
     */
    private fun dismissFilterPopUp() {
        filterPopup?.let {
            if (it.isShowing) it.dismiss()
            filterPopup = null
        }
    }

    /**
     * Rejects a missing start or end date, or a start after the end. Equal dates pass, which
     * allows a one-day range.
     */
    private fun isFilterValid(): Boolean {
        return if (viewModel.filterDateStart == null || viewModel.filterDateEnd == null || viewModel.filterDateStart!! > viewModel.filterDateEnd!!) {
            Toast.makeText(requireContext(), "Invalid filter date", Toast.LENGTH_SHORT).show()
            false
        } else true
    }

    /**
     * While filteredData is non-empty, keeps only the orders whose id appears in it, in the
     * incoming order. For example, filter ids 4 and 7 against loaded ids 3, 4, 7 and 9 leave 4 and
     * 7. Empty filteredData returns the data unchanged.
     */
    private fun filterOrderHistoryList(data: List<OrderHistory>?): List<OrderHistory>? {
        return if (viewModel.filteredData.isNotEmpty()) {
            val filteredDataIds = viewModel.filteredData.map { orderHistory -> orderHistory.id }
            data?.filter { orderHistory -> orderHistory.id in filteredDataIds }
        } else {
            data
        }
    }
}
