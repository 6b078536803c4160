package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

// Launches the permission request once, then clears the flag so it is not requested again.
suspend fun PermissionRequestLambda(requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>, permission: String, canRequestPermission: MutableState<Boolean>) {
    if (canRequestPermission.value) {
        requestPermissionLauncher.launch(permission)
        canRequestPermission.setEnabled(false)
    }
}
