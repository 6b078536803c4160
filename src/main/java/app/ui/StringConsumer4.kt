package app.ui

// No-op handler for a string value
val StringConsumer4 = { str: String -> }
