/*
 * Converts a Category to and from a JSON object with Moshi, reading and writing its twenty-one
 * fields under fixed names. fromJson walks the object's names and matches each one against a
 * prepared option list. It reads each matched value through one of four shared value adapters and
 * records in a bitmask which fields were present. When every field is present it calls the
 * Category constructor directly. Otherwise it calls, by reflection, the constructor Kotlin
 * generates for default arguments, so the missing fields take their declared defaults. toJson
 * writes every field back in the same fixed order.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
  /**
   * The position of each name here is the index selectName returns, so case N in fromJson and bit
   * N of mask0 both refer to the Nth name. Inserting a name in the middle would shift every later
   * case and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryName",
      "parentCategoryId", "isHighlightFirstItem", "level", "image", "isActive", "lastUpdate",
      "sequence", "isDeleted", "descriptionHeader", "dishesPerPage", "displayMode", "orderTypeIds",
      "tbdStatus", "isStockOut", "hasNewMenu", "hasDiscount", "imagePath", "isForYouCategory",
      "isHorizontalView")

  /**
   * Moshi uses the trailing name only in error messages. This one Long adapter serves all three
   * Long fields, and the String, Boolean and Int adapters below are shared across fields in the
   * same way.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isHighlightFirstItem")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "level")

  /**
   * Holds the reflective default-arguments constructor after the first decode that lacks a field.
   * Volatile makes a constructor stored by one thread visible to other threads, so later decodes
   * skip the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Category>? = null

  /**
   * The capacity of 30 equals the length of the finished text "GeneratedJsonAdapter(Category)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')')
  }

  /**
   * Expects the reader to be positioned at a JSON object and consumes it through its closing
   * brace. Every known field must hold a non-null value. Absent fields fall back to Category's
   * defaults, and unknown fields are ignored.
   */
  override fun fromJson(reader: JsonReader): Category {
    // These starting values are placeholders. A local is used as a real argument only when its
    // field was read and its mask bit was cleared.
    var categoryId: Long? = 0L
    var categoryName: String? = null
    var parentCategoryId: Long? = 0L
    var isHighlightFirstItem: Boolean? = false
    var level: Int? = 0
    var image: String? = null
    var isActive: Boolean? = false
    var lastUpdate: Long? = 0L
    var sequence: Int? = 0
    var isDeleted: Boolean? = false
    var descriptionHeader: String? = null
    var dishesPerPage: String? = null
    var displayMode: Int? = 0
    var orderTypeIds: String? = null
    var tbdStatus: Int? = 0
    var isStockOut: Boolean? = false
    var hasNewMenu: Boolean? = false
    var hasDiscount: Boolean? = false
    var imagePath: String? = null
    var isForYouCategory: Boolean? = false
    var isHorizontalView: Boolean? = false
    // All 32 bits start set. Each recognised field clears its own bit, so any bit still set at the
    // end marks a field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // fields of any shape are tolerated.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws the JsonDataException built by Util.unexpectedNull,
          // naming the field and the reader's path. If a name repeats, the later value overwrites
          // the earlier one.
          categoryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "categoryId", reader)
          // (1 shl 0).inv() has every bit set except bit 0, so the AND clears only this field's
          // bit. Each later case does the same for its own index.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName",
              "categoryName", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          parentCategoryId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("parentCategoryId", "parentCategoryId", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          isHighlightFirstItem = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isHighlightFirstItem", "isHighlightFirstItem", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          lastUpdate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdate",
              "lastUpdate", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence",
              reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
              "isDeleted", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          descriptionHeader = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("descriptionHeader", "descriptionHeader", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          dishesPerPage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dishesPerPage", "dishesPerPage", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          displayMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayMode",
              "displayMode", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          orderTypeIds = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderTypeIds", "orderTypeIds", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          tbdStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tbdStatus",
              "tbdStatus", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          isStockOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStockOut",
              "isStockOut", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          hasNewMenu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNewMenu",
              "hasNewMenu", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          hasDiscount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDiscount",
              "hasDiscount", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          imagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePath",
              "imagePath", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          isForYouCategory = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isForYouCategory", "isForYouCategory", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          isHorizontalView = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isHorizontalView", "isHorizontalView", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
      }
    }
    reader.endObject()
    // -2097152 is -(2^21), whose binary form has bits 0 to 20 clear and bits 21 to 31 set. It
    // therefore matches only when all 21 fields were read. For example, if only "level" is
    // missing, bit 4 stays set and mask0 is -2097136, so the else branch runs.
    if (mask0 == -2097152) {
      // The !! operators cannot fail here, because reaching this branch means every local was
      // assigned a non-null value.
      @Suppress("UNCHECKED_CAST")
      return Category(
        categoryId = categoryId!!,
        categoryName = categoryName!!,
        parentCategoryId = parentCategoryId!!,
        isHighlightFirstItem = isHighlightFirstItem!!,
        level = level!!,
        image = image!!,
        isActive = isActive!!,
        lastUpdate = lastUpdate!!,
        sequence = sequence!!,
        isDeleted = isDeleted!!,
        descriptionHeader = descriptionHeader!!,
        dishesPerPage = dishesPerPage!!,
        displayMode = displayMode!!,
        orderTypeIds = orderTypeIds!!,
        tbdStatus = tbdStatus!!,
        isStockOut = isStockOut!!,
        hasNewMenu = hasNewMenu!!,
        hasDiscount = hasDiscount!!,
        imagePath = imagePath!!,
        isForYouCategory = isForYouCategory!!,
        isHorizontalView = isHorizontalView!!
      )
    } else {
      // This is the constructor Kotlin emits for default parameters: the 21 field types, then an
      // Int bitmask and a marker parameter. The lookup runs only while the cache is empty. Two
      // threads racing may each look the constructor up, and the later store simply replaces the
      // earlier one.
      val localConstructor: Constructor<Category> = this.constructorRef ?:
          Category::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each set bit in mask0, the constructor ignores the placeholder passed in that position
      // and computes the declared default instead. For example, a missing "image" is passed as
      // null, but its default is used. The marker argument is always null.
      return localConstructor.newInstance(
          categoryId,
          categoryName,
          parentCategoryId,
          isHighlightFirstItem,
          level,
          image,
          isActive,
          lastUpdate,
          sequence,
          isDeleted,
          descriptionHeader,
          dishesPerPage,
          displayMode,
          orderTypeIds,
          tbdStatus,
          isStockOut,
          hasNewMenu,
          hasDiscount,
          imagePath,
          isForYouCategory,
          isHorizontalView,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null is rejected rather than written as JSON null. Callers needing nullable output must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 21 fields are always written, in the option-list order. JSON produced here and read back
    // by fromJson therefore clears every bit and takes the direct-constructor path.
    writer.beginObject()
    writer.name("categoryId")
    longAdapter.toJson(writer, value_.categoryId)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("parentCategoryId")
    longAdapter.toJson(writer, value_.parentCategoryId)
    writer.name("isHighlightFirstItem")
    booleanAdapter.toJson(writer, value_.isHighlightFirstItem)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("lastUpdate")
    longAdapter.toJson(writer, value_.lastUpdate)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("isDeleted")
    booleanAdapter.toJson(writer, value_.isDeleted)
    writer.name("descriptionHeader")
    stringAdapter.toJson(writer, value_.descriptionHeader)
    writer.name("dishesPerPage")
    stringAdapter.toJson(writer, value_.dishesPerPage)
    writer.name("displayMode")
    intAdapter.toJson(writer, value_.displayMode)
    writer.name("orderTypeIds")
    stringAdapter.toJson(writer, value_.orderTypeIds)
    writer.name("tbdStatus")
    intAdapter.toJson(writer, value_.tbdStatus)
    writer.name("isStockOut")
    booleanAdapter.toJson(writer, value_.isStockOut)
    writer.name("hasNewMenu")
    booleanAdapter.toJson(writer, value_.hasNewMenu)
    writer.name("hasDiscount")
    booleanAdapter.toJson(writer, value_.hasDiscount)
    writer.name("imagePath")
    stringAdapter.toJson(writer, value_.imagePath)
    writer.name("isForYouCategory")
    booleanAdapter.toJson(writer, value_.isForYouCategory)
    writer.name("isHorizontalView")
    booleanAdapter.toJson(writer, value_.isHorizontalView)
    // Closing the object here pairs with beginObject above. The writer rejects further values for
    // this object once it is closed.
    writer.endObject()
  }
}
