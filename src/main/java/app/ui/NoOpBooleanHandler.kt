package app.ui

/**
 * No-op empty boolean handler.
 */
val NoOpBooleanHandler: (Boolean) -> Unit = { }
