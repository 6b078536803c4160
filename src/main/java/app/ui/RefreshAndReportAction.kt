/*
 * Closes the alerts dialog, then reports a selection by passing a decoded string to onSelect.
 */
package app.ui

class RefreshAndReportAction(
    private val owner: AlertsDialogState
) : Function0<Unit> {
    override fun invoke() {
        // Dismissal runs before the selection callback.
        owner.onDismiss()
        owner.onSelect(
            TextCipher.decode(
                "",
                (SecondaryKeySource.current() xor 0x76d9).toShort(),
                (SecondaryKeySource.current() xor 0x67ca).toShort()
            )
        )
    }
}
