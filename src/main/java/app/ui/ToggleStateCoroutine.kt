package app.ui

/**
 * Sets [conflictState] to whether notification policy access is still missing.
 */
internal suspend fun PhoneConflictViewModel2.toggleState() {
    conflictState.value = !isNotificationPolicyGranted()
}
