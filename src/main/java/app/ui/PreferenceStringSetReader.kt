/*
 * Reads a string set from shared preferences under a given key for PreferenceLiveData.
 */
package app.ui

import android.content.SharedPreferences

class PreferenceStringSetReader(preferences: SharedPreferences, key: String, defaultValue: Set<String>) : PreferenceLiveData<Set<String>>(preferences, key, defaultValue) {
    override fun getValueFromPreferences(key: String, defaultValue: Set<String>): Set<String> {
        // The !! throws only if getStringSet returns null instead of the stored set or the
        // default.
        return sharedPrefs.getStringSet(key, defaultValue)!!
    }
}
