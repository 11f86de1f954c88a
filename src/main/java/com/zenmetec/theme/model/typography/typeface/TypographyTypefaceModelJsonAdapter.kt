/*
 * Converts a TypographyTypefaceModel to and from a JSON object with five weight keys, each holding
 * a TypeFacePartModel. Both directions hand every value to one TypeFacePartModel adapter taken
 * from Moshi at construction. Reading leaves absent keys null and skips unknown keys, while
 * writing emits all five keys in a fixed order.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

public class TypographyTypefaceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypographyTypefaceModel>() {
  /**
   * The JSON keys are lowercase ("extrabold", "semibold") even though the properties are camel
   * case, and each name's position here is its branch number in fromJson, so any reordering must
   * be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extrabold", "regular", "medium",
      "bold", "semibold")

  /**
   * This one adapter serves all five keys, although it is requested under the name of only one of
   * them.
   */
  private val typeFacePartModelAdapter: JsonAdapter<TypeFacePartModel> =
      moshi.adapter(TypeFacePartModel::class.java, emptySet(), "extraBold")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TypographyTypefaceModel").append(')') }

  public override fun fromJson(reader: JsonReader): TypographyTypefaceModel {
    var extraBold: TypeFacePartModel? = null
    var regular: TypeFacePartModel? = null
    var medium: TypeFacePartModel? = null
    var bold: TypeFacePartModel? = null
    var semiBold: TypeFacePartModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched option's index, or -1 for a name not listed; a repeated key
      // is simply read again, so its last value wins.
      when (reader.selectName(options)) {
        0 -> extraBold = typeFacePartModelAdapter.fromJson(reader)
        1 -> regular = typeFacePartModelAdapter.fromJson(reader)
        2 -> medium = typeFacePartModelAdapter.fromJson(reader)
        3 -> bold = typeFacePartModelAdapter.fromJson(reader)
        4 -> semiBold = typeFacePartModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on the
          // value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TypographyTypefaceModel(
        extraBold = extraBold,
        regular = regular,
        medium = medium,
        bold = bold,
        semiBold = semiBold,
    )
  }

  /**
   * A null model throws instead of writing JSON null, but its null properties are passed to the
   * part adapter as they are.
   */
  public override fun toJson(writer: JsonWriter, value_: TypographyTypefaceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extrabold")
    typeFacePartModelAdapter.toJson(writer, value_.extraBold)
    writer.name("regular")
    typeFacePartModelAdapter.toJson(writer, value_.regular)
    writer.name("medium")
    typeFacePartModelAdapter.toJson(writer, value_.medium)
    writer.name("bold")
    typeFacePartModelAdapter.toJson(writer, value_.bold)
    writer.name("semibold")
    typeFacePartModelAdapter.toJson(writer, value_.semiBold)
    writer.endObject()
  }
}
