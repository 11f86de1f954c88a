/*
 * Converts ColorThemeModel to and from a JSON object with Moshi, and hands each of the eight color
 * groups to its own adapter, which it fetches once from the Moshi instance at construction.
 * fromJson matches each key against a fixed options table and keeps the nested result in a
 * nullable local. It builds the model only after the object closes, and fails on any null value or
 * absent key. toJson writes the keys in one fixed order. The options order, the when branch
 * numbers and the key strings on both paths must stay in step.
 */
package com.zenmetec.theme.model.theme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.color.BlackWhiteColorModel
import com.zenmetec.theme.model.theme.color.BrandColorModel
import com.zenmetec.theme.model.theme.color.DarkAlphaColorModel
import com.zenmetec.theme.model.theme.color.ErrorColorModel
import com.zenmetec.theme.model.theme.color.LightAlphaColorModel
import com.zenmetec.theme.model.theme.color.NeutralColorModel
import com.zenmetec.theme.model.theme.color.SuccessColorModel
import com.zenmetec.theme.model.theme.color.WarningColorModel

/**
 * Moshi json adapter.
 */
class ColorThemeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColorThemeModel>() {
    /**
     * The position in this list is the number selectName returns, so index 0 is "bw" and index 7
     * is "light-alpha". Reordering the entries without renumbering the when branches in fromJson
     * would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bw", "brand", "neutral", "error", "warning", "success", "dark-alpha", "light-alpha"
    )

    /**
     * Each nested adapter is looked up once here and reused on every call, and the third argument
     * names the property for Moshi's error messages.
     */
    private val blackWhiteColorModelAdapter: JsonAdapter<BlackWhiteColorModel> = moshi.adapter(
        BlackWhiteColorModel::class.java, emptySet(), "blackWhiteColor"
    )

    private val brandColorModelAdapter: JsonAdapter<BrandColorModel> = moshi.adapter(
        BrandColorModel::class.java, emptySet(), "brandColor"
    )

    private val neutralColorModelAdapter: JsonAdapter<NeutralColorModel> = moshi.adapter(
        NeutralColorModel::class.java, emptySet(), "neutralColor"
    )

    private val errorColorModelAdapter: JsonAdapter<ErrorColorModel> = moshi.adapter(
        ErrorColorModel::class.java, emptySet(), "errorColor"
    )

    private val warningColorModelAdapter: JsonAdapter<WarningColorModel> = moshi.adapter(
        WarningColorModel::class.java, emptySet(), "warningColor"
    )

    private val successColorModelAdapter: JsonAdapter<SuccessColorModel> = moshi.adapter(
        SuccessColorModel::class.java, emptySet(), "successColor"
    )

    private val darkAlphaColorModelAdapter: JsonAdapter<DarkAlphaColorModel> = moshi.adapter(
        DarkAlphaColorModel::class.java, emptySet(), "darkAlphaColor"
    )

    private val lightAlphaColorModelAdapter: JsonAdapter<LightAlphaColorModel> = moshi.adapter(
        LightAlphaColorModel::class.java, emptySet(), "lightAlphaColor"
    )

    /**
     * Returns a fixed label that names the target type and does not depend on any instance data.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ColorThemeModel").append(')')
    }

    /**
     * Reads one JSON object whose keys may come in any order. For example, {"extra": 1, "bw":
     * {...}} matches "extra" to nothing and skips it, then fills blackWhiteColor, then throws at
     * construction because "brand" and the six other keys never appeared.
     */
    override fun fromJson(reader: JsonReader): ColorThemeModel {
        // Each local starts as null, so after the loop a null means that key was never seen. A
        // repeated key overwrites the earlier value.
        var blackWhiteColor: BlackWhiteColorModel? = null
        var brandColor: BrandColorModel? = null
        var neutralColor: NeutralColorModel? = null
        var errorColor: ErrorColorModel? = null
        var warningColor: WarningColorModel? = null
        var successColor: SuccessColorModel? = null
        var darkAlphaColor: DarkAlphaColorModel? = null
        var lightAlphaColor: LightAlphaColorModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name and consumes the name when it
            // matches. It returns -1 when the name is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    blackWhiteColor = blackWhiteColorModelAdapter.fromJson(reader)
                    // A key that is present but whose nested adapter yields null, such as a JSON
                    // null value, fails here. The error names both the Kotlin property and the
                    // JSON key, so it never reaches the constructor.
                    blackWhiteColor
                        ?: throw Util.unexpectedNull("blackWhiteColor", "bw", reader)
                }
                1 -> {
                    brandColor = brandColorModelAdapter.fromJson(reader)
                    brandColor
                        ?: throw Util.unexpectedNull("brandColor", "brand", reader)
                }
                2 -> {
                    neutralColor = neutralColorModelAdapter.fromJson(reader)
                    neutralColor ?: throw Util.unexpectedNull(
                        "neutralColor", "neutral", reader
                    )
                }
                3 -> {
                    errorColor = errorColorModelAdapter.fromJson(reader)
                    errorColor ?: throw Util.unexpectedNull("errorColor", "error", reader)
                }
                4 -> {
                    warningColor = warningColorModelAdapter.fromJson(reader)
                    warningColor ?: throw Util.unexpectedNull(
                        "warningColor", "warning", reader
                    )
                }
                5 -> {
                    successColor = successColorModelAdapter.fromJson(reader)
                    successColor ?: throw Util.unexpectedNull(
                        "successColor", "success", reader
                    )
                }
                6 -> {
                    darkAlphaColor = darkAlphaColorModelAdapter.fromJson(reader)
                    darkAlphaColor ?: throw Util.unexpectedNull(
                        "darkAlphaColor",
                        "dark-alpha",
                        reader
                    )
                }
                7 -> {
                    lightAlphaColor = lightAlphaColorModelAdapter.fromJson(reader)
                    lightAlphaColor ?: throw Util.unexpectedNull(
                        "lightAlphaColor",
                        "light-alpha",
                        reader
                    )
                }
                -1 -> {
                    // After a -1 the unmatched name is still pending, so both the name and its
                    // value must be skipped to keep the reader positioned. If the reader's
                    // failOnUnknown setting is on, skipName throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the object has been fully read and moves past its closing brace,
        // so a caller reading an enclosing structure carries on from the right place.
        reader.endObject()

        // A key that was never seen leaves its local null. The first such property, in this
        // argument order, raises a missing-property error that names both the Kotlin and the JSON
        // name.
        return ColorThemeModel(
            blackWhiteColor = blackWhiteColor
                ?: throw Util.missingProperty("blackWhiteColor", "bw", reader),
            brandColor = brandColor
                ?: throw Util.missingProperty("brandColor", "brand", reader),
            neutralColor = neutralColor
                ?: throw Util.missingProperty("neutralColor", "neutral", reader),
            errorColor = errorColor
                ?: throw Util.missingProperty("errorColor", "error", reader),
            warningColor = warningColor
                ?: throw Util.missingProperty("warningColor", "warning", reader),
            successColor = successColor
                ?: throw Util.missingProperty("successColor", "success", reader),
            darkAlphaColor = darkAlphaColor
                ?: throw Util.missingProperty("darkAlphaColor", "dark-alpha", reader),
            lightAlphaColor = lightAlphaColor
                ?: throw Util.missingProperty("lightAlphaColor", "light-alpha", reader)
        )
    }

    /**
     * Writes all eight keys on every call, in the same order as the options table. A null model is
     * rejected rather than written as JSON null; wrapping the adapter with nullSafe() gives that
     * behavior.
     */
    override fun toJson(writer: JsonWriter, value_: ColorThemeModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Each name call must be followed by exactly one value that the matching nested adapter
        // writes, or the writer's state stops lining up with the keys.
        writer.beginObject()
        writer.name("bw")
        blackWhiteColorModelAdapter.toJson(writer, value_.blackWhiteColor)
        writer.name("brand")
        brandColorModelAdapter.toJson(writer, value_.brandColor)
        writer.name("neutral")
        neutralColorModelAdapter.toJson(writer, value_.neutralColor)
        writer.name("error")
        errorColorModelAdapter.toJson(writer, value_.errorColor)
        writer.name("warning")
        warningColorModelAdapter.toJson(writer, value_.warningColor)
        writer.name("success")
        successColorModelAdapter.toJson(writer, value_.successColor)
        writer.name("dark-alpha")
        darkAlphaColorModelAdapter.toJson(writer, value_.darkAlphaColor)
        writer.name("light-alpha")
        lightAlphaColorModelAdapter.toJson(writer, value_.lightAlphaColor)
        writer.endObject()
    }
}
