/*
 * Reads a stored long for a live preference and widens any numeric default to Long.
 */
package app.ui

import android.content.SharedPreferences

class LongPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long
) : PreferenceLiveData(preferences, key, defaultValue) {

    override fun getValue(key: String, defaultValue: Any): Any {
        // A default that is not a Number throws ClassCastException.
        return preferences.getLong(key, (defaultValue as Number).toLong())
    }
}
