/*
 * Saves the chosen unit of measure, then records in the user repository and environment config
 * that it was selected and confirmed.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel
import kotlinx.coroutines.CoroutineScope

class SaveUomSuspendLambda(
    val model: UomViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateUnitOfMeasure.updateUOM()
        model.userKeyValueRepository.setUserSelectedUom(true)
        model.appEnvironmentConfig.setIsGcsConfirmed(true)
    }
}
