package app.json

import com.google.gson.Gson

/**
 * JSON to objects and back, with Gson.
 */
class JsonConverter {
    private val gson = Gson()

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException.
     */
    fun <T> fromJson(clazz: Class<T>, json: String): T = gson.fromJson(json, clazz)

    /**
     * A null value gives the text "null".
     */
    fun toJson(value: Any?): String = gson.toJson(value)
}
