/*
 * Gson deserializer that maps one JSON object to a PersonalisationEntity and its customization
 * children. Required fields are read directly, and three prices default to 0.0. The owner comes
 * from AppsPreferences, and string ids are built by joining fields with dashes. The parent id is
 * computed after customerId is set because it includes that value, and each child copies the
 * parent's customerId.
 */
package com.zenmetec.core.util.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import java.lang.reflect.Type

class PersonalizationDeserializer(
    val appsPreferences: AppsPreferences
) : JsonDeserializer<PersonalisationEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PersonalisationEntity {
        // A null element yields an entity with default fields; a non-object element makes
        // asJsonObject throw.
        val jsonObject = json?.asJsonObject
        val personalization = PersonalisationEntity()
        if (jsonObject != null) {
            // These six keys are required: get returns null for a missing key, so the accessor
            // throws and the parse fails.
            personalization.minimumOrderValue = jsonObject.get("minimum_order_value").asString
            personalization.score = jsonObject.get("score").asInt
            personalization.sequence = jsonObject.get("sequence").asInt
            personalization.type = jsonObject.get("type").asInt
            personalization.dishId = jsonObject.get("dish_id").asInt
            personalization.skuId = jsonObject.get("sku_id").asString
            // Price keys are optional and fall back to 0.0 when absent.
            personalization.originalPrice = if (jsonObject.has("original_price")) {
                jsonObject.get("original_price").asDouble
            } else {
                0.0
            }

            personalization.discountedPrice = if (jsonObject.has("discounted_price")) {
                jsonObject.get("discounted_price").asDouble
            } else {
                0.0
            }

            personalization.discountAmount = if (jsonObject.has("discount_amount")) {
                jsonObject.get("discount_amount").asDouble
            } else {
                0.0
            }
            val customerId = appsPreferences.customerId
            // -1 marks a failed download. It also feeds the id below, so an item parsed after a
            // failure gets a different personalizationId than the same item stored under the real
            // customer.
            personalization.customerId = if(appsPreferences.personalisationDownloadFail) -1 else customerId
            // Example: type 2, sequence 1, dish 10, sku "5", score 80 and customer 7 give
            // "2-1-10-5-80-7". skuId is already a String, so it is appended without toString.
            personalization.personalizationId =
                personalization.type.toString() +
                        "-" +
                        personalization.sequence.toString() +
                        "-" +
                        personalization.dishId.toString() +
                        "-" +
                        personalization.skuId +
                        "-" +
                        personalization.score.toString() +
                        "-" +
                        personalization.customerId.toString()

            // The customization key must be present; a non-array value leaves the children empty.
            if (jsonObject.get("customization").isJsonArray) {
                val arr = jsonObject.get("customization").asJsonArray
                for (element in arr) {
                    val personalizationCustomisationEntity = PersonalisationCustomisationEntity()
                    val obj = element.asJsonObject
                    personalizationCustomisationEntity.dishId = obj.get("dish_id").asInt
                    personalizationCustomisationEntity.skuId = obj.get("sku_id").asInt
                    personalizationCustomisationEntity.quantity = obj.get("qty").asInt
                    // Unlike the parent id, this one omits score and customer: type 2, sequence 1,
                    // dish 10, sku 5, qty 3 gives "2-1-10-5-3".
                    personalizationCustomisationEntity.personalisationCustomisationId =
                        personalization.type.toString() +
                                "-" +
                                personalization.sequence.toString() +
                                "-" +
                                personalizationCustomisationEntity.dishId.toString() +
                                "-" +
                                personalizationCustomisationEntity.skuId.toString() +
                                "-" +
                                personalizationCustomisationEntity.quantity.toString()
                    // Children carry the parent's customerId, including -1 after a failed
                    // download.
                    personalizationCustomisationEntity.customerId = personalization.customerId
                    personalization.customizations.add(personalizationCustomisationEntity)
                }
            }
        }
        return personalization
    }
}
