package app.ui

/** What the Clarity card tells its host: the info button was clicked, a day count was picked. */
interface ObfuscatedDispatchable {
    fun onCardClicked()

    fun onDayCountUpdated(dayCount: Int)
}
