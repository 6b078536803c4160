package app.ui

// Accepts a string and does nothing with it.
internal val NonNullStringValidator3: (String) -> Unit = { }
