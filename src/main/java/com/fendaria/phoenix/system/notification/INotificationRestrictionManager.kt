/*
 * Contract for an object that holds a settable display state and reacts to restriction changes and
 * language-restriction changes, with a switch for the language timer.
 */
package com.fendaria.phoenix.system.notification

import app.ui.UiStateBase

interface INotificationRestrictionManager {
    var displayState: UiStateBase
    fun handleLanguageRestrictionChanges()
    fun handleRestrictionChanges()
    fun resetLanguageTimer(enabled: Boolean)
}
