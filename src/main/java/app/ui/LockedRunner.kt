/*
 * Groups helpers for running code under a monitor, reading session actions and creating console
 * loggers.
 */
package app.ui

object LockedRunner {

     fun <R> runLocked(lock: Any, block: () -> R): R = synchronized(lock, block)

     val connectionsActions: ConnectionsActions
        get() = SessionHolder.actions

     fun createLogger(logLevel: LogLevel2 = LogLevel2.INFO): AbstractLogger = ConsoleLogger(logLevel)
}
