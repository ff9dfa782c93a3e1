// Stand-in for Firebase Remote Config's ConfigContainer and its Builder (firebase-config is not
// served): one set of config values as a JSON object of key -> string value.
package fetch

import org.json.JSONObject

class ConfigDefaults private constructor(@JvmField val defaults: JSONObject) {
    class Builder {
        var defaults: JSONObject = JSONObject()

        fun build(): ConfigDefaults = ConfigDefaults(JSONObject(defaults.toString()))
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
