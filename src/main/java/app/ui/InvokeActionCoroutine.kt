/*
 * Calls the given handler once from inside a suspend function.
 */
package app.ui

internal suspend fun InvokeActionCoroutine(handler: () -> Unit) {
    handler()
}
