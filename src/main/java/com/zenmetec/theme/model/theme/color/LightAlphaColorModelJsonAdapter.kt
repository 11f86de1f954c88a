/*
 * Converts a LightAlphaColorModel to and from a JSON object that has ten keys, "0" through "900"
 * in steps of 100. One ThemeValue adapter, taken from the Moshi instance, handles every value.
 * Reading stores each recognised key in its own local slot and skips any other key. The model is
 * built only after the object closes, and the read fails if a key is absent or holds null. Writing
 * emits all ten keys in ascending order, and since both fields are read-only vals, one instance
 * can be reused across calls.
 */
package com.zenmetec.theme.model.theme.color

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.theme.common.ThemeValue

@StabilityInferred(parameters = 0)
class LightAlphaColorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LightAlphaColorModel>() {
    /**
     * selectName returns the position of the matched string in this list, and the when branches in
     * fromJson depend on that order: "0" gives 0 and "500" gives 5. Reordering this list would
     * send values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "0",
            "100",
            "200",
            "300",
            "400",
            "500",
            "600",
            "700",
            "800",
            "900",
        )

    /**
     * A single ThemeValue adapter is shared by all ten properties. emptySet means no qualifier
     * annotations apply, and "lightAlpha0" is only the field name Moshi reports if the lookup
     * fails.
     */
    private val themeValueAdapter: JsonAdapter<ThemeValue> =
        moshi.adapter(
            ThemeValue::class.java,
            emptySet(),
            "lightAlpha0",
        )

    /**
     * Always returns the same text. The builder is presized to 42, which is 21 characters for the
     * prefix, 20 for the type name and 1 for the closing parenthesis, so the appends never grow
     * it.
     */
    override fun toString(): String {
        val capacity = 42
        return StringBuilder(capacity).apply {
            append("GeneratedJsonAdapter(")
            append("LightAlphaColorModel")
            append(')')
        }.toString()
    }

    /**
     * The reader must be positioned at the start of an object, and the whole object, including its
     * closing brace, is consumed.
     */
    override fun fromJson(reader: JsonReader): LightAlphaColorModel {
        // Null here means the key has not been seen yet. The final null checks depend on this.
        var lightAlpha0: ThemeValue? = null
        var lightAlpha100: ThemeValue? = null
        var lightAlpha200: ThemeValue? = null
        var lightAlpha300: ThemeValue? = null
        var lightAlpha400: ThemeValue? = null
        var lightAlpha500: ThemeValue? = null
        var lightAlpha600: ThemeValue? = null
        var lightAlpha700: ThemeValue? = null
        var lightAlpha800: ThemeValue? = null
        var lightAlpha900: ThemeValue? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                // Keys may arrive in any order. If a key repeats, the later value overwrites the
                // earlier one.
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Skipping only the name would leave the reader at the value, and the next
                        // hasNext or selectName would then misread the stream.
                        skipValue()
                    }

                    // A key that is present but holds JSON null fails immediately with
                    // unexpectedNull, naming both the property and the JSON key. This is a
                    // different error from a key that is missing altogether.
                    0 -> {
                        lightAlpha0 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha0",
                                "0",
                                this,
                            )
                    }

                    1 -> {
                        lightAlpha100 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha100",
                                "100",
                                this,
                            )
                    }

                    2 -> {
                        lightAlpha200 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha200",
                                "200",
                                this,
                            )
                    }

                    3 -> {
                        lightAlpha300 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha300",
                                "300",
                                this,
                            )
                    }

                    4 -> {
                        lightAlpha400 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha400",
                                "400",
                                this,
                            )
                    }

                    5 -> {
                        lightAlpha500 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha500",
                                "500",
                                this,
                            )
                    }

                    6 -> {
                        lightAlpha600 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha600",
                                "600",
                                this,
                            )
                    }

                    7 -> {
                        lightAlpha700 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha700",
                                "700",
                                this,
                            )
                    }

                    8 -> {
                        lightAlpha800 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha800",
                                "800",
                                this,
                            )
                    }

                    9 -> {
                        lightAlpha900 =
                            themeValueAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "lightAlpha900",
                                "900",
                                this,
                            )
                    }
                }
            }
            // Closing the object before building leaves the reader just past the closing brace,
            // which is where a caller parsing an enclosing document expects it to be.
            endObject()
            // Absent keys are checked from lightAlpha0 upward, so only the first missing one is
            // reported. For {"0":…,"100":…}, the error names lightAlpha200 and key "200".
            return LightAlphaColorModel(
                lightAlpha0 = lightAlpha0 ?: throw Util.missingProperty("lightAlpha0", "0", this),
                lightAlpha100 = lightAlpha100 ?: throw Util.missingProperty("lightAlpha100", "100", this),
                lightAlpha200 = lightAlpha200 ?: throw Util.missingProperty("lightAlpha200", "200", this),
                lightAlpha300 = lightAlpha300 ?: throw Util.missingProperty("lightAlpha300", "300", this),
                lightAlpha400 = lightAlpha400 ?: throw Util.missingProperty("lightAlpha400", "400", this),
                lightAlpha500 = lightAlpha500 ?: throw Util.missingProperty("lightAlpha500", "500", this),
                lightAlpha600 = lightAlpha600 ?: throw Util.missingProperty("lightAlpha600", "600", this),
                lightAlpha700 = lightAlpha700 ?: throw Util.missingProperty("lightAlpha700", "700", this),
                lightAlpha800 = lightAlpha800 ?: throw Util.missingProperty("lightAlpha800", "800", this),
                lightAlpha900 = lightAlpha900 ?: throw Util.missingProperty("lightAlpha900", "900", this),
            )
        }
    }

    /**
     * The output always has all ten keys in ascending order, whatever key order the input had.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: LightAlphaColorModel?,
    ) {
        // This adapter rejects null outright. Callers that need null written should use the
        // nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            // Each name call must be followed by exactly one value write before the next name
            // call, or JsonWriter throws.
            beginObject()
            name("0")
            themeValueAdapter.toJson(this, value_.lightAlpha0)
            name("100")
            themeValueAdapter.toJson(this, value_.lightAlpha100)
            name("200")
            themeValueAdapter.toJson(this, value_.lightAlpha200)
            name("300")
            themeValueAdapter.toJson(this, value_.lightAlpha300)
            name("400")
            themeValueAdapter.toJson(this, value_.lightAlpha400)
            name("500")
            themeValueAdapter.toJson(this, value_.lightAlpha500)
            name("600")
            themeValueAdapter.toJson(this, value_.lightAlpha600)
            name("700")
            themeValueAdapter.toJson(this, value_.lightAlpha700)
            name("800")
            themeValueAdapter.toJson(this, value_.lightAlpha800)
            name("900")
            themeValueAdapter.toJson(this, value_.lightAlpha900)
            endObject()
        }
    }
}
