package app.ui

import androidx.activity.OnBackPressedCallback
import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedFragment

/** A custom {@link OnBackPressedCallback} to handle the event of back press. * */
public class TransmitterPairedBackCallback(
  @JvmField val fragment: TransmitterAlreadyPairedFragment,
) : OnBackPressedCallback(/* enabled= */ true) {

  override fun handleOnBackPressed() {
    fragment.bulkDataLogger.navigateBackPressed(ScreenName.TransmitterAlreadyPaired)
    fragment.navigateUp()
  }
}
