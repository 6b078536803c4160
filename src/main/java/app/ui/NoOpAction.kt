package app.ui

/**
 * No-op empty action (reused object instead of an inline lambda).
 */
val NoOpAction: () -> Unit = { }
