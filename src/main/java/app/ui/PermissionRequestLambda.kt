package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

// Launches the permission request once, then clears the flag so it is not requested again.
suspend fun PermissionRequestLambda(requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>, permission: String, canRequestPermission: MutableState<Boolean>) {
    if (isEnabled(canRequestPermission)) {
        requestPermissionLauncher.launch(permission)
        canRequestPermission.let { setEnabled(it, false) }
    }
}
