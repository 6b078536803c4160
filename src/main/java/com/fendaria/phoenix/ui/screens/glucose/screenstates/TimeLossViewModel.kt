package com.fendaria.phoenix.ui.screens.glucose.screenstates

import androidx.lifecycle.map
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.SensorPairingCodeReference
import app.ui.UiStateBase

import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Responsible for interacting with data used by TimeLossDialog.
 *
 * @param displayStateRepository to get display state, so we can get the pairing code.
 * @param resourceProvider so we can convert state to text.
 */
@MarkerAnnotation
class TimeLossViewModel(
    displayStateRepository: IDisplayStateRepository,
    val resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    private val _dismissDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    val displayStateLiveData: LiveData<UiStateBase> = displayStateRepository.displayStateLiveData()

    val pairingCode: LiveData<String> = displayStateLiveData.map(SensorPairingCodeReference(resourceProvider))

    /**
     * Take an action when the Cancel button is clicked.
     *
     * @param view that received the click.
     */
    fun onCancelClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        _dismissDialog.postValue(true)
    }
}
