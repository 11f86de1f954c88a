/*
 * Moshi adapter that converts CouponBalanceRequest to and from JSON by hand. Construction builds
 * the key table and the single String adapter that both directions use. Reading matches keys by
 * index, skips unknown ones and fills defaults for the two type fields. Writing always emits all
 * four keys in a fixed order.
 */
package com.zenmetec.android.redcat.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class CouponBalanceRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CouponBalanceRequest>() {
    /**
     * Indexes follow the elementNames order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CouponBalanceRequest").append(')')
        }

    init {
        val elementNames = arrayOf("campaignType", "actionType", "merchantKey",
                "member_id")
        this.options = JsonReader.Options.of(*elementNames)
        val emptySet = emptySet<Annotation>()
        // One String adapter serves all four fields, since every field is a non-null String.
        this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "campaignType")
    }

    public override fun fromJson(reader: JsonReader): CouponBalanceRequest {
        reader.beginObject()
        var campaignType: String? = null
        var actionType: String? = null
        var merchantKey: String? = null
        var memberId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, even for a field that would take a default if
                // it were absent.
                0 -> campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignType",
                        "campaignType", reader)
                1 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
                        "actionType", reader)
                2 -> merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey",
                        "merchantKey", reader)
                3 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
                        "member_id", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing campaignType or actionType falls back to the constructor's defaults, but a
        // missing merchantKey or member_id throws. For example,
        // {"merchantKey":"k","member_id":"7"} gives campaignType "loyalty".
        return CouponBalanceRequest(
            campaignType = campaignType ?: "loyalty",
            actionType = actionType ?: "USER_COUPONS_AND_BALANCE",
            merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey",
                    "merchantKey", reader), memberId = memberId ?:
                    throw Util.missingProperty("memberId", "member_id", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value: CouponBalanceRequest?) {
        // Null is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignType")
        stringAdapter.toJson(writer, value.campaignType)
        writer.name("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value.merchantKey)
        writer.name("member_id")
        stringAdapter.toJson(writer, value.memberId)
        writer.endObject()
    }
}
