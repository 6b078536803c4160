package app.ui

/** The details of the [ConflictType.Notification] (notification) phone conflict. */
class NotificationConflictDetail : ConflictDetail()
