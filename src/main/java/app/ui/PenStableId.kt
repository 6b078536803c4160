package app.ui

/**
 * A key that names the same pen across list updates: its manufacturer and serial number (a new
 * holder object is made for a pen whenever the pen list is reloaded).
 */
fun ConnectionsScreenState.getStableId(): String {
    val profile = getPenProfile()
    return profile.manufacturer.name + profile.serialNumber
}
