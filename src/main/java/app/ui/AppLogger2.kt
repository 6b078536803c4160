/*
 * Logging contract with a mutable level and a log call whose message and throwable may be null.
 */
package app.ui

interface AppLogger2 {
    var level: Int
    fun log(tag: String, priority: Int, message: String?, throwable: Throwable?)
}
