/*
 * Clears a stored boolean preference by writing false under a decoded key, then sets the Compose
 * flag state to false.
 */
package app.ui

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

internal class ClearPreferenceAction(
    private val preferences: SharedPreferences,
    private val flagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val editor = preferences.edit()
        // The key is decoded from this seed XORed with 0x204.
        val seed = SeedProviderB.seedValue()
        editor.putBoolean(
            ScaffoldHelpers.decodeKey("", (0x204.inv() and seed or (seed.inv() and 0x204)).toShort()),
            false
        )
        editor.apply()
        setBooleanState(flagState, false)
    }
}
