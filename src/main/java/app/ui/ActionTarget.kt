package app.ui

/** Single-method callback interface. */
internal fun interface ActionTarget { fun perform() }
