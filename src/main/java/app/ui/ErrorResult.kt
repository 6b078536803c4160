package app.ui

/**
 * Wraps the error matching [e] in a [WrappedValue4]. Unknown codes of an
 * [ExpiryException] keep the exception message and its code.
 */
fun fromThrowable(e: Throwable): WrappedValue4 = WrappedValue4(
    when (e) {
        is ExpiryException -> when (e.reason) {
            0 -> FallbackSingleton
            1 -> StringHolder
            3 -> SuccessAlias
            4 -> SensitiveState
            else -> PenInfo2(e.message, e.reason)
        }

        is ResourceText -> ConstantHolder
        else -> PenInfo2(e.message)
    },
)
