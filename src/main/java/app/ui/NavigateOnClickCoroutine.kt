/*
 * Handles a tap on the insert-sensor screen: it logs the view and clears the stored pairing origin
 * unless that origin is 11. It then starts pairing in a looper coroutine and routes by the stored
 * origin to the glucose, sensor-detail or pairing-help destination, or finishes onboarding when
 * the origin is 2.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NavigateOnClickCoroutine(
  private val model: InsertNewSensorViewModel,
  private val view: View
) {
  suspend operator fun invoke() {
    model.logNavId(view)
    // Origin 11 keeps its stored value; any other origin is reset before the coroutine runs.
    when (
      model.originFlowProvider.getOriginFor(NoticeComposables.decode("", (SeedHolder.seedKey() xor 6654).toShort()))
    ) {
      11 -> {}
      else -> {
        model.resetLastKnownSensorPairOrigin()
      }
    }

    model.launchCoroutineWithLooper {
      // Decode the key under which the pairing origin is stored
      val keyBase = (SeedSource.nextInt() xor -21801).toShort()
      val keyStep = (SeedSource.nextInt() xor -18699).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      // Rebuilds the key one character at a time, shifting each code by keyBase xor (index *
      // keyStep).
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.charOf(codec.codeOf(ch) + (keyBase.toInt() xor (index * keyStep)))
        index++
      }
      val originKey = String(codes, 0, index)

      model.onStartPairing()
      val origin = model.originFlowProvider.getOriginFor(originKey)

      when (origin) {

        1 -> {
          model.navigateTo(
            ResourceProvider . actionFromInsertNewSensorToGlucoseScreen)
        }
        // Origin 2 navigates nowhere; it stores origin 1 under the key and marks onboarding
        // completed.
        2 -> {
          model.onBoardStateChecker.setIsPairingAfterOnBoarding(false)
          model.originFlowProvider.setOriginFor(originKey, 1)
          model.onBoardStateChecker.setOnBoardState(OnBoardState.COMPLETED)
        }

        4 -> {
          model.navigateTo(ResourceProvider.actionFromInsertNewSensorToSensorDetail)
        }
        // Origin 11 is written back under the key before the help destination opens.
        11 -> {
          model.originFlowProvider.setOriginFor(originKey, 11)
          model.navigateTo(ResourceProvider.actionFromInsertNewSensorToPairingUnsuccessfulHelp)
        }
        else -> {
          model.navigateTo(ResourceProvider.actionFromInsertNewSensorToGlucoseScreen)
        }
      }
    }
  }
}
