package app.ui

interface BindingMarker // marker interface without members
