package app.ui

internal data class CallbackHolder2<T>(
    // Optional callback taking a value of type T.
    val callback: ((T) -> Unit)? = null,
)
