/*
 * Suspends while getGcsFeatureList runs on the model's repository, then writes the result into the
 * shared ref.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.UomHomeViewModel
import kotlin.jvm.internal.Ref

class LoadGcsFeaturesCoroutine(
    private val ref: Ref.ObjectRef<String>,
    private val model: UomHomeViewModel
) {

    suspend operator fun invoke() {
        // A null list is written as an empty string.
        ref.element = model.gcsRepository.getGcsFeatureList() ?: ""
    }

}
