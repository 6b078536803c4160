/*
 * A zero-argument function reference bound to the view model given as receiver; companion helpers
 * produce its name and signature strings at construction, and invoke then does the
 * save-and-navigate work.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesTransferredConfirmationViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Callback wrapping the G7PensSyncDosesTransferredConfirmationViewModel to save numSyncDoses into the pen repository and navigate to either ACTION_GLUCOSE_TAB or ACTION_DEFAULT. */
class SyncDosesTransferredAction(receiver: Any) : FunctionReferenceImpl(0, receiver,
    G7PensSyncDosesTransferredConfirmationViewModel::class.java, decodeName(), signature(), 0),
    Function0<Any?> {
    override fun invoke() {
        // Fails with ClassCastException if the receiver passed to the constructor is not this view
        // model type.
        val viewModel = receiver as G7PensSyncDosesTransferredConfirmationViewModel
        viewModel.g7PensRepository.setNumSyncDoses(viewModel.numberDoses)
        // The onboarding config flag alone picks the destination; both branches navigate with
        // gotoInclusively set.
        if (viewModel.g7PenOnBoardingConfig.isSyncDosesOnGlucoseTab) {
            viewModel.navigateTo(NavDestinations.ACTION_GLUCOSE_TAB, gotoInclusively = true)
        } else {
            viewModel.navigateTo(NavDestinations.ACTION_DEFAULT, gotoInclusively = true)
        }
    }
    companion object {
        // Name of the referenced function
        private fun decodeName() = EventScreens2.decode("",
            (SeedProviderB.value() xor 1354).toShort(),
            (SeedProviderB.value() xor 6122).toShort())

        // Signature of the referenced function
        private fun signature(): String {
            val seedRandom = SeedRandom.nextInt()
            // Keeps exactly the bits where seedRandom matches 12929, so the key depends on the
            // freshly drawn seed.
            val key = ((12929 and seedRandom) or (seedRandom.inv() and 12929.inv())).toShort()
            val codePoints = IntArray("".length)
            val stringCursor = StringCursor("")
            var doseCount = 0
            while (stringCursor.hasNext()) {
                val codePoint = stringCursor.nextCodePoint()
                val codec = FieldCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // Each output depends on the doubled key, its position and the decoded input
                // value.
                codePoints[doseCount] = codec.encode(key + key + doseCount + value)
                doseCount++
            }
            return String(codePoints, 0, doseCount)
        }
    }
}
