/*
 * Calls the owner's onShown, then passes a decoded message to the owner's onSelect callback, in
 * that order.
 */
package app.ui

class RefreshAction(
    @JvmField val owner: DialogState
) : () -> Unit {
    override fun invoke() {
        owner.onShown()
        owner.onSelect.invoke(
            ExceptionMessages.decodeMessage(
                "",
                (DecodeKeySource.current() xor 0x5C24).toShort()
            )
        )
    }
}
