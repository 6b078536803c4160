/*
 * Adapts a ChildHandle to FlowController. The two states lease slots 0 and 1, abort cancels the
 * handle and close releases it. Reading repository releases the handle, then looks up its entry
 * under the owner's lock.
 */
package app.ui

class SessionProxy(val delegate: ChildHandle) : FlowController {

    override val primaryState: EventKey
        get() = delegate.lease(0)

    override val secondaryState: EventKey
        get() = delegate.lease(1)

    override val repository: DoseRepository?
        get() {
            val handle = delegate
            val owner = handle.owner
            // Releases the handle and looks up its entry while holding the owner's lock.
            val result = synchronized(owner) {
                handle.release()
                owner.lookup(handle.entry.key)
            }
            // A failed lookup gives null rather than an empty wrapper.
            return if (result != null) DoseRepositoryWrapper(result) else null
        }

    override fun abort() {
        delegate.cancel()
    }

    override fun close() {
        delegate.release()
    }

}
