/*
 * Gson deserializer that turns one JSON object into a Personalisation. It copies the scalar
 * fields, sets three optional prices to 0.0 when absent, and takes the owner's customer id from
 * AppsPreferences. Each entry of the customization array becomes a PersonalisationCustomisation
 * with a dash-joined id and the same customer id. Preferences are read on every call, so their
 * state at parse time decides the owner.
 */
package com.zenmetec.core.util.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.aiden.personalisation.data.model.PersonalisationCustomisation
import com.zenmetec.core.util.preferences.AppsPreferences
import java.lang.reflect.Type

class AidenPersonalisationDeserializer(
    val appsPreferences: AppsPreferences
) : JsonDeserializer<Personalisation> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Personalisation {
        // A null element yields a Personalisation with default fields; a non-object element makes
        // asJsonObject throw.
        val jsonObject = json?.asJsonObject
        val personalisation = Personalisation()
        if (jsonObject != null) {
            // These six keys are required: Gson's get returns null for a missing key, so the
            // accessor call throws and the parse fails.
            personalisation.minimumOrderValue = jsonObject.get("minimum_order_value").asString
            personalisation.score = jsonObject.get("score").asInt
            personalisation.sequence = jsonObject.get("sequence").asInt
            personalisation.type = jsonObject.get("type").asInt
            personalisation.dishId = jsonObject.get("dish_id").asInt
            personalisation.skuId = jsonObject.get("sku_id").asString
            // Price keys are optional and fall back to 0.0 when absent.
            personalisation.originalPrice = if (jsonObject.has("original_price")) {
                jsonObject.get("original_price").asDouble
            } else {
                0.0
            }

            personalisation.discountedPrice = if (jsonObject.has("discounted_price")) {
                jsonObject.get("discounted_price").asDouble
            } else {
                0.0
            }

            personalisation.discountAmount = if (jsonObject.has("discount_amount")) {
                jsonObject.get("discount_amount").asDouble
            } else {
                0.0
            }
            val customerId = appsPreferences.customerId
            // After a failed download, -1 replaces the stored customer id, and the customizations
            // below inherit that value.
            personalisation.customerId =
                if (appsPreferences.personalisationDownloadFail) -1 else customerId

            // The customization key must be present; a value that is not an array leaves the list
            // empty.
            if (jsonObject.get("customization").isJsonArray) {
                val arr = jsonObject.get("customization").asJsonArray
                for (personalisationCustomisationEntity in arr) {
                    val personalizationCustomisation = PersonalisationCustomisation()
                    val obj = personalisationCustomisationEntity.asJsonObject
                    personalizationCustomisation.dishId = obj.get("dish_id").asInt
                    personalizationCustomisation.skuId = obj.get("sku_id").asInt
                    personalizationCustomisation.quantity = obj.get("qty").asInt
                    // Joins type, sequence, dish, sku and quantity with dashes: type 2, sequence
                    // 1, dish 10, sku 5, qty 3 gives "2-1-10-5-3". Identical entries under one
                    // item share an id.
                    personalizationCustomisation.personalisationCustomisationId =
                        personalisation.type.toString() +
                                "-" +
                                personalisation.sequence.toString() +
                                "-" +
                                personalizationCustomisation.dishId.toString() +
                                "-" +
                                personalizationCustomisation.skuId.toString() +
                                "-" +
                                personalizationCustomisation.quantity.toString()
                    personalizationCustomisation.customerId = personalisation.customerId
                    personalisation.customizations.add(personalizationCustomisation)
                }
            }
        }
        return personalisation
    }
}
