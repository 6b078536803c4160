package app.ui

/** Takes the user's id from a path whose last segment it is. */
object UserIdExtractor {
    fun extract(path: String): String? = path.substringAfterLast('/').ifEmpty { null }
}
