/*
 * Logs navigation and sets an origin on the origin flow provider. Only then does it navigate, so
 * the origin is already recorded when the insulin add/edit activity is requested.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel

internal suspend fun insulinDetailsNavigation(
    model: InsulinEventDetailsViewModel,
    view: View
) {
    model.logNavId(view)
    model.originFlowProvider.setOriginFor(
        ObfuscatedStrings.decode("", (KeySeed.value() xor 0x4936).toShort()),
        6
    )
    model.navigateTo(R.id.insulinAddEditActivity)
}
