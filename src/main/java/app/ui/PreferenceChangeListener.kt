/*
 * Keeps a PreferenceLiveData's value in step with SharedPreferences by reloading it when its key
 * changes.
 */
package app.ui

import android.content.SharedPreferences

class PreferenceChangeListener(
    private val owner: PreferenceLiveData
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // Changes under any other key are ignored.
        if (changedKey == owner.key) {
            owner.value = owner.load(changedKey, owner.defaultValue)
        }
    }
}
