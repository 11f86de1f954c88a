/*
 * Converts order history records field by field between the domain model and the database entity,
 * for single records and for lists. It also turns a selection index into a fixed Long value. The
 * domain-to-entity mappings pass no updatedAt, so the entity's value for that field is never taken
 * from the domain object, while entity-to-domain does copy it.
 */
package com.zenmetec.orderhistory.util

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory

object DataMapper {

    /**
     * Single-record counterpart of the list overload below, with the same field set; when a field
     * is added to either model, both have to change together.
     */
    fun mapDomainToEntity(input: OrderHistory): OrderHistoryEntity {
        return OrderHistoryEntity(
            id = input.id,
            orderId = input.orderId,
            orderNo = input.orderNo,
            queueNo = input.queueNo,
            paymentType = input.paymentType,
            amount = input.amount,
            kioskApiPayload = input.kioskApiPayload,
            kioskConfirmOrderSynced = input.kioskConfirmOrderSynced,
            kioskConfirmFailReason = input.kioskConfirmFailReason,
            posIntegrationPayload = input.posIntegrationPayload,
            posConfirmOrderStatus = input.posConfirmOrderStatus,
            posConfirmationFailReason = input.posConfirmationFailReason,
            createdAt = input.createdAt,
            makePaymentParam = input.makePaymentParam,
            successPaymentParam = input.successPaymentParam,
            orderItemMainParam = input.orderItemMainParam,
            orderItemOptionParam = input.orderItemOptionParam
        )
    }

    /**
     * Keeps order and size, so index i of the result comes from index i of the input, and an empty
     * list gives an empty list. This is the only mapping that copies updatedAt.
     */
    fun mapEntityToDomain(input: List<OrderHistoryEntity>): List<OrderHistory> = input.map { res ->
        OrderHistory(
            id = res.id,
            orderId = res.orderId,
            orderNo = res.orderNo,
            queueNo = res.queueNo,
            paymentType = res.paymentType,
            amount = res.amount,
            kioskApiPayload = res.kioskApiPayload,
            kioskConfirmOrderSynced = res.kioskConfirmOrderSynced,
            kioskConfirmFailReason = res.kioskConfirmFailReason,
            posIntegrationPayload = res.posIntegrationPayload,
            posConfirmOrderStatus = res.posConfirmOrderStatus,
            posConfirmationFailReason = res.posConfirmationFailReason,
            createdAt = res.createdAt,
            updatedAt = res.updatedAt,
            makePaymentParam = res.makePaymentParam,
            successPaymentParam = res.successPaymentParam,
            orderItemMainParam = res.orderItemMainParam,
            orderItemOptionParam = res.orderItemOptionParam
        )
    }

    /**
     * List form of mapDomainToEntity, with one entity built per domain record in the same order
     * and no updatedAt passed.
     */
    fun mapDomainToEntity(data: List<OrderHistory>): List<OrderHistoryEntity> = data.map { res ->
        OrderHistoryEntity(
            id = res.id,
            orderId = res.orderId,
            orderNo = res.orderNo,
            queueNo = res.queueNo,
            paymentType = res.paymentType,
            amount = res.amount,
            kioskApiPayload = res.kioskApiPayload,
            kioskConfirmOrderSynced = res.kioskConfirmOrderSynced,
            kioskConfirmFailReason = res.kioskConfirmFailReason,
            posIntegrationPayload = res.posIntegrationPayload,
            posConfirmOrderStatus = res.posConfirmOrderStatus,
            posConfirmationFailReason = res.posConfirmationFailReason,
            createdAt = res.createdAt,
            makePaymentParam = res.makePaymentParam,
            successPaymentParam = res.successPaymentParam,
            orderItemMainParam = res.orderItemMainParam,
            orderItemOptionParam = res.orderItemOptionParam
        )
    }

    /**
     * Index 0 gives 0, 1 gives 7 and 2 gives 30. Any other value, such as 5 or -1, falls through
     * to 0, so an unknown index can't be told apart from index 0.
     */
    fun mapClearType(selectedType: Int): Long {
        return when (selectedType) {
            0 -> 0L
            1 -> 7L
            2 -> 30L
            else -> 0L
        }
    }

}
