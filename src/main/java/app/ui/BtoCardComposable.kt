/*
 * Acts as the composable body of a card: it reads the current insulin event from a Compose State
 * and hands its fields, with click actions bound to the fragment, to BtoCardComposeScreen.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData

class BtoCardComposable(
    val insulinEventState: State<InsulinEvent>,
    val isPillNeeded: Boolean,
    val btoCardFragment: BtoCardFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading the State through the delegate during composition subscribes this group to
            // it, so each new event value recomposes the card.
            val insulinEvent by insulinEventState
            val currentStatus = insulinEvent.status
            val insulinCount = insulinEvent.count
            val insulinType = insulinEvent.insulinType
            val lastDoseTimestamp = insulinEvent.timestamp
            val quantity = insulinEvent.quantity
            val isManual = insulinEvent.manual
            val cachedDoseItem: InsulinEventData? = insulinEvent.eventData
            // With no cached event data or no units value, the last entered amount falls back to
            // 0.
            val lastInsulinEntered = cachedDoseItem?.insulinUnits?.toInt() ?: 0
            // A missing cached date becomes 0L.
            val cachedLastDoseTime = cachedDoseItem?.date ?: 0L
            val isHealthConnectEnable = insulinEvent.confirmed
            // Each of the five actions wraps the same fragment, so every click on the card is
            // handled there; isPillNeeded comes from the constructor, not from the event.
            BtoCardComposeScreen(
                currentStatus,
                insulinCount,
                insulinType,
                lastDoseTimestamp,
                quantity,
                isManual,
                BtoCardInfoNavigator(btoCardFragment),
                LogDoseNavigationAction(btoCardFragment),
                BtoCardSkipDoseAction(btoCardFragment),
                BtoLoggedOutClickAction(btoCardFragment),
                ShowDataConsentsAction(btoCardFragment),
                lastInsulinEntered,
                cachedLastDoseTime,
                isHealthConnectEnable,
                isPillNeeded,
                composer,
                0,
                0,
                0
            )
        }
    }
}
