/*
 * Maps a sensor card's expiry type to the icon resource that shows its status, so each card state
 * gets one matching icon.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel

class SensorStatusLabel(private val viewModel: SensorCardViewModel) : (CardStateData) -> Int {
    /**
     * Every expiry type needs a branch here because this when has no else, so a new type must be
     * given an icon.
     */
    override fun invoke(cardState: CardStateData): Int = when (cardState.expiryType) {
        SensorExpiryType.INACTIVE -> IconResources.inactive
        SensorExpiryType.TX_PAIRING
        -> IconResources.txPairing

        SensorExpiryType.WARMUP -> IconResources.warmup
        SensorExpiryType.ACTIVE -> IconResources.active
        SensorExpiryType.EXPIRES -> IconResources.expires
        // Grace and expired share one icon, so a sensor in its grace period looks the same as an
        // expired one.
        SensorExpiryType.GRACE, SensorExpiryType.EXPIRED
        -> IconResources.expired
    }

}
