package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryFragment

/** Navigates [fragment] from [view] to the given destination id. */
class ManualEntryNavigator(
    @JvmField val fragment: PairingManualEntryFragment,
    @JvmField val view: View,
) : (Int) -> Unit {

  override fun invoke(destinationId: Int) {
    fragment.navigateTo(view, destinationId)
  }
}
