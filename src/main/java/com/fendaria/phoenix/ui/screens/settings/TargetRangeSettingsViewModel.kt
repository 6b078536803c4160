/*
 * Holds the target-range settings screen state: an enabled flag, the graph height, and an image
 * resource id chosen from both. The stored status flow and the setter each update the flag and
 * recompute the image through the ResourceProvider. Only the setter writes changes back, through a
 * replaceable DexJobScope job. Property initializers and the init block run in textual order.
 */
package com.fendaria.phoenix.ui.screens.settings

import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import app.ui.BaseViewModel
import app.ui.GlucoseThresholds
import app.ui.InjectableViewModel
import app.ui.KeySeed
import app.ui.StringCipher

import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.dex.scope.DexJobScope
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@InjectableViewModel
class TargetRangeSettingsViewModel constructor( val dexJobScope: DexJobScope, val resourceProvider: ResourceProvider, val repository: GlucoseKeyValueRepository, logger: IBulkDataLogger) : BaseViewModel(logger) {

    var _targetRangeEnabled: Boolean = false
    var graphHeight: LiveData<Double>
    var _targetRangeImage: MutableLiveData<Int>

    init {
        // Graph height from the repository flow, exposed as LiveData.
        graphHeight = repository.getGraphHeightAsFlow().asLiveData().switchMap { height ->
            MutableLiveData(height)
        }
        // Built while the flag is still false, using the default high threshold's mg/dL value as
        // the height until a real height is available.
        _targetRangeImage =
            MutableLiveData(resourceProvider.getTargetRangeImage(targetRangeEnabled,
                GlucoseThresholds.getDefaultHighThreshold().valueInMgdl.toDouble()))
        // Keep the local state and image in step with the stored target range status.
        launchCoroutine {
            repository.getTargetRangeStatusAsFlow().collect { enabled ->
                _targetRangeEnabled = enabled
                // Skipped while graphHeight holds no value yet.
                graphHeight.value?.let {
                    _targetRangeImage.postValue(resourceProvider.getTargetRangeImage(enabled, it))
                }
            }
        }
    }

    val targetRangeText = resourceProvider.getTargetRangeText()

    fun updateTargetRangeImage(graphHeight: Double) {
        // Uses the current enabled flag; the passed height is not stored in graphHeight.
        _targetRangeImage.postValue(resourceProvider.getTargetRangeImage(targetRangeEnabled, graphHeight))
    }

    var targetRangeEnabled: Boolean
        get() = _targetRangeEnabled
        set(value) {
            // Assigning the current value again does nothing and queues no save.
            if (value != _targetRangeEnabled) {
                _targetRangeEnabled = value
                //Dynamically update the image based on the graph height
                graphHeight.value?.let {
                    // Uses setValue, so the setter must run on the main thread, unlike the
                    // postValue calls elsewhere.
                    _targetRangeImage.value = resourceProvider.getTargetRangeImage(value, it)
                }
                //Save the new setting in a replaceable job, so rapid taps replace the pending save.
                val seedHigh = KeySeed.value()
                val seedLow = KeySeed.value()
                val jobKey = StringCipher.decode("", (seedHigh xor 0x644a).toShort(), (seedLow xor 0x520).toShort())
                dexJobScope.addReplaceableJob(jobKey) { saveSettings(value) }}
        }
    suspend fun saveSettings(value : Boolean){
        repository.updateTargetRangeStatus(value)
    }
    /**
     * Must stay below init, where _targetRangeImage is assigned; placed above it, this would
     * capture an unassigned field.
     */
    val targetRangeImage: LiveData<Int> = _targetRangeImage


}
