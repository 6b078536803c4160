/*
 * Asks the model's origin provider for the origin under a key decoded at runtime, then posts a
 * matching code to isFromPhotoEntry.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel

class SensorOriginCheck(private val model: SensorCORValidationViewModel) {
    /**
     * Suspends while the provider answers; postValue lets the result be delivered from any thread.
     */
    suspend operator fun invoke() {
        when (model.originFlowProvider.getOriginFor(
            OriginKeyDecoder.decode("", (SharedSeed.value() xor 0x7ab8).toShort())
        )) {
            // Every result other than 2 posts 1, unexpected values included.
            1 ->
                model.isFromPhotoEntry.postValue(1)
            2 ->
                model.isFromPhotoEntry.postValue(2)

            else -> model.isFromPhotoEntry.postValue(1)
        }
    }

}
