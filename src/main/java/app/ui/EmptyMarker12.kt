package app.ui

// Class: EmptyMarker12
// Role: Empty marker interface.
interface EmptyMarker12
