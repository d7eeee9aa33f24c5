/*
 * Reads booleans loosely for Gson: a JSON boolean passes through, a number is true when nonzero, a
 * string is true only when it equals "1", and JSON null stays null, while writing emits a plain
 * boolean or JSON null.
 */
package com.ixrivio.formula.data.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BooleanAdapter : TypeAdapter<Boolean>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Boolean? {
        return when (reader.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            // A number that doesn't fit an int, such as 2.5, makes nextInt throw instead of being
            // coerced.
            JsonToken.NUMBER -> reader.nextInt() != 0
            // The string "true" reads as false here, because only "1" is accepted.
            JsonToken.STRING -> "1".equals(reader.nextString(), ignoreCase = true)
            // These tokens are not consumed before the throw, so the message's second peek sees
            // the same token.
            JsonToken.BEGIN_ARRAY, JsonToken.END_ARRAY,
            JsonToken.BEGIN_OBJECT, JsonToken.END_OBJECT,
            JsonToken.NAME, JsonToken.END_DOCUMENT,
            null -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was ${reader.peek()}")
        }
    }
    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: Boolean?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value)
        }
    }
}
