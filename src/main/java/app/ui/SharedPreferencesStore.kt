package app.ui

import android.content.SharedPreferences

/**
 * A [PreferenceLiveData] implementation that reads string values from SharedPreferences
 */
class SharedPreferencesStore(
    preferences: SharedPreferences,
    key: String,
    defaultValue: String
) : PreferenceLiveData<String>(preferences, key, defaultValue) {

    override fun readFromPreferences(key: String, default: String): String {
        return preferences.getString(key, default)!!
    }

}
