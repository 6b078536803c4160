/*
 * Calls the given non-suspending action once from inside a suspend function.
 */
package app.ui

internal suspend fun runAction(action: () -> Unit) {
    action()
}
