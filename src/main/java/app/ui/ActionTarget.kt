package app.ui

/** Single-method callback interface. */
fun interface ActionTarget { fun perform() }
