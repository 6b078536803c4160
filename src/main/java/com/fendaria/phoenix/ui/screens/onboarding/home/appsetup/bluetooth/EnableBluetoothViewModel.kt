/*
 * Builds a bluetooth setup screen's state from one LiveData holding a setup step made from whether
 * bluetooth is on. Title, description, enabled flag and both button visibilities derive from it
 * through switchMap, so refreshing the step updates them all. enableBluetooth either launches an
 * activity for result or, when bluetooth is already on, runs onBluetoothEnabled, which refreshes
 * the step and clears the feature flag.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.ui.AppSetupStepFactory
import app.ui.LaunchHook
import app.ui.MarkerAnnotation
import app.ui.MessageResourceText
import app.ui.ObservableBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.BluetoothUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.ICountryValidator
import kotlinx.coroutines.runBlocking

/**
 * ViewModel for the enable bluetooth screen
 */
@MarkerAnnotation
class EnableBluetoothViewModel(
    val bluetoothUtils: BluetoothUtils,
    logger: IBulkDataLogger,
    val resourceProvider: ResourceProvider,
    private val countryValidator: ICountryValidator,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : ObservableBulkDataLogger(logger) {

    /**
     * Seeded with the current bluetooth state; createSetupDetail can run here because
     * bluetoothUtils is a constructor property, already assigned.
     */
    private val _appSetupDetail: MutableLiveData<MessageResourceText> = MutableLiveData(createSetupDetail())

    private val appSetupDetail: MutableLiveData<MessageResourceText> = _appSetupDetail

    val title: LiveData<String> = appSetupDetail.switchMap {
        MutableLiveData(it.getTitle(resourceProvider))
    }
    val description: LiveData<String> = appSetupDetail.switchMap {
        MutableLiveData(it.getDescription(resourceProvider))
    }

    val isEnabled: LiveData<Boolean> = appSetupDetail.switchMap {
        MutableLiveData(it.isEnabled())
    }

    // Shown only once bluetooth is on
    var nextButtonEnabled: LiveData<Int> = appSetupDetail.switchMap {
        MutableLiveData(if (it.isEnabled()) View.VISIBLE else View.GONE)
    }

    // Hidden once bluetooth is on
    var enableBluetoothButtonEnabled: LiveData<Int> = appSetupDetail.switchMap {
        // INVISIBLE, unlike GONE, keeps the button's layout space.
        MutableLiveData(if (it.isEnabled()) View.INVISIBLE else View.VISIBLE)
    }

    private fun createSetupDetail(): MessageResourceText {
        return AppSetupStepFactory.createStep(bluetoothUtils.isEnabled(), AppSetupState.BLUETOOTH)
    }

    fun updateStateDetails() {
        // setValue updates observers immediately and must run on the main thread.
        _appSetupDetail.value = createSetupDetail()
    }

    fun onBluetoothEnabled() {
        // postValue delivers later on the main thread, so the check below reads bluetoothUtils
        // directly instead of the posted step.
        _appSetupDetail.postValue(createSetupDetail())
        if (!bluetoothUtils.isEnabled()) {
            return
        }
        // Blocks the calling thread until the relay has taken the false value.
        runBlocking {
            gcsFeatureFlagRelay.updateFeatureFlagStateFlow(false)
        }
    }

    fun onNextClicked(view: View) {
        logNavId(view)
        onBluetoothEnabled()
    }

    fun enableBluetooth(fragment: Fragment) {
        if (!bluetoothUtils.isEnabled()) {
            if (!bluetoothUtils.isEnabled()) {
                val enableBtIntent = Intent("")
                LaunchHook.notifyLaunch()
                // The result arrives in the fragment's onActivityResult with request code 1, not
                // in this ViewModel.
                fragment.startActivityForResult(enableBtIntent, 1)
            }
        } else {
            onBluetoothEnabled()
        }
    }
}
