package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * The error messages of the translations service: one message per error type.
 */
class ErrorMessages(val messages: Map<String, String>)

/**
 * A translations body read as JSON. Only an object of type to message gives messages; an entry
 * whose value is not a plain value, and any other body, gives none.
 */
class TranslationsJson(private val root: JsonElement) {
    fun toErrorMessages(): ErrorMessages {
        val messages = LinkedHashMap<String, String>()
        if (root.isJsonObject) {
            for ((type, value) in root.asJsonObject.entrySet()) {
                if (value.isJsonPrimitive) {
                    messages[type] = value.asString
                }
            }
        }
        return ErrorMessages(messages)
    }
}

/** Parses this text as JSON; a text that is not JSON throws. */
fun String.parse(): TranslationsJson = TranslationsJson(JsonParser.parseString(this))
