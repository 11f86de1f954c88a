/*
 * Reads and writes ButtonPrimaryStateColorModel as a JSON object with the keys background, text
 * and icon, each holding a StateColorModel. One StateColorModel adapter, taken from the Moshi
 * instance at construction, handles all three values in both directions. fromJson gathers the keys
 * in any order and skips unknown ones. It builds the model only after the object closes and all
 * three keys are present. toJson writes the three keys back in a fixed order.
 */
package com.zenmetec.theme.model.semantic.color.button

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.semantic.color.common.StateColorModel

@StabilityInferred(parameters = 0)
class ButtonPrimaryStateColorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonPrimaryStateColorModel>() {

    /**
     * The position of each name is what selectName returns, so this order must match the 0, 1 and
     * 2 branches in fromJson; reordering it would route values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "text", "icon")

    /**
     * All three fields share one type, so one adapter serves them all, although the name passed to
     * the lookup is "background".
     */
    private val stateColorModelAdapter: JsonAdapter<StateColorModel> = moshi.adapter(
        StateColorModel::class.java,
        emptySet(),
        "background"
    )

    /**
     * The capacity fits the result exactly: "GeneratedJsonAdapter(" is 21 characters, the model
     * name 28 and the closing parenthesis 1, giving 50.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ButtonPrimaryStateColorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ButtonPrimaryStateColorModel {
        var background: StateColorModel? = null
        var text: StateColorModel? = null
        var icon: StateColorModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once instead of leaving the slot empty; if a
            // key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> background = stateColorModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("background", "background", reader)
                1 -> text = stateColorModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> icon = stateColorModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)
                -1 -> {
                    // A result of -1 means the name matched no option, so the name and its whole
                    // value, nested or not, are consumed to keep the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so key order does not matter; an object with
        // background and text but no icon fails here with an error naming icon.
        if (background == null) throw Util.missingProperty("background", "background", reader)
        if (text == null) throw Util.missingProperty("text", "text", reader)
        if (icon == null) throw Util.missingProperty("icon", "icon", reader)

        return ButtonPrimaryStateColorModel(
            background = background,
            text = text,
            icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value: ButtonPrimaryStateColorModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        stateColorModelAdapter.toJson(writer, value.background)
        writer.name("text")
        stateColorModelAdapter.toJson(writer, value.text)
        writer.name("icon")
        stateColorModelAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
