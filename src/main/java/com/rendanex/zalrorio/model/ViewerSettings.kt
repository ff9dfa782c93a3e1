/*
 * Persists viewer preferences as a single Sugar ORM record; get() returns the first stored row or
 * saves and returns a default one.
 */
package com.rendanex.zalrorio.model

import com.orm.SugarRecord

data class ViewerSettings(
    var isDarkMode: Boolean = false,
    var blueFilter: Int = 0
) : SugarRecord() {
    companion object {
        fun get(): ViewerSettings {
            val stored = first(ViewerSettings::class.java)
            if (stored == null) {
                val viewerSettings = ViewerSettings()
                // Storing save()'s returned id keeps later saves on this row.
                viewerSettings.id = viewerSettings.save()
                return viewerSettings
            }
            return stored
        }
    }

}
