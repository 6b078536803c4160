/*
 * Factory functions that wrap a SharedPreferences instance, a key and a fallback value in a typed
 * PreferenceState for Float, Int, Set<String> or Long. Callers see only the PreferenceState type.
 * Each call builds a new state object, so two calls with the same key return separate instances.
 */
package app.ui

import android.content.SharedPreferences

fun floatPreference(preferences: SharedPreferences, key: String, initialValue: Float): PreferenceState<Float> {
    return FloatPreferenceState(preferences, key, initialValue)
}

fun intPreference(preferenceName: SharedPreferences, preferenceKey: String, defaultValue: Int): PreferenceState<Int> {
    return IntPreferenceState(preferenceName, preferenceKey, defaultValue)
}

fun stringSetPreference(preferences: SharedPreferences, key: String, initialValue: Set<String>): PreferenceState<Set<String>> {
    return StringSetPreferenceState(preferences, key, initialValue)
}

fun longPreference(preferences: SharedPreferences, key: String, defaultValue: Long): PreferenceState<Long> {
    return LongPreferenceState(preferences, key, defaultValue)
}
