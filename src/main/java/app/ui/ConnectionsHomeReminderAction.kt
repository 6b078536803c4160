package app.ui

class ConnectionsHomeReminderAction(
    private val onReady: (String)->Unit,
    private val onSelect: (ScreenName, ButtonAction) -> Unit): () -> Unit {
    override fun invoke() {
        // The argument text is stored encoded and decoded with runtime keys
        onReady(
            StringDecoder.decode(
                "",
                (StringKeys.current() xor -18673).toShort(),
                (StringKeys.current() xor -28701).toShort()
            )
        )
        onSelect(ScreenName.BtoConnectionsHomeScreen, ButtonAction.BtoConnectionsHomeReminder)
    }
}
