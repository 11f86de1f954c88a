/*
 * Sends analytic events for the items on an order. The option and main item lists are stored as
 * JSON text on OrderHistory; each is decoded with a newly built Moshi adapter and passed item by
 * item to the analytic repository, options first.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.model.OrderItemParam
import com.zenmetec.orderhistory.domain.repository.OrderHistoryAnalyticRepository
import javax.inject.Inject

/**
 * Parses the order item parameters stored as JSON in an order history and logs each as an analytic event.
 */
class SendAnalyticEvent @Inject constructor(
    private val analyticRepository: OrderHistoryAnalyticRepository
) {
    fun sendOrderItemEvent(orderHistory: OrderHistory) {

        // Null or empty text gives null and no events. Text such as "[]" is not empty, so it
        // parses to an empty list and still logs nothing. fromJson throws on malformed JSON, and
        // then the main items are never logged.
        val orderItemOptionParam: List<OrderItemParam>? = if (orderHistory.orderItemOptionParam?.isNotEmpty() == true) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter<List<OrderItemParam>?>(
                    Types.newParameterizedType(List::class.java, OrderItemParam::class.java)
                ).fromJson(orderHistory.orderItemOptionParam)
        } else null
        orderItemOptionParam?.forEach { param ->
            analyticRepository.logEvent(param)
        }

        // Main items are decoded the same way; if this throws, option events already sent stay
        // sent.
        val orderItemMainParam: List<OrderItemParam>? = if (orderHistory.orderItemMainParam?.isNotEmpty() == true) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter<List<OrderItemParam>?>(
                    Types.newParameterizedType(List::class.java, OrderItemParam::class.java)
                ).fromJson(orderHistory.orderItemMainParam)
        } else null
        orderItemMainParam?.forEach { param ->
            analyticRepository.logEvent(param)
        }
    }
}
