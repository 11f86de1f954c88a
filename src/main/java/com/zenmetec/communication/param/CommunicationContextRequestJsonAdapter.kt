/*
 * Converts between JSON objects and CommunicationContextRequest using Moshi. fromJson reads keys
 * in any order and matches each against options to pick a nested adapter. It also clears that
 * key's bit in a 21-bit presence mask. If every key was seen, it calls the constructor directly.
 * Otherwise it passes the mask to Kotlin's synthetic defaults constructor, which is found by
 * reflection once and kept in constructorRef, so absent keys take the class defaults. toJson
 * writes the same 21 names in a fixed order, and the options list, the when branch numbers and the
 * mask bits must stay aligned.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds all nested adapters from the given Moshi once, at construction, and reuses them for every
 * read and write this instance performs.
 */
class CommunicationContextRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationContextRequest>() {
    /**
     * selectName returns a name's index in this list, so each position is at once its when branch
     * in fromJson and its mask bit (index n clears bit 1 shl n); moving a name means changing all
     * three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateTime", "orderType", "amount", "trackOrderUrl", "orderId", "orderItems",
        "tableNumber", "pickUpDateTime", "paymentType", "charges", "total", "discounts",
        "driver", "subtotal", "qrCodeUrl", "paymentMethod", "paymentTotal", "queueNumber",
        "paxNumber", "deliveryFees", "customer"
    )

    /**
     * A single adapter serves every String property; the trailing name is that of the first
     * property using it, dateTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateTime")

  /**
   * Looked up with the boxed Long type to match the nullable orderId property and the boxed Long
   * parameter of the defaults constructor.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "orderId")

  private val nullableListOfOrderItemAdapter: JsonAdapter<List<OrderItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItem::class.java),
          emptySet(), "orderItems")

  /**
   * Shared by charges and discounts, which are both lists of ChargesItem; it is labelled with the
   * first of them.
   */
  private val nullableListOfChargesItemAdapter: JsonAdapter<List<ChargesItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChargesItem::class.java),
          emptySet(), "charges")

  private val nullableDriverAdapter: JsonAdapter<Driver?> = moshi.adapter(Driver::class.java,
      emptySet(), "driver")

  /**
   * Boxed Integer type, matching the Int? paxNumber and the Int::class.javaObjectType entry in the
   * reflective constructor signature.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paxNumber")

  private val nullableCustomerAdapter: JsonAdapter<Customer?> =
      moshi.adapter(Customer::class.java, emptySet(), "customer")

  /**
   * Filled on the first read that lacks some key and reused afterwards; volatile makes the cached
   * reference visible across threads, and two threads racing may each look it up, with the last
   * write kept.
   */
  @Volatile
  private var constructorRef: Constructor<CommunicationContextRequest>? = null

    /**
     * Returns a fixed label naming the target type, not the adapter's contents.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "CommunicationContextRequest" +
            ")"

    /**
     * An empty object {} leaves every bit set and builds the object entirely from defaults; a
     * repeated key overwrites the earlier value and clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): CommunicationContextRequest {
        var dateTime: String? = null
        var orderType: String? = null
        var amount: String? = null
        var trackOrderUrl: String? = null
        var orderId: Long? = null
        var orderItems: List<OrderItem>? = null
        var tableNumber: String? = null
        var pickUpDateTime: String? = null
        var paymentType: String? = null
        var charges: List<ChargesItem>? = null
        var total: String? = null
        var discounts: List<ChargesItem>? = null
        var driver: Driver? = null
        var subtotal: String? = null
        var qrCodeUrl: String? = null
        var paymentMethod: String? = null
        var paymentTotal: String? = null
        var queueNumber: String? = null
        var paxNumber: Int? = null
        var deliveryFees: String? = null
        var customer: Customer? = null
        // Starts as -1, with all 32 bits set; bits 0 to 20 stand for the 21 keys and bits 21 to 31
        // are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on and overrides the property's default, while an absent key keeps
                    // it.
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    trackOrderUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    orderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    orderItems = nullableListOfOrderItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    tableNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
                7 -> {
                    pickUpDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080).inv()
                }
                8 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000100).inv()
                }
                9 -> {
                    charges = nullableListOfChargesItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000200).inv()
                }
                10 -> {
                    total = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000400).inv()
                }
                11 -> {
                    discounts = nullableListOfChargesItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000800).inv()
                }
                12 -> {
                    driver = nullableDriverAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00001000).inv()
                }
                13 -> {
                    subtotal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00002000).inv()
                }
                14 -> {
                    qrCodeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00004000).inv()
                }
                15 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00008000).inv()
                }
                16 -> {
                    paymentTotal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00010000).inv()
                }
                17 -> {
                    queueNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00020000).inv()
                }
                18 -> {
                    paxNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00040000).inv()
                }
                19 -> {
                    deliveryFees = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00080000).inv()
                }
                20 -> {
                    customer = nullableCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00100000).inv()
                }
            }
        }
        reader.endObject()
        // 0xffe00000 is -1 with the low 21 bits cleared, reached only when every key appeared; for
        // example, JSON holding only orderId and customer clears 0x10 and 0x100000, giving
        // 0xFFEFFFEF, and takes the reflective branch.
        if (mask0 == (0xffe00000).toInt()) {
            // All parameters with defaults are present.
            return CommunicationContextRequest(
                dateTime = dateTime,
                orderType = orderType,
                amount = amount,
                trackOrderUrl = trackOrderUrl,
                orderId = orderId,
                orderItems = orderItems,
                tableNumber = tableNumber,
                pickUpDateTime = pickUpDateTime,
                paymentType = paymentType,
                charges = charges,
                total = total,
                discounts = discounts,
                driver = driver,
                subtotal = subtotal,
                qrCodeUrl = qrCodeUrl,
                paymentMethod = paymentMethod,
                paymentTotal = paymentTotal,
                queueNumber = queueNumber,
                paxNumber = paxNumber,
                deliveryFees = deliveryFees,
                customer = customer
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommunicationContextRequest> =
                this.constructorRef ?:
                CommunicationContextRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                Driver::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Customer::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Argument order must match the declared constructor: 21 property values, then mask0
            // as the primitive int bitmask in which a still-set bit tells Kotlin to use that
            // parameter's default, then null for the marker slot.
            return localConstructor.newInstance(
                dateTime,
                orderType,
                amount,
                trackOrderUrl,
                orderId,
                orderItems,
                tableNumber,
                pickUpDateTime,
                paymentType,
                charges,
                total,
                discounts,
                driver,
                subtotal,
                qrCodeUrl,
                paymentMethod,
                paymentTotal,
                queueNumber,
                paxNumber,
                deliveryFees,
                customer,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, null or not, in the same order as the options list; Moshi's
     * JsonWriter drops a name whose value is null unless serializeNulls is enabled on it.
     */
    override fun toJson(writer: JsonWriter, value_: CommunicationContextRequest?) {
        if (value_ == null) {
            // The adapter itself rejects a null root value; callers that need to write null must
            // use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("trackOrderUrl")
        nullableStringAdapter.toJson(writer, value_.trackOrderUrl)
        writer.name("orderId")
        nullableLongAdapter.toJson(writer, value_.orderId)
        writer.name("orderItems")
        nullableListOfOrderItemAdapter.toJson(writer, value_.orderItems)
        writer.name("tableNumber")
        nullableStringAdapter.toJson(writer, value_.tableNumber)
        writer.name("pickUpDateTime")
        nullableStringAdapter.toJson(writer, value_.pickUpDateTime)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("charges")
        nullableListOfChargesItemAdapter.toJson(writer, value_.charges)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.total)
        writer.name("discounts")
        nullableListOfChargesItemAdapter.toJson(writer, value_.discounts)
        writer.name("driver")
        nullableDriverAdapter.toJson(writer, value_.driver)
        writer.name("subtotal")
        nullableStringAdapter.toJson(writer, value_.subtotal)
        writer.name("qrCodeUrl")
        nullableStringAdapter.toJson(writer, value_.qrCodeUrl)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("paymentTotal")
        nullableStringAdapter.toJson(writer, value_.paymentTotal)
        writer.name("queueNumber")
        nullableStringAdapter.toJson(writer, value_.queueNumber)
        writer.name("paxNumber")
        nullableIntAdapter.toJson(writer, value_.paxNumber)
        writer.name("deliveryFees")
        nullableStringAdapter.toJson(writer, value_.deliveryFees)
        writer.name("customer")
        nullableCustomerAdapter.toJson(writer, value_.customer)
        // Closes the object begun above, so a failure in any nested adapter leaves the writer
        // mid-object.
        writer.endObject()
    }
}
