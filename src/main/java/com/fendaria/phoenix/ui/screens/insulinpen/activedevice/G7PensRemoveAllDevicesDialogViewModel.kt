package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import androidx.lifecycle.viewModelScope
import app.ui.G7PensRemoveDialogLogger
import app.ui.NavigationViewModel
import app.ui.RemoveAllPensLambda
import app.ui.ScreenName
import app.ui.ScreenType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * [ViewModel] for [G7PensRemoveAllDevicesDialogFragment]: removes every pen of the brand being set up.
 */
class G7PensRemoveAllDevicesDialogViewModel(
    val g7PensRepository: IG7PensRepository,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    // The removal goes on after the dialog has closed
    val ioScope = CoroutineScope(Dispatchers.IO)

    suspend fun manualBulkDataScreenAppear() {
        bulkDataLogger.screenAppeared(ScreenName.G7pensRemoveAllDevicesDialog, ScreenType.Modal)
    }

    fun manualBulkDataScreenDisappear() {
        viewModelScope.launch { G7PensRemoveDialogLogger(this@G7PensRemoveAllDevicesDialogViewModel)(this) }
    }

    suspend fun removeAllPenDevices() = coroutineScope {
        RemoveAllPensLambda(this@G7PensRemoveAllDevicesDialogViewModel)(this)
    }
}
