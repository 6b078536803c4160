/*
 * Launches a permission request only when DexTabScreens.readFlag reports the given state as set,
 * then resets that state through setBooleanState.
 */
package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal suspend fun RequestPermissionEffect(
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    state: MutableState<Boolean>
) {
    if (DexTabScreens.readFlag(state)) {
        val i2 = SeedProvider5.nextInt()
        val int12 = (i2 xor 30619).toShort()
        val i3 = SeedProvider5.nextInt()
        val int3 = (i3 xor 28729).toShort()
        // The permission name given to the launcher is built from two seeded Short keys.
        val stringBuilder = KeyTable2.unscramble("", int12, int3)
        launcher.launch(stringBuilder)
        setBooleanState(state, false)
    }
}
