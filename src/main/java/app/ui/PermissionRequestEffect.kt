/*
 * Launches one permission request each time the flag turns true, then clears the flag so a single
 * trigger cannot launch it repeatedly.
 */
package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun PermissionRequestEffect(
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    permission: String,
    shouldRequestPermission: MutableState<Boolean>,
) {
    // Keyed on the flag, so the effect restarts on every change; setting it back to false restarts
    // it, but the guard then skips launching.
    LaunchedEffect(shouldRequestPermission.value) {
        if (shouldRequestPermission.value) {
            permissionLauncher.launch(permission)
            shouldRequestPermission.value = false
        }
    }
}
