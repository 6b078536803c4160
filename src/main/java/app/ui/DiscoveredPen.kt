package app.ui

/** An insulin pen found by a scan: its advertised device name and Bluetooth address. */
data class DiscoveredPen(val deviceName: String, val macAddress: String)
