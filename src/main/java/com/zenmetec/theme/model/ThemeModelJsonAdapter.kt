/*
 * Converts a theme object to and from a JSON object whose keys name one color section and a set of
 * typography sections. Reading walks the object once and matches each key against a fixed name
 * table. It hands the value to the adapter for that section's type and keeps the result in a local
 * slot. Only after the closing brace does it check that all twenty slots were filled before
 * building the ThemeModel. Writing emits the same twenty keys in the same order through the same
 * adapters, which are looked up from Moshi once, in the constructor.
 */
package com.zenmetec.theme.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.ColorThemeModel
import com.zenmetec.theme.model.typography.fontFamily.FontFamilyModel
import com.zenmetec.theme.model.typography.fontsize.FontSizeModel
import com.zenmetec.theme.model.typography.fontweight.FontWeightModel
import com.zenmetec.theme.model.typography.leterspacing.LetterSpacingModel
import com.zenmetec.theme.model.typography.lineheight.LineHeightModel
import com.zenmetec.theme.model.typography.paragraphindent.ParagraphIndentModel
import com.zenmetec.theme.model.typography.paragraphspacing.ParagraphSpacingModel
import com.zenmetec.theme.model.typography.typeface.TypographyTypefaceModel

/**
 * Keeps no per-call state of its own: the fields are set once at construction, and fromJson works
 * only on local variables.
 */
@OptIn(ExperimentalStdlibApi::class, ExperimentalStdlibApi::class)
@StabilityInferred(parameters = 0)
@Suppress("unused")
class ThemeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeModel>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order: "global" is 0 and is stored as color, and "display-number" is 8
   * and is stored as displayNumber. Inserting a name would shift every later branch, and any key
   * not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("global", "fontFamilies",
      "fontWeights", "lineHeights", "fontSize", "paragraphSpacing", "paragraphIndent",
      "letterSpacing", "display-number", "h1", "h2", "h3", "h4", "h5", "h6", "title", "body",
      "caption", "footnote", "link")

  /**
   * The third argument is only a label Moshi uses in error messages for this lookup; it says
   * "color" while the JSON key read and written is "global".
   */
  private val colorThemeModelAdapter: JsonAdapter<ColorThemeModel> =
      moshi.adapter(ColorThemeModel::class.java, emptySet(), "color")

  private val fontFamilyModelAdapter: JsonAdapter<FontFamilyModel> =
      moshi.adapter(FontFamilyModel::class.java, emptySet(), "fontFamilies")

  private val fontWeightModelAdapter: JsonAdapter<FontWeightModel> =
      moshi.adapter(FontWeightModel::class.java, emptySet(), "fontWeights")

  private val lineHeightModelAdapter: JsonAdapter<LineHeightModel> =
      moshi.adapter(LineHeightModel::class.java, emptySet(), "lineHeights")

  private val fontSizeModelAdapter: JsonAdapter<FontSizeModel> =
      moshi.adapter(FontSizeModel::class.java, emptySet(), "fontSize")

  private val paragraphSpacingModelAdapter: JsonAdapter<ParagraphSpacingModel> =
      moshi.adapter(ParagraphSpacingModel::class.java, emptySet(), "paragraphSpacing")

  private val paragraphIndentModelAdapter: JsonAdapter<ParagraphIndentModel> =
      moshi.adapter(ParagraphIndentModel::class.java, emptySet(), "paragraphIndent")

  private val letterSpacingModelAdapter: JsonAdapter<LetterSpacingModel> =
      moshi.adapter(LetterSpacingModel::class.java, emptySet(), "letterSpacing")

  /**
   * One adapter serves display-number and all eleven heading and text entries, since they share
   * TypographyTypefaceModel; its label mentions only displayNumber.
   */
  private val typographyTypefaceModelAdapter: JsonAdapter<TypographyTypefaceModel> =
      moshi.adapter(TypographyTypefaceModel::class.java, emptySet(), "displayNumber")

  /**
   * 32 is only the builder's starting capacity; the result is fixed text naming ThemeModel.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ThemeModel").append(')') }

  /**
   * Reads one JSON object into a ThemeModel. Sections may come in any order while scanning but are
   * all required at the end; for example, {"global":{...}} alone passes the loop and then fails
   * with a missingProperty error for fontFamilies, the first absent argument.
   */
  override fun fromJson(reader: JsonReader): ThemeModel {
    // A null slot means the key has not been seen yet; no branch ever stores null, because a null
    // result throws immediately.
    var color: ColorThemeModel? = null
    var fontFamilies: FontFamilyModel? = null
    var fontWeights: FontWeightModel? = null
    var lineHeights: LineHeightModel? = null
    var fontSize: FontSizeModel? = null
    var paragraphSpacing: ParagraphSpacingModel? = null
    var paragraphIndent: ParagraphIndentModel? = null
    var letterSpacing: LetterSpacingModel? = null
    var displayNumber: TypographyTypefaceModel? = null
    var h1: TypographyTypefaceModel? = null
    var h2: TypographyTypefaceModel? = null
    var h3: TypographyTypefaceModel? = null
    var h4: TypographyTypefaceModel? = null
    var h5: TypographyTypefaceModel? = null
    var h6: TypographyTypefaceModel? = null
    var title: TypographyTypefaceModel? = null
    var body: TypographyTypefaceModel? = null
    var caption: TypographyTypefaceModel? = null
    var footnote: TypographyTypefaceModel? = null
    var link: TypographyTypefaceModel? = null
    // Fails if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // If the nested adapter yields null, this is reported as unexpectedNull naming property
        // color and JSON key global, instead of being treated as an absent key.
        0 -> color = colorThemeModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("color", "global", reader)
        1 -> fontFamilies = fontFamilyModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fontFamilies", "fontFamilies", reader)
        2 -> fontWeights = fontWeightModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fontWeights", "fontWeights", reader)
        3 -> lineHeights = lineHeightModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lineHeights", "lineHeights", reader)
        4 -> fontSize = fontSizeModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fontSize", "fontSize", reader)
        5 -> paragraphSpacing = paragraphSpacingModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paragraphSpacing", "paragraphSpacing", reader)
        6 -> paragraphIndent = paragraphIndentModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paragraphIndent", "paragraphIndent", reader)
        7 -> letterSpacing = letterSpacingModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("letterSpacing", "letterSpacing", reader)
        // Property and JSON names differ here, so errors report displayNumber as the property and
        // display-number as the key.
        8 -> displayNumber = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayNumber", "display-number", reader)
        // h1 through link reuse the single typeface adapter; these branches differ only in the
        // target slot and the names given to errors.
        9 -> h1 = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("h1", "h1", reader)
        10 -> h2 = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("h2", "h2", reader)
        11 -> h3 = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("h3", "h3", reader)
        12 -> h4 = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("h4", "h4", reader)
        13 -> h5 = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("h5", "h5", reader)
        14 -> h6 = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("h6", "h6", reader)
        15 -> title = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        16 -> body = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("body", "body", reader)
        17 -> caption = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("caption", "caption", reader)
        18 -> footnote = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("footnote", "footnote", reader)
        19 -> link = typographyTypefaceModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well; otherwise the next selectName would land on this
          // unknown value instead of the following key.
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the whole object is consumed, which is what lets
    // keys appear in any order.
    reader.endObject()
    // The Elvis checks run in argument order, so only the first missing section is reported and
    // later ones are never checked.
    return ThemeModel(
        color = color ?: throw Util.missingProperty("color", "global", reader),
        fontFamilies = fontFamilies ?: throw Util.missingProperty("fontFamilies", "fontFamilies",
            reader),
        fontWeights = fontWeights ?: throw Util.missingProperty("fontWeights", "fontWeights",
            reader),
        lineHeights = lineHeights ?: throw Util.missingProperty("lineHeights", "lineHeights",
            reader),
        fontSize = fontSize ?: throw Util.missingProperty("fontSize", "fontSize", reader),
        paragraphSpacing = paragraphSpacing ?: throw Util.missingProperty("paragraphSpacing",
            "paragraphSpacing", reader),
        paragraphIndent = paragraphIndent ?: throw Util.missingProperty("paragraphIndent",
            "paragraphIndent", reader),
        letterSpacing = letterSpacing ?: throw Util.missingProperty("letterSpacing", "letterSpacing",
            reader),
        displayNumber = displayNumber ?: throw Util.missingProperty("displayNumber",
            "display-number", reader),
        h1 = h1 ?: throw Util.missingProperty("h1", "h1", reader),
        h2 = h2 ?: throw Util.missingProperty("h2", "h2", reader),
        h3 = h3 ?: throw Util.missingProperty("h3", "h3", reader),
        h4 = h4 ?: throw Util.missingProperty("h4", "h4", reader),
        h5 = h5 ?: throw Util.missingProperty("h5", "h5", reader),
        h6 = h6 ?: throw Util.missingProperty("h6", "h6", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
        footnote = footnote ?: throw Util.missingProperty("footnote", "footnote", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  /**
   * Writes a non-null ThemeModel as a single JSON object.
   */
  override fun toJson(writer: JsonWriter, value_: ThemeModel?) {
    if (value_ == null) {
      // A null value throws NullPointerException instead of writing JSON null; wrapping the
      // adapter with nullSafe handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names here mirror the options table, so output read back by fromJson fills every slot;
    // color goes out under "global".
    writer.name("global")
    colorThemeModelAdapter.toJson(writer, value_.color)
    writer.name("fontFamilies")
    fontFamilyModelAdapter.toJson(writer, value_.fontFamilies)
    writer.name("fontWeights")
    fontWeightModelAdapter.toJson(writer, value_.fontWeights)
    writer.name("lineHeights")
    lineHeightModelAdapter.toJson(writer, value_.lineHeights)
    writer.name("fontSize")
    fontSizeModelAdapter.toJson(writer, value_.fontSize)
    writer.name("paragraphSpacing")
    paragraphSpacingModelAdapter.toJson(writer, value_.paragraphSpacing)
    writer.name("paragraphIndent")
    paragraphIndentModelAdapter.toJson(writer, value_.paragraphIndent)
    writer.name("letterSpacing")
    letterSpacingModelAdapter.toJson(writer, value_.letterSpacing)
    // This must match options entry 8 exactly, or a round trip would skip the key as unknown and
    // then fail it as missing.
    writer.name("display-number")
    typographyTypefaceModelAdapter.toJson(writer, value_.displayNumber)
    writer.name("h1")
    typographyTypefaceModelAdapter.toJson(writer, value_.h1)
    writer.name("h2")
    typographyTypefaceModelAdapter.toJson(writer, value_.h2)
    writer.name("h3")
    typographyTypefaceModelAdapter.toJson(writer, value_.h3)
    writer.name("h4")
    typographyTypefaceModelAdapter.toJson(writer, value_.h4)
    writer.name("h5")
    typographyTypefaceModelAdapter.toJson(writer, value_.h5)
    writer.name("h6")
    typographyTypefaceModelAdapter.toJson(writer, value_.h6)
    writer.name("title")
    typographyTypefaceModelAdapter.toJson(writer, value_.title)
    writer.name("body")
    typographyTypefaceModelAdapter.toJson(writer, value_.body)
    writer.name("caption")
    typographyTypefaceModelAdapter.toJson(writer, value_.caption)
    writer.name("footnote")
    typographyTypefaceModelAdapter.toJson(writer, value_.footnote)
    writer.name("link")
    typographyTypefaceModelAdapter.toJson(writer, value_.link)
    // Closes the object opened before "global"; without it the writer is left inside an open
    // object scope.
    writer.endObject()
  }
}
