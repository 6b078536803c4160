/*
 * Calls the given click callback once, directly, from a suspending context.
 */
package app.ui

suspend fun ActionSuspendLambda3(onClick: () -> Unit) {
    onClick()
}
