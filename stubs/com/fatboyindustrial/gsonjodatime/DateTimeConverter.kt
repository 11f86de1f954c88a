// Stand-in for gson-jodatime's DateTimeConverter (com.fatboyindustrial.gson-jodatime), which no registry serves.
// Writes a Joda DateTime as ISO-8601 text with milliseconds and offset, and reads any ISO-8601
// date-time keeping the offset it carries; null or empty text reads as null.
package com.fatboyindustrial.gsonjodatime

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type

class DateTimeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        if (src == null) JsonNull.INSTANCE else JsonPrimitive(ISODateTimeFormat.dateTime().print(src))

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? {
        if (json == null || json.isJsonNull) return null
        val text = json.asString
        if (text.isEmpty()) return null
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text)
    }
}
