package app.ui

// Marker type without members
interface ScreenMarker2
