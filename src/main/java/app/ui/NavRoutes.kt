package app.ui

import kotlinx.serialization.Serializable

@Serializable
sealed class NavRoutes {
    @Serializable
    object Home : NavRoutes()

    @Serializable
    data object Map : NavRoutes()

    @Serializable
    object AllowNotification : NavRoutes()

    @Serializable
    object AllowBluetooth : NavRoutes()

    @Serializable
    object DndPermission : NavRoutes()

    @Serializable
    object BarcodeScanner : NavRoutes()

    @Serializable
    data class AddEditSong(val documentId: String, val songId: String?) : NavRoutes()

    @Serializable
    object AddEditSongSelectDocument : NavRoutes()
}
