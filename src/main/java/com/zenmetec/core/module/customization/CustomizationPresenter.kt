/*
 * Presenter for a dish customization screen that ties the view's event streams (back, next,
 * quantity, option and SKU) to the current order held by the model, and records analytics for each
 * user action. afterViewCreated is the entry point. It applies translation and style, then runs
 * observeValidateOrder off the main thread to fill preselected quantities and selected lists. It
 * then hands the order to the view and adds every subscription to compositeDisposable. Each
 * handler re-reads the order through model.loadCurrentOrder instead of caching it. onCreate sends
 * one debug log describing the dish, and onDestroy cancels the coroutine job.
 */
package com.zenmetec.core.module.customization

import com.google.gson.Gson
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber

class CustomizationPresenter(private val view: CustomizationView,
                                 private val model : CustomizationModel,
                                 private val logger: ZenmetecLog,
                                 private val appConfigRepository: AppConfigRepository)
    : BasePresenter(), CoroutineScope {

    private val job: CompletableJob = Job()
    /**
     * Coroutines started in this scope run on the main dispatcher as children of job, so
     * cancelling job in onDestroy cancels them all at once.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private fun observeBackButtonClicked(): Disposable{
        // The view reports a string state. "changeToAddToCart" and "changeToNext" toggle the
        // button mode, "finish" leaves without adding to cart, and any other string is ignored.
        return view.onBackClicked().subscribe { state ->
            when(state){
                "changeToAddToCart"->{
                    view.changeToAddToCartButton(true)
                }
                "changeToNext"->{
                    view.changeToAddToCartButton(false)
                }
                "finish"->{
                    val order =  model.loadCurrentOrder()
                    // With no current order, "finish" does nothing and the screen stays open.
                    if(order != null) {
                        view.onFinishWithoutAddToCart(order)
                    }
                }
            }
        }
    }

    private fun observeNextButtonClicked(): Disposable{
        // Same button-mode mapping as the back button, plus "addToCart". An error is logged
        // through Timber and ends this subscription.
        return view.onNextClicked().subscribe({ state ->
            when(state){
                "changeToAddToCart"->{
                    view.changeToAddToCartButton(true)
                }
                "addToCart"->{
                    val order =  model.loadCurrentOrder()
                    if(order != null) {
                        view.addToCart(order)
                    }

                }
                "changeToNext"->{
                    view.changeToAddToCartButton(false)
                }
            }

        }, {
            Timber.e("Error: $it")
        })
    }

    private fun observeOnSkuChange(): Disposable{
        return view.onSkuChange().subscribe ( {
            val order = model.loadCurrentOrder()
            if(order != null) {
                // A new SKU invalidates earlier choices, so both selection lists are emptied
                // before the customizations are rebuilt for the SKU id, which falls back to 0 when
                // no SKU is set.
                order.selectedSku = it
                // Clear customizations before updating
                order.customizationList?.clear()
                order.customizationOptionList?.clear()

                //Construct the customization array
                model.loadCustomisationFromDish(order.dish, order.selectedSku?.id ?: 0)
                // Make sure we required customization selected before passing back to
                // order activity
                model.checkTbdOption(order.dish?.customizationList)
                // Both the dish's list and the order's own list are checked before the order goes
                // back to the order activity.
                model.checkTbdOption(order.customizationList)
                view.gotoOrderActivity(order)
            }

        })
    }

    private fun observeOptionChange(): Disposable{
        return view.onOptionItemSelectedChange().subscribe ({ state ->
            val currentCustomization = state.selectedCustomization
            val currentOption = state.selectedCustomizationOption
            // The summary entry is looked up by optionId, using 0 when there is no option. Its
            // quantity is used later as the count removed on a delete, falling back to 1.
            val optionFromSummary = view.getOptionInSummary(currentOption?.optionId ?: 0)
            // Raise a event to let UI know that a new customization is changed
            if(currentCustomization != null ) {
                view.onCustomizationChange(currentCustomization,
                    state.selectedCustomizationPosition,
                    state.selectedCustomizationOption,
                    state.selectedCustomizationOptionPosition,
                    state.selectedCustomizationRefresh)
            }


            // Price and analytics only update when an option was involved. A change without an
            // option only refreshes the customization display above.
            if( currentOption != null ) {
                val order = model.loadCurrentOrder()
                //Update the price
                if(order != null)view.updatePrice(order)

                // Record the number of times one customisation has been added/removed
                if(state.actionByUser != 0) {
                    // actionByUser is a signed flag. Zero means a change not made by the user and
                    // records nothing. A nonzero value first records the click, and its sign picks
                    // add or delete. For example, -1 with a summary quantity of 3 records a delete
                    // of 3.
                    model.recordClickCustomisation(
                        model.loadCurrentOrder(),
                        currentOption,
                        state.selectedCustomizationOptionPosition,
                        state.selectedCustomization
                    )

                    when {
                        state.actionByUser > 0 -> {
                           model.recordAddCustomisation(model.loadCurrentOrder(),currentOption)
                        }
                        else -> {
                            model.recordDeleteCustomisation(model.loadCurrentOrder(),currentOption,optionFromSummary?.quantity ?: 1)
                        }
                    }
                }

            }
        })
    }

    private fun observeQuantityChange(): Disposable{
        // state.first is the new item quantity and state.second the direction of the change.
        return view.observeOnQuantityChange().subscribe {state ->
            //Update order quantity
            val order = model.loadCurrentOrder()
            //When  a quantity has changed, all customizationOptionList is not relevant anymore
            //Clear the customizationOptionList and add the the whole list from the customization summary view
            order?.customizationOptionList?.clear()
            // The option list is replaced wholesale by what the summary view currently shows, so
            // it matches the new quantity.
            order?.customizationOptionList?.addAll(view.getOptionInSummary())
            order?.apply {
                // The parent item is set again from the model on every quantity change.
                this.parentOrder = model.getParentItem()
                this.quantity = state.first
                // Notify view to let recycler know and update customization
                view.onQuantityChange(this)
                // Record the number of times one quantity has been added/removed
                model.recordItemClick(this)
                when {
                    // Only a positive direction counts as an add. Zero or negative values are
                    // recorded as a delete.
                    state.second > 0 -> {
                        model.recordAddItem(this)
                    }
                    else -> {
                        model.recordDeleteItem(this)
                    }
                }

            }


        }
    }

    private fun observeValidateOrder(currentOrder : OrderEntity, onNext : (OrderEntity) -> Unit) : Disposable{
        // Runs on the IO scheduler and emits the same currentOrder object once, after adjusting
        // its options in place.
        return Observable.create<OrderEntity> {
            currentOrder.dish?.customizationList?.forEach { customization ->
                customization?.customizationOptions?.forEach { option ->
                    if(currentOrder.isOrderInEditMode){
                        // In edit mode, each nested option takes its quantity from the saved
                        // selection, matched by optionId first at option level and then at nested
                        // level. A missing match gives 0.
                        option.nestedCustomization?.customizationOptions?.forEach{ nestedOption ->
                            nestedOption.quantity = customization.customizationOptionsSelected
                                ?.firstOrNull { it.optionId == option.optionId }?.nestedCustomization
                                ?.customizationOptionsSelected?.firstOrNull { it.optionId == nestedOption.optionId }?.quantity ?: 0
                        }
                    }else{
                        if(option.isPreselected == true || option.isPreselectedLocked == true){
                            // A preselected quantity of null or 0 becomes 1. For example,
                            // preselectedQty 3 stays 3, and 0 becomes 1.
                            var quantity = option.preselectedQty ?: 1
                            if (quantity == 0) quantity = 1
                            option.quantity = quantity
                        }
                        // Nested preselection is applied only when the nested group has options
                        // and nothing is selected in it yet, so an existing nested choice is never
                        // overwritten.
                        if (!option.nestedCustomization?.customizationOptions.isNullOrEmpty()) {
                            //Nested group
                            if (option.nestedCustomization?.customizationOptionsSelected.isNullOrEmpty()) {
                                val nestedPreselectedList = option.nestedCustomization?.customizationOptions?.filter { nestedOption ->
                                    nestedOption.isPreselected == true || nestedOption.isPreselectedLocked == true
                                }.orEmpty()

                                nestedPreselectedList.forEach { nestedOption ->
                                    var quantity = nestedOption.preselectedQty ?: 1
                                    if (quantity == 0) quantity = 1
                                    nestedOption.quantity = quantity
                                }

                                if (nestedPreselectedList.isNotEmpty()) {
                                    // A null selected list is replaced by a new RealmList holding
                                    // the preselected options. An empty list instead gets each one
                                    // added, skipping optionIds already present.
                                    if (option.nestedCustomization?.customizationOptionsSelected == null) {
                                        option.nestedCustomization?.customizationOptionsSelected =
                                            RealmList<CustomizationOptionEntity>().apply { addAll(nestedPreselectedList) }
                                    } else {
                                        nestedPreselectedList.forEach { nestedOption ->
                                            if (option.nestedCustomization?.customizationOptionsSelected?.none { it.optionId == nestedOption.optionId } == true) {
                                                option.nestedCustomization?.customizationOptionsSelected?.add(nestedOption)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs in both edit and new mode. A locked option, or a preselected
                    // option in new mode, is always present in the selected list once, matched by optionId.
                    if ((!currentOrder.isOrderInEditMode && option.isPreselected == true) || option.isPreselectedLocked == true) {
                        // The optionId check keeps a preselected or locked option from being added
                        // twice when validation runs again on the same order.
                        if (customization.customizationOptionsSelected.none { it.optionId == option.optionId }) {
                            customization.customizationOptionsSelected.add(option)
                        }
                    }
                }
            }
            it.onNext(currentOrder)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                Timber.tag(AppLoggerConstant.Customization::class.java.simpleName)
                    .e(it, "Failed to validate customization")
                // On failure the order is still passed on, possibly partly adjusted. This way the
                // loading indicator is cleared and the view gets something to show.
                onNext(currentOrder)
            })
    }

    private fun sendEventLog(dish : DishEntity?, customizationList : ArrayList<CustomizationEntity>?){
        // The tag is the simple class name of AppLoggerConstant.Customization. It is used both as
        // the log tag and as the message prefix.
        val tag = AppLoggerConstant.Customization::class.java.simpleName

        var message = "$tag | MK: ${model.getMerchantKey()}"
        message += " | EVENT: ON_OPEN_CUSTOMIZATION_PAGE"
        message += " | DISH_ID: ${dish?.dishId ?: 0}"
        message += " | NUMBER_OF_CUSTOM: ${customizationList?.size ?: 0}"

        val logValue = HashMap<String, String>()
        logValue["number_of_customization"] = (customizationList?.size ?: 0).toString()
        logValue["dish_id"] = (dish?.dishId ?: 0).toString()
        // A missing dish or name is sent as the text "null", while a missing id or list size is
        // sent as 0.
        logValue["dish_name"] = dish?.dishName.toString()
        logValue["event"] = "ON_OPEN_CUSTOMIZATION_PAGE"
        // A missing list is serialised as an empty JSON array rather than null.
        logValue["customization_list"] = Gson().toJson(customizationList ?: arrayListOf<CustomizationEntity>())

        logger.dataDogDebug(tag, message, logValue)
    }


    /**
     * Expected to be called once, after the view exists. Calling it again would add a second set
     * of subscriptions to compositeDisposable.
     */
    fun afterViewCreated() {
        // load all translation text to view
        onLanguageChange()
        // load style to view
        onStyleChange()

        val currentOrder =  model.loadCurrentOrder()
        currentOrder?.let {
            // Loading is shown only when a current order exists. Without one, nothing is loaded
            // into the view, though the click subscriptions below are still added.
            view.showLoading(true)
            compositeDisposable.add(observeValidateOrder(it) { result ->
                view.showLoading(false)
                //Load data and qty to view
                view.loadCurrentOrderToView(result,
                    model.getUIStyleManager(),
                    model.getUITranslator(),
                    model.isMultiRow(),
                    model.isMultipleQuantity(),
                    model.isShowSkuUpgrade(),
                    model.isSingleRowCustomization(),
                    model.getMaxWithoutThisDishId(result.dish?.dishId ?: 0),
                    model.isShowSkuName())
            })
        }
        // Show/Hide SpecialRequest
        view.showSpecialRequest(model.isShowSpecialRequest())

        // These subscriptions are added right away, so they may receive events before validation
        // finishes and the order is loaded into the view.
        compositeDisposable.add(observeBackButtonClicked())
        compositeDisposable.add(observeNextButtonClicked())
        compositeDisposable.add(observeQuantityChange())
        compositeDisposable.add(observeOptionChange())
        compositeDisposable.add(observeOnSkuChange())

    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    override fun onCreate() {
        // The current order is loaded twice, once for the dish and once for its customization
        // list. A null order logs dish id 0 and an empty list.
        sendEventLog(model.loadCurrentOrder()?.dish, model.loadCurrentOrder()?.dish?.customizationList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after the base class cleanup has run.
        job.cancel()
    }
}
