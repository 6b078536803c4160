/*
 * Adapts a suspend dismiss call into invoking the stored callback with false.
 */
package app.ui

class DismissSuspendLambda(
    private val callback: (Boolean) -> Unit,
) {
    suspend fun dismiss() {
        callback(false)
    }
}
