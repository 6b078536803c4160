package app.ui

/**
 * What a toolbar host asks of its screen's navigation: whether the screen can be dismissed (close icon).
 */
interface ReminderActionHandler {
    fun setDismissible(dismissible: Boolean)
}
