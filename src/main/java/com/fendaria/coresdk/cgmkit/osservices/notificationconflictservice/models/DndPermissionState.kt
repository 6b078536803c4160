package com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.models

/**
 * Whether the app may override Do Not Disturb.
 */
enum class DndPermissionState {
    Granted,
    Denied
}
