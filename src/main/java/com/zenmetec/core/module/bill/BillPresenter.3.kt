package com.zenmetec.core.module.bill

import com.zenmetec.commons.util.roundTaxIDRKFC
import com.zenmetec.commons.util.roundTotalIDRKFC
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.RestaurantEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent

class BillPresenter(
    val view: BillView,
    private val model: BillModel,
    private val appsPreferences: AppsPreferences
) : BasePresenter(), CoroutineScope, KoinComponent {

    var canDoOfflineCalculationNow = false

    var currentBill: BillEntity? = null

    var subGenerateBillRunning = false

    /**
     * Builds the bill locally from the cart items: item amounts and taxes, the charge, its tax
     * and the discount of the current order type, rounding, and pushes the results to the view.
     */
    fun generateOfflineBill(onOrderItemChanged: Boolean = false) {
        // Assign tax list for each Cart item

        subGenerateBillRunning = true
        // This flag is cleared at the start of every build, and the build runs to the end before
        // the view is updated.
        canDoOfflineCalculationNow = false
        val allItemInCart = if (!onOrderItemChanged) {
            model.allItemInOrderCart
        } else {
            // A new list is built from the local order list, so later changes to the local list do
            // not reach this computation.
            ArrayList(model.getOrderListFromLocal())
        }

        var orderId = ""

        var subTotal = 0.0
        val tempMyTotalTax = kotlin.collections.ArrayList<TaxesEntity>()

        val myTaxes = arrayListOf<TaxesEntity>()
        // holds the tax list of the last cart item once the loop is done
        var tempTotalOrderItemTax = kotlin.collections.ArrayList<TaxesEntity>()

        // The bill is assembled fully before it is assigned to currentBill, so readers never see a
        // half-built bill.
        val bill = BillEntity()

        bill.billInfo = BillInfoEntity()
        val orderBill = mutableListOf<OrderItemsEntity>()

        var discountTemp = 0.0

        allItemInCart.forEach { orderEntity ->

            tempTotalOrderItemTax = kotlin.collections.ArrayList()
            // convert orderEntity to orderItem
            orderId = orderEntity.orderId.orEmpty()
            val orderItems = OrderItemsEntity()
            val item = ItemEntity()
            item.categoryId = orderEntity.category?.categoryId
            item.categoryName = orderEntity.category?.categoryName

            val customizationTaxes: MutableList<Pair<String, Double>> = mutableListOf()
            if (!orderEntity.customizationOptionList.isNullOrEmpty()) {

                val customLevel1 =
                    orderEntity.customizationOptionList // list customization mostly on customization 1

                var subTotalLevel3 = 0.0
                customLevel1.forEach { customizationLevel1 ->
                    // get data for customization level 2 as nested child (here customizationL1)
                    val customizationLevel2 = customizationLevel1.apply {
                        id = customizationLevel1.optionId ?: 0
                        billPrice = customizationLevel1.optionPrice
                        totalPrice = billPrice
                        billName = customizationLevel1.optionsName
                        skuEntity = model.getSkuEntityById(customizationLevel1.sku ?: 0)
                        skuEntity?.name = skuEntity?.skuName
                        plu = skuEntity?.plu
                        // The tax is a percentage of the option price times the option quantity
                        // times the item quantity. For example, 10 on a price of 5000 with
                        // quantities 2 and 3 gives 10 * 30000 / 100 = 3000.
                        val amountTax = taxValue?.toDouble()?.let { tax ->
                            (tax * (quantity * orderEntity.quantity * (optionPrice
                                ?: 0.0))) / 100
                        } ?: 0.0
                        totalTax = roundTaxIDRKFC(amountTax).first
                    }

                    if (customizationLevel2.nestedCustomization
                            ?.customizationOptionsSelected.isNullOrEmpty()
                    ) {
                        // no customization level 3
                    } else {
                        // Only the first selected nested option is used as level 3. Any others in
                        // the list are neither priced nor taxed.
                        val customizationLevel3 =
                            customizationLevel2.nestedCustomization?.customizationOptionsSelected?.first()
                                ?.apply {
                                    id = this.optionId ?: 0
                                    billName = this.optionsName
                                    quantity = this.quantity
                                    // The level 3 billPrice already includes the option quantity.
                                    // It is multiplied by the item quantity again when it is added
                                    // to subTotal below.
                                    billPrice = this.optionPrice?.times(this.quantity) ?: 0.0
                                    totalPrice = this.billPrice
                                    skuEntity = model.getSkuEntityById(this.sku ?: 0)
                                    skuEntity?.name = skuEntity?.skuName
                                    plu = skuEntity?.plu
                                    val tax = this.taxValue?.toDouble()?.let { value ->
                                        (value * (this.quantity * orderEntity.quantity * (optionPrice
                                            ?: 0.0))) / 100
                                    } ?: 0.0
                                    // Level 3 taxes are kept only when positive. They are then
                                    // added to all three tax lists under the option's tax name.
                                    if (tax > 0.0) customizationTaxes.add(
                                        Pair(
                                            this.taxName.orEmpty(),
                                            tax
                                        )
                                    )
                                    subTotal +=
                                        this.billPrice?.times(orderEntity.quantity) ?: 0.0
                                    subTotalLevel3 +=
                                        this.billPrice?.times(orderEntity.quantity) ?: 0.0
                                    // Adding this option to customizationOptionChild changes the
                                    // level 2 option in place, because apply returns the same
                                    // object.
                                    customizationLevel2.customizationOptionChild?.add(this)
                                }
                    }
                }

                // Level 1 options count option price times option quantity times item quantity.
                // Null prices count as zero.
                val totalCustoLevel1 =
                    orderEntity.customizationOptionList.sumByDouble { option ->
                        val optPrice = option.optionPrice ?: 0.0
                        val qty = option.quantity * orderEntity.quantity
                        val subTotaCusto = optPrice * qty
                        subTotaCusto
                    }
                subTotal += totalCustoLevel1

                val totalPriceCustoLevel1 =
                    orderEntity.customizationOptionList.sumByDouble { option ->

                        val optPrice = option.optionPrice ?: 0.0
                        val qty = option.quantity * orderEntity.quantity
                        val subTotaCusto = optPrice * qty
                        subTotaCusto
                    }

                // discountTemp is reset here for every item with customizations and in the else
                // branch, so orderItems.amount holds only this item's amount. That amount is level
                // 1 options plus the SKU price times quantity plus level 3 options.
                discountTemp = totalPriceCustoLevel1

                discountTemp += orderEntity.selectedSku?.let { sku ->
                    subTotal += orderEntity.quantity * (sku.price ?: 0.0)
                    orderEntity.quantity * (sku.price ?: 0.0)
                } ?: run { 0.0 }

                discountTemp += subTotalLevel3

                val groupedByTaxName =
                    orderEntity.customizationOptionList.groupBy { it.taxName }
                // Level 1 customization taxes are rounded per option, then summed per tax name.
                // They go only into tempMyTotalTax.
                val taxList = groupedByTaxName.map { entry ->
                    val total = entry.value.sumByDouble { option ->
                        option.taxValue?.let {
                            roundTaxIDRKFC(
                                (it.toDouble() * (option.quantity * orderEntity.quantity * (option.optionPrice
                                    ?: 0.0))) / 100
                            )
                        }?.first ?: 0.0
                    }
                    TaxesEntity().apply {
                        name = entry.key
                        amountValue = total
                    }
                }
                tempMyTotalTax.addAll(taxList)
                customizationTaxes.forEach { pair ->
                    myTaxes.add(TaxesEntity().apply {
                        name = pair.first
                        amountValue = pair.second
                    })
                    tempMyTotalTax.add(TaxesEntity().apply {
                        name = pair.first
                        amountValue = pair.second
                    })
                    tempTotalOrderItemTax.add(TaxesEntity().apply {
                        name = pair.first
                        amountValue = pair.second
                    })
                }

                orderEntity.selectedSku?.let { skuSelected ->
                    val amountTax =
                        skuSelected.taxValue?.toDouble()?.let { tax ->
                            (tax * (orderEntity.quantity * (skuSelected.price
                                ?: 0.0))) / 100
                        } ?: 0.0
                    val amountTaxPrice = roundTaxIDRKFC(amountTax).first
                    myTaxes.add(TaxesEntity().apply {
                        name = skuSelected.taxName
                        amountValue = amountTaxPrice
                    })
                    tempMyTotalTax.add(TaxesEntity().apply {
                        name = skuSelected.taxName
                        amountValue = amountTaxPrice
                    })

                    tempTotalOrderItemTax.add(TaxesEntity().apply {
                        name = skuSelected.taxName
                        amountValue = amountTaxPrice
                    })
                }
            } else {
                val tempDiscount = orderEntity.selectedSku?.let { sku ->
                    (orderEntity.quantity * (sku.price ?: 0.0))
                } ?: run { 0.0 }

                subTotal += tempDiscount

                // An item without a selected SKU still adds an entry with a null name and zero
                // amount. That entry is dropped later because the grouped totals must be above
                // zero.
                val testTax = orderEntity.selectedSku?.taxName
                val amountTax = orderEntity.selectedSku?.let { skuSelected ->
                    skuSelected.taxValue?.toDouble()?.let { tax ->

                        (tax * (orderEntity.quantity * (skuSelected.price ?: 0.0))) / 100
                    } ?: 0.0
                } ?: run { null }
                val amountTaxPrice = roundTaxIDRKFC(amountTax ?: 0.0).first
                myTaxes.add(TaxesEntity().apply {
                    name = testTax
                    amountValue = amountTaxPrice
                })
                tempMyTotalTax.add(TaxesEntity().apply {
                    name = testTax
                    amountValue = amountTaxPrice
                })

                tempTotalOrderItemTax.add(TaxesEntity().apply {
                    name = testTax
                    amountValue = amountTaxPrice
                })

                discountTemp = orderEntity.selectedSku?.let { sku ->
                    orderEntity.quantity * (sku.price ?: 0.0)
                } ?: run { 0.0 }
            }

            item.dishId = orderEntity.selectedSku?.dishId
            item.skuId = orderEntity.selectedSku?.id
            item.quantity = orderEntity.quantity
            item.name = orderEntity.dish?.dishName
            item.customizationOptions =
                ArrayList(orderEntity.customizationOptionList)

            item.remarks = orderEntity.specialRequest
            orderItems.item = item

            orderItems.sku =
                model.getSkuEntityById(orderEntity.selectedSku?.id ?: 0)
            orderItems.amount = discountTemp

            orderItems.costPerUnit = orderItems.sku?.price
            // After the charge-tax step below, tempTotalOrderItemTax still holds the last cart
            // item's list. This per-item total is computed inside the loop, so it is not affected
            // by that step.
            orderItems.totalTax = tempTotalOrderItemTax.sumByDouble {
                it.amountValue ?: 0.0
            }
            orderItems.units = orderEntity.quantity
            orderBill.add(orderItems)
        }

        bill.orderItems.addAll(orderBill)

        val restaurant = model.restaurantSetting
        val merchantTax = model.merchantTaxEntity
        val orderTypeEntity =
            model.orderTypeSettingList.first { it.orderTypeId == appsPreferences.orderType }
        orderTypeEntity.run {
            val taxOrderType = orderTypeEntity.taxName
            val taxValue = orderTypeEntity.taxValue ?: 0.0

            var totalDeliveryFee = 0.0
            var totalRounding = 0

            // Any charge type other than "percentage", including a null one, is treated as a flat
            // amount added as is. With "percentage", a charge of 5 on a subTotal of 100000 gives
            // 5000, after roundTaxIDRKFC.
            when (orderTypeEntity.chargeType?.toLowerCase()) {
                "percentage" -> {
                    totalDeliveryFee += orderTypeEntity.charge?.let {
                        roundTaxIDRKFC(it / 100 * subTotal)
                    }?.first ?: 0.0
                    totalRounding += orderTypeEntity.charge?.let {
                        roundTaxIDRKFC(it / 100 * subTotal)
                    }?.second ?: 0
                }
                else -> totalDeliveryFee += orderTypeEntity.charge ?: 0.0
            }

            // The charge is taxed only when it is positive and the order type has both a tax name
            // and a positive tax rate.
            if (totalDeliveryFee > 0.0 && !taxOrderType.isNullOrEmpty() && taxValue > 0.0) {
                val totalTax: Double =
                    roundTaxIDRKFC(totalDeliveryFee.times(taxValue).div(100)).first
                totalRounding += roundTaxIDRKFC(totalTax).second + totalRounding

                myTaxes.add(TaxesEntity().apply {
                    name = taxOrderType
                    amountValue = roundTaxIDRKFC(totalTax).first
                })
                tempMyTotalTax.add(TaxesEntity().apply {
                    name = taxOrderType
                    amountValue = roundTaxIDRKFC(totalTax).first
                })
                tempTotalOrderItemTax.add(TaxesEntity().apply {
                    name = taxOrderType
                    amountValue = roundTaxIDRKFC(totalTax).first
                })
            }

            val orderTaxes = ArrayList<TaxesEntity>()
            val orderInclusiveTax = ArrayList<TaxesEntity>()

            // myTaxes feeds only the inclusive summary. Unlike tempMyTotalTax, it never gets the
            // per-tax-name totals of the level 1 customizations.
            myTaxes.groupBy { it.name }
                .mapValues { it.value.sumByDouble { option -> option.amountValue ?: 0.0 } }
                .forEach { entry ->
                    val taxTotal = roundTaxIDRKFC(entry.value).first
                    if (taxTotal > 0.0) {
                        orderInclusiveTax.add(TaxesEntity().apply {
                            name = entry.key
                            amountValue = taxTotal
                        })
                    }
                }

            // tempMyTotalTax is the list that becomes bill.taxes and totalExclusiveTax. Entries
            // are summed per tax name and rounded, and names whose total rounds to zero or less
            // are dropped.
            tempMyTotalTax.groupBy { it.name }
                .mapValues { it.value.sumByDouble { option -> option.amountValue ?: 0.0 } }
                .forEach { entry ->
                    val taxTotal = roundTaxIDRKFC(entry.value).first
                    if (taxTotal > 0.0) {
                        orderTaxes.add(TaxesEntity().apply {
                            name = entry.key
                            amountValue = taxTotal
                        })
                    }
                }

            var totalDiscount = 0.0
            // The discount follows the same rule as the charge. "percentage" takes the rate of
            // subTotal, and anything else is a flat amount or zero.
            when (orderTypeEntity.discountType?.toLowerCase()) {
                "percentage" -> {
                    totalDiscount = orderTypeEntity.discount?.let {
                        roundTaxIDRKFC(it / 100 * subTotal)
                    }?.first ?: 0.0
                    totalRounding += orderTypeEntity.discount?.let {
                        roundTaxIDRKFC(it / 100 * subTotal)
                    }?.second ?: 0
                }
                else -> totalDiscount = orderTypeEntity.discount ?: 0.0
            }

            // isRemoveDecimal equal to 1 is the only value that hides decimals on every price
            // update below.
            val isRemoveCommaDecimal = restaurant.isRemoveDecimal == 1

            val totalInclusiveTax =
                roundTaxIDRKFC(orderInclusiveTax.sumByDouble { it.amountValue ?: 0.0 }).first

            val totalExclusiveTax = orderTaxes.sumByDouble { it.amountValue ?: 0.0 }
            totalRounding += roundTaxIDRKFC(totalExclusiveTax).second
            // The charge and exclusive tax raise the total and the discount lowers it. Inclusive
            // tax is never added, because it is already inside the prices.
            val finalItemTotal =
                subTotal + totalExclusiveTax - totalDiscount + totalDeliveryFee

            var total = totalRounding + finalItemTotal

            // The nullable equals with ignoreCase accepts any casing of the code. A missing rule
            // or code simply leaves total unrounded.
            if (model.roundingRules?.code.equals(
                    "IDRKFC",
                    true
                )
            ) total = roundTotalIDRKFC(total)

            // whatever the total rounding changed is added to the rounding amount
            totalRounding += (total - finalItemTotal).toInt()

            bill.invoiceSubtotal = subTotal
            bill.taxes = ArrayList(orderTaxes)
            bill.totalCharge = totalDeliveryFee
            bill.totalTax = totalExclusiveTax
            bill.totalRounding = totalRounding.toDouble()
            bill.totalDiscount = totalDiscount
            bill.total = total
            bill.totalAsString = total.toString()

            val r = RestaurantEntity()
            r.name = restaurant.restaurantName
            r.address = restaurant.restaurantAddress
            r.phone = restaurant.restaurantPhone
            r.moreInfo = restaurant.restaurantInfo

            val rawInclusive = merchantTax.isInclusive
            r.inclusiveGst = rawInclusive

            bill.restaurant = r

            // Only the part before the first "-" is kept, so an orderId of "123-4" is stored as
            // "123". orderId comes from the last cart item, and it stays empty when the cart is
            // empty.
            if (orderId.contains("-")) {
                val splitOrderId: List<String> = orderId.split("-")
                bill.orderId = splitOrderId[0]
            } else {
                bill.orderId = orderId
            }

            // billInfo copies the bill's fields after they are final, so the two views of the bill
            // agree. orderItems and taxes are shared references, not copies.
            val billInfo = BillInfoEntity().also {
                it.invoiceSubtotal = bill.invoiceSubtotal
                it.taxes = bill.taxes
                it.totalTax = bill.totalTax
                it.totalRounding = bill.totalRounding
                it.totalDiscount = bill.totalDiscount
                it.total = bill.total
                it.totalAsString = bill.totalAsString
                it.restaurant = bill.restaurant
                it.orderItems = bill.orderItems
                it.totalCharge = bill.totalCharge
            }
            bill.billInfo = billInfo
            currentBill = bill
            val display = bill.taxes

            view.updatePriceSubTotal(
                subTotal,
                isRemoveCommaDecimal
            )

            view.updateDiscount(bill.totalDiscount ?: 0.0, isRemoveCommaDecimal)
            view.updateCharge(bill.totalCharge ?: 0.0, isRemoveCommaDecimal)

            val inclusive = merchantTax.isInclusive
            (display ?: emptyList()).let { taxes ->
                view.updateTax(
                    taxes,
                    TaxRuleEntity(),
                    bill.totalTax ?: 0.0,
                    isRemoveCommaDecimal,
                    inclusive ?: false
                )
            }

            // Rounding is always shown with true instead of isRemoveCommaDecimal.
            view.updateRounding(bill.totalRounding ?: 0.0, true)

            bill.totalVoucher.let { voucher ->
                view.updateVoucher(voucher ?: 0.0, isRemoveCommaDecimal)
            }
            view.updatePrice(bill.total ?: 0.0, model.kioskMode, isRemoveCommaDecimal)

            var isTakeAwayItem = 0.0
            // When the take-away item is hidden, its amount is removed from the displayed subtotal
            // only. bill.invoiceSubtotal and total still include it. If several items match the
            // take-away dish, the last match wins.
            if (model.isHideTakeAwayItem && model.isTakeAway) {
                bill.orderItems.map {
                    if (it.item?.dishId.toString() == model.takeAwayChargeItem()) {
                        isTakeAwayItem = it.amount ?: 0.0
                    }
                }
                val subTotal = subTotal - isTakeAwayItem
                view.updatePriceSubTotal(subTotal, isRemoveCommaDecimal)
                view.updateTakeAwayCharge(isTakeAwayItem)
            } else {
                view.updateTakeAwayCharge(isTakeAwayItem)
            }

            val listItemBill = model.checkTimeBasedDisplay(ArrayList(bill.orderItems.toList()))
            // Items whose dishId text equals the take-away charge item are removed from the list
            // in place before it is shown.
            if (model.isHideTakeAwayItem) {
                val items =
                    listItemBill.filter { it.item?.dishId.toString() != model.takeAwayChargeItem() }
                listItemBill.clear()
                listItemBill.addAll(items)
            }

            view.showListItem(
                model.updateWithDish(listItemBill),
                model.isDishNameAllCaps,
                model.isMultipleQuantity,
                model.isQuickAddEnabled,
                model.isCrmEnabled,
                model.maxOto,
                model.appMode,
                if (model.isFoodCourt) 1 else 2
            )

            checkForPlasticBagOrderAvailibillity(listItemBill)
            runAidenRecommendation(true)
            view.showLoading(false, model.appMode, 1)
        }

    }

}
