package app.ui

/**
 * Sets the conflict flag to the negation of [flag].
 */
suspend fun PhoneConflictViewModel2.updateFlag(flag: Boolean) {
    notificationConflict.value = !flag
}
