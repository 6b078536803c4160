package app.ui

/**
 * An AppException that keeps a TextHolder and passes its value upward.
 */
data class WrappedValue4(val value: TextHolder) : AppException(value.value)
