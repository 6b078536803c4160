/*
 * Wraps a call to AllowNotificationsScreen in a function object that Compose can store and invoke
 * again later, keeping the screen's arguments and the caller's flags; the file-level suppression
 * lets it call updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.express.notification.AllowNotificationsViewModel

class AllowNotificationsLambda(
    private val enabled: Boolean,
    private val onAllow: () -> Unit,
    private val onDismiss: () -> Unit,
    private val model: AllowNotificationsViewModel,
    private val changedFlags: Int,
    private val otherFlags: Int,
) : ( Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
                                // The incoming p2 is ignored; the lowest bit of the stored
                                // changedFlags is set before updateChangedFlags adjusts them.
                                AllowNotificationsScreen(enabled, onAllow, onDismiss, model, p1, updateChangedFlags(changedFlags or 1), otherFlags)
    }
}
