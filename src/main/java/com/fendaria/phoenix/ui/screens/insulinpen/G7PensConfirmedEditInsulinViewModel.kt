/*
 * Holds the onboarding doses for the confirmation screen and saves them on request. At
 * construction it takes the config's dose list, groups it by medication, and reads the medication
 * date and pen model from the repository once. goToConnectionsTab writes the list back to the
 * config and saves it through the insulin pen mediator.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import androidx.lifecycle.viewModelScope
import app.ui.NavigationViewModel
import app.ui.ScreenMarker
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.launch

@ScreenMarker
class G7PensConfirmedEditInsulinViewModel(
    val resourceProvider: ResourceProvider,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val navigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    penMediatorProvider: PenMediatorProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger){

    private val insulinPenMediator = penMediatorProvider.getInsulinPenMediator()


    val dosesListEdited : List<PenDose> =  g7PenOnBoardingConfig.dosesList
    /**
     * Keys keep their first-appearance order, so doses with medications A, B, A give {A=[first,
     * third], B=[second]}.
     */
    val separateByDate = dosesListEdited.groupBy {
        it.medication
    }
    val dateTitle = g7PensRepository.getMedicationDate()
    var deviceModel = g7PensRepository.getG7PensModel()

    fun goToConnectionsTab(){
        g7PenOnBoardingConfig.dosesList = dosesListEdited
        saveNFCDoses(dosesListEdited)
    }

    private fun saveNFCDoses(dosesList: List<PenDose>) {
        // viewModelScope cancels the save if the view model is cleared first, and the caller does
        // not wait for it to finish.
        viewModelScope.launch {
            insulinPenMediator.saveDoses(dosesList)
        }
    }

}
