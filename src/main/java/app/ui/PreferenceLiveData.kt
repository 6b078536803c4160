/*
 * LiveData that mirrors one SharedPreferences key, with subclasses reading it through readValue;
 * the value is reloaded when the LiveData becomes active, and the change listener stays registered
 * only while it is active.
 */
package app.ui

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class PreferenceLiveData<T>(val preferences: SharedPreferences, val key: String, val defaultValue: T) : LiveData<T>() {
    init {
        value = readValue(key, defaultValue)
    }

    /**
     * Kept in a field so the same listener instance is both registered and unregistered.
     */
    val listener: SharedPreferences.OnSharedPreferenceChangeListener = PreferenceChangeListener(this)

    abstract fun readValue(key: String, defaultValue: T): T

    override fun onActive() {
        super.onActive()
        // Re-reading here picks up changes made while inactive, when no listener was registered.
        value = readValue(this.key, this.defaultValue)
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener)
    }

    override fun onInactive() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener)
        super.onInactive()
    }
}
