/*
 * Applies a single key edit to a MutablePreferences and then hands the edited preferences, with
 * the owning store, to PreferencesDataStore.store.
 */
package app.datastore.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceEditAction(
    val value: Any?,
    val key: Preferences.Key<*>,
    val preferenceStore: PreferencesDataStore
) : suspend (MutablePreferences) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        // A null value removes the key instead of setting it
        if (value != null) {
            // The unchecked cast lets any key accept the value, so nothing here checks that the
            // value's type matches the key's declared type.
            mutablePreferences[key as Preferences.Key<Any>] = value
        } else {
            mutablePreferences.remove(key as Preferences.Key<Any>)
        }
        // The store call comes after the edit, so what is stored already includes the change.
        PreferencesDataStore.store(preferenceStore, mutablePreferences)
    }
}
