package app.ui

/**
 * Logger that produces no output for any level.
 */
class Logger4(
    minLevel: LogLevel2 = LogLevel2.INFO
) : AbstractLogger(minLevel) {
    override fun log(level: LogLevel2, message: String) {
        when (level) {
            else -> Unit
        }
    }
}
