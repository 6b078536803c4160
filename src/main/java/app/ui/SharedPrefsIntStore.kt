/*
 * Int preference exposed as live data, read with SharedPreferences.getInt under the given key and
 * default.
 */
package app.ui

import android.content.SharedPreferences

class SharedPrefsIntStore(preferences: SharedPreferences, key: String, default: Int) : PreferenceLiveData<Int>(preferences, key, default) {
	override fun getIntValue(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)
}
