/*
 * Reads and writes FooterColorModel as a JSON object whose "background" member is a ThemeValue and
 * whose "button" member is a nested FooterButtonColorModel object. Each member goes to its own
 * delegate adapter, obtained from the Moshi instance at construction, so the nested object is
 * fully parsed by that adapter before the loop moves on. Both members are required: a null value
 * fails as soon as it is read, and an absent one fails when the model is built.
 */
package com.zenmetec.theme.model.semantic.color.footer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.semantic.color.footer.part.FooterButtonColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

class FooterColorModelJsonAdapter(moshi: Moshi) : JsonAdapter<FooterColorModel>() {
  /**
   * selectName returns 0 for "background", 1 for "button" and -1 for any other name, which matches
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background", "button")

  private val themeValueAdapter: JsonAdapter<ThemeValue> = moshi.adapter(ThemeValue::class.java,
      emptySet(), "background")

  private val footerButtonColorModelAdapter: JsonAdapter<FooterButtonColorModel> =
      moshi.adapter(FooterButtonColorModel::class.java, emptySet(), "button")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FooterColorModel").append(')') }

  override fun fromJson(reader: JsonReader): FooterColorModel {
    var background: ThemeValue? = null
    var button: FooterButtonColorModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> background = themeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background",
            "background", reader)
        1 -> button = footerButtonColorModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("button", "button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, even a nested object or array, leaves the reader at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FooterColorModel(
        background = background ?: throw Util.missingProperty("background", "background", reader),
        button = button ?: throw Util.missingProperty("button", "button", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FooterColorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    themeValueAdapter.toJson(writer, value_.background)
    writer.name("button")
    footerButtonColorModelAdapter.toJson(writer, value_.button)
    writer.endObject()
  }
}
