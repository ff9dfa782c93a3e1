/*
 * Takes the current Preferences from the wrapped store's delegate data flow and stores a copy of
 * it through PreferencesDataStore.store.
 */
package app.datastore.prefs

import androidx.datastore.preferences.core.toPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PreferencesSnapshotCollector(val dataStore: PreferencesDataStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits once and then stops collecting, so only the value
        // current at call time is taken.
        val preferences = dataStore.delegate.data.first()
        // Store a frozen copy of the current preferences
        PreferencesDataStore.store(dataStore, preferences.toPreferences())
    }
}
