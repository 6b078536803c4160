/*
 * Suspend wrapper returning the nullable Long from NovoPenManager.findPen called with null.
 */
package app.ui

class LoadSuspendContinuation(
    val v: NovoPenManager
) : suspend () -> Long? {
    override suspend fun invoke(): Long? {
        return this.v.findPen(null)
    }
}
