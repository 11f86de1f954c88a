/*
 * Converts OrderAction to and from a JSON object with three boolean keys. Reading fills locals
 * plus a bitmask recording which keys appeared. If all three appeared, the plain constructor runs.
 * Otherwise a cached reflective default-argument constructor lets absent keys take OrderAction's
 * defaults. Writing always emits all three keys.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [OrderAction].
 **/
@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType"
)
public class OrderActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("otoOrder", "promotionOrder", "takeAwayChargeOrder")

    /**
     * One primitive-boolean adapter serves all three keys, and none of them accepts null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "otoOrder")

    /**
     * Cached reflective constructor. Volatile makes a reference set by one thread visible to other
     * threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderAction>? = null

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OrderAction").append(')')
    }

    public override fun fromJson(reader: JsonReader): OrderAction {
        var otoOrder: Boolean? = false
        var promotionOrder: Boolean? = false
        var takeAwayChargeOrder: Boolean? = false
        // All bits start set. A bit i still set at the end means parameter i was absent and should
        // take its default. Each branch clears its own bit (1, 2 or 4).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    otoOrder = booleanAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("otoOrder", "otoOrder", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    promotionOrder = booleanAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("promotionOrder", "promotionOrder",
                            reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    takeAwayChargeOrder = booleanAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("takeAwayChargeOrder",
                            "takeAwayChargeOrder", reader)

                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning all three keys were present. If only
        // otoOrder is present, mask0 is -2, so the reflective path runs and promotionOrder and
        // takeAwayChargeOrder take their defaults.
        return if (mask0 == -8) {
            OrderAction(
                otoOrder = otoOrder!!,
                promotionOrder = promotionOrder!!,
                takeAwayChargeOrder = takeAwayChargeOrder!!
            )
        } else {
            // Kotlin's default-argument constructor takes the three values, the mask and a marker
            // parameter. Values at set bits are ignored, which is why the locals can start as
            // false.
            val localConstructor: Constructor<OrderAction> = this.constructorRef ?:
                    OrderAction::class.java.getDeclaredConstructor(Boolean::class.java,
                    Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                otoOrder,
                promotionOrder,
                takeAwayChargeOrder,
                mask0,
                null
            )
        }
    }

    /**
     * Accepts only a non-null value, and always writes all three keys.
     */
    public override fun toJson(writer: JsonWriter, value_: OrderAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otoOrder")
        booleanAdapter.toJson(writer, value_.otoOrder)

        writer.name("promotionOrder")
        booleanAdapter.toJson(writer, value_.promotionOrder)

        writer.name("takeAwayChargeOrder")
        booleanAdapter.toJson(writer, value_.takeAwayChargeOrder)

        writer.endObject()
    }
}
