package app.ui

/** A value a companion keeps in one of its slots without reading what is inside. */
class OpaqueState
