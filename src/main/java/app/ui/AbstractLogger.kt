/*
 * Filters messages against a minimum level that can be changed at any time, and passes the ones
 * that get through to the subclass's write. The lazy variant calls its provider only after that
 * check passes.
 */
package app.ui

abstract class AbstractLogger(
    minLevel: LogLevel = LogLevel.INFO
) {
    public var minLevel: LogLevel

    init {
        this.minLevel = minLevel
    }

    public fun log(
        level: LogLevel,
        message: String,
    ) {
        // A level equal to minLevel passes, and only lower ones are dropped. isEnabled uses the
        // same test.
        if (level < this.minLevel) {
            return
        }
        write(level, message)
    }

    public fun debug(message: String) {
        this.log(LogLevel.DEBUG, message)
    }

    public fun info(message: String) {
        this.log(LogLevel.INFO, message)
    }

    public fun error(message: String) {
        this.log(LogLevel.ERROR, message)
    }

    public abstract fun write(level: LogLevel, logMessage: String)

    public fun logLazy(
        level: LogLevel,
        messageProvider: () -> String,
    ) {
        if (level < this.minLevel) {
            return
        }
        val message = messageProvider()
        this.write(level, message)
    }

    public fun isEnabled(level: LogLevel
    ): kotlin.Boolean  = level >= this.minLevel
}
