/*
 * Two lookup tables map enum ordinals to small case numbers, one for SubscriptionState and one for
 * ShareFollowerSnackbarType. Each table is sized to its enum's values() and filled once in the
 * companion. Ordinals that are not assigned keep the array default of 0.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType

class ShareSwitchMaps {
    companion object{
        @JvmField
        val `$SwitchMap$com$fendaria$coresdk$cgmkit$cloudcomms$shareserverapi$enums$SubscriptionState`: IntArray = IntArray(SubscriptionState.values().size).apply {
            // Each assignment has its own try, so a constant absent at runtime (NoSuchFieldError)
            // skips only its own entry and the rest of the table is still filled.
            try {
                this[SubscriptionState.ACTIVE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                this[SubscriptionState.PAUSEDBY_PUBLISHER.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                this[SubscriptionState.PAUSEDBY_SUBSCRIBER.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                this[SubscriptionState.CANCELLEDBY_SUBSCRIBER.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
        }

        @JvmField
        val `$SwitchMap$com$fendaria$phoenix$ui$screens$connections$share$followerdetails$ShareFollowerSnackbarType`: IntArray = IntArray(ShareFollowerSnackbarType.values().size).apply {
            try {
                this[ShareFollowerSnackbarType.PAUSED.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                this[ShareFollowerSnackbarType.INVITATION_SENT.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                this[ShareFollowerSnackbarType.NONE.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}
