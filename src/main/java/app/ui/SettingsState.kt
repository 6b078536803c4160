/*
 * Mutable settings state whose pending flag is observable by Compose.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf

data class SettingsState(
    var index: Int,
    var enabled: Boolean = true,
    var selected: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with pending false.
     */
    val pending = mutableStateOf(false)

    fun setPending(value: Boolean) { pending.value = value }
}
