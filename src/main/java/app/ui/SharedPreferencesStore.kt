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

    companion object {
        // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
        // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
        @JvmStatic fun getSeed(): Int = RandomSource.nextInt3()
    }
}
