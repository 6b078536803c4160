/*
 * Declares one suspending load whose result may be null.
 */
package app.ui

internal interface AsyncLoader {
    suspend fun load(): BaseHolder?
}
