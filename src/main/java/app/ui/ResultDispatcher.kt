/*
 * Forwards each event key to the owner's dispatch, pairing it with a value from
 * Bootstrapper.decodeKey that is computed again on every call.
 */
package app.ui

internal class ResultDispatcher(
    private val owner: ForwardingSinkBase
) : Function1<EventKey, Any?> {
    override fun invoke(eventKey: EventKey): Any? =
        owner.dispatch(
            eventKey,
            Bootstrapper.decodeKey(
                "",
                (CipherSeed.value() xor 0x7fcd).toShort(),
                (CipherSeed.value() xor 0x4bc1).toShort()
            )
        )
}
