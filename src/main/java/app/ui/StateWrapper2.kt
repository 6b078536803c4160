package app.ui

internal data class StateWrapper2(val value: GlucoseSample2) : BindingMarker
