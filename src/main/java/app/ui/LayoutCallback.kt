package app.ui

interface LayoutCallback {
    fun onLayoutChanged(oldValue: LayoutValue?, newValue: LayoutValue?)
}
