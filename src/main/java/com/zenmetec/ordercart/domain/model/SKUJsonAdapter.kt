/*
 * Converts SKU objects to and from JSON objects with Moshi, mapping nine named properties to typed
 * values. Per-type adapters are resolved once in the constructor and shared by all properties of
 * that type. fromJson reads names through a fixed options table, records which properties appeared
 * in a bit mask, and uses that mask to choose how to build the SKU. toJson writes every property
 * in a fixed order. The only mutable state is a reflective constructor that is looked up lazily
 * and then cached.
 */
package com.zenmetec.ordercart.domain.model

internal class SKUJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<com.zenmetec.ordercart.domain.model.SKU>() {
  /**
   * The index of each name here is what selectName returns, so the when branches 0 to 8 depend on
   * this order. Adding or reordering a name means renumbering those branches and their mask bits.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("skuId",
      "skuName", "skuImage", "price", "isStockOut", "isActive", "isDeleted",
      "isShowCustomisationOnly", "sequence")

  private val longAdapter: com.squareup.moshi.JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "skuId")

  /**
   * Shared by both string properties, skuName and skuImage.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "skuName")

  private val doubleAdapter: com.squareup.moshi.JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

  /**
   * Shared by all four Boolean flags.
   */
  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isStockOut")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sequence")

  /**
   * Set on first use by the defaults path in fromJson. It is volatile so other threads see the
   * stored reference; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<com.zenmetec.ordercart.domain.model.SKU>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("SKU").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): com.zenmetec.ordercart.domain.model.SKU {
    // The primitive locals start at placeholder zeros. They only matter when their mask bit shows
    // they were read; otherwise the defaults constructor ignores them.
    var skuId: Long = 0L
    var skuName: String? = null
    var skuImage: String? = null
    var price: Double = 0.0
    var isStockOut: Boolean = false
    var isActive: Boolean = false
    var isDeleted: Boolean = false
    var isShowCustomisationOnly: Boolean = false
    var sequence: Int = 0
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any property throws instead of falling back to a default, because
          // every adapter here produces a non-null type.
          skuId = longAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("skuId", "skuId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          skuName = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("skuName", "skuName", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          skuImage = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("skuImage", "skuImage", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          price = doubleAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          isStockOut = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isStockOut", "isStockOut", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isActive", "isActive", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isDeleted = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isDeleted", "isDeleted", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isShowCustomisationOnly = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isShowCustomisationOnly",
              "isShowCustomisationOnly", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          sequence = intAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("sequence", "sequence", reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine properties present: call the primary constructor directly.
    if (mask0 == -512) {
      return SKU(
          skuId = skuId,
          skuName = skuName as String,
          skuImage = skuImage as String,
          price = price,
          isStockOut = isStockOut,
          isActive = isActive,
          isDeleted = isDeleted,
          isShowCustomisationOnly = isShowCustomisationOnly,
          sequence = sequence
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties get their default values.
    val localConstructor: java.lang.reflect.Constructor<com.zenmetec.ordercart.domain.model.SKU> =
        this.constructorRef ?: SKU::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, Double::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is passed as the defaults mask, so each bit still set tells the constructor to use
    // that parameter's default. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        skuId,
        skuName,
        skuImage,
        price,
        isStockOut,
        isActive,
        isDeleted,
        isShowCustomisationOnly,
        sequence,
        mask0,
        null
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SKU?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all nine properties every time, in the same order as the options table, so the output
    // always has every key that fromJson needs for the direct-constructor path.
    writer.beginObject()
    writer.name("skuId")
    longAdapter.toJson(writer, value_.skuId)
    writer.name("skuName")
    stringAdapter.toJson(writer, value_.skuName)
    writer.name("skuImage")
    stringAdapter.toJson(writer, value_.skuImage)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("isStockOut")
    booleanAdapter.toJson(writer, value_.isStockOut)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("isDeleted")
    booleanAdapter.toJson(writer, value_.isDeleted)
    writer.name("isShowCustomisationOnly")
    booleanAdapter.toJson(writer, value_.isShowCustomisationOnly)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.endObject()
  }
}
