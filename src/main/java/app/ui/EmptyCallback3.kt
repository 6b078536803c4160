package app.ui

/** The Clarity card's interface until its host sets one: it does nothing. */
class EmptyCallback3 : ObfuscatedDispatchable {
    override fun onCardClicked() {}

    override fun onDayCountUpdated(dayCount: Int) {}
}
