package app.ui

/** A failed check with its message and, where there is one, the error behind it. */
open class LabeledValue2(val message: String, val cause: Throwable?)
