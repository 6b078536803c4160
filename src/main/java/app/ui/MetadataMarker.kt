package app.ui

// Marker interface without members
interface MetadataMarker
