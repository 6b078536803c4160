/*
 * Deferred action that passes the stored target to owner.attachLoader when invoked.
 */
package app.ui

@ClassContext
class PenDispatchAction (
   val owner: Key2,
   val target: ResourceFlowTarget,
) : () -> Unit {
   override fun invoke() {
      owner.attachLoader(target)
   }
}
