package app.ui

/**
 * Consumer lambda for Boolean values.
 */
val BooleanConsumer12: (Boolean) -> Unit = { value ->
    // Consume the value
}
