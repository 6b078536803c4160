/*
 * Adapts a typed dispatcher to the generic StateSink by casting each event and state before
 * forwarding.
 */
package app.ui

internal open class StateStore(var store: InviteActionListener<PenEvent2, StateHolderBase>) : StateSink {
    override fun reset() {
    }

    override fun <E : Any> dispatch(event: E, state: Any?) {
        // Other event types, or a null state, make these casts throw.
        store.dispatch(event as PenEvent2, state as StateHolderBase)
    }
}
