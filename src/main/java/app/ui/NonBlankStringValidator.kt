package app.ui

/**
 * Accepts every string.
 */
internal val NonBlankStringValidator = { _: String -> true }
