/*
 * Backs a graph height settings screen: it exposes the checked height button and a preview image,
 * and saves the chosen height to the glucose key-value repository. The repository's display-mode
 * flow keeps _targetRangeEnabled current, and that flag is read whenever a preview image is
 * picked. Stored heights arrive through selectedButtonViewId, which also posts the matching image,
 * so heights saved by onGraphHeightChange come back along that path.
 */
package com.fendaria.phoenix.ui.screens.settings.glucosetab

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.phoenix.dex.scope.DexJobScope
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import app.ui.BaseViewModel
import app.ui.InjectableViewModel

@InjectableViewModel
class GraphHeightSettingsViewModel(
    private val dexJobScope: DexJobScope,
    val resourceProvider: ResourceProvider,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository
) : BaseViewModel() {

    var _targetRangeEnabled = false

    /**
     * Starts at 0 until a height or user choice sets an image.
     */
    val _graphHeightImage = MutableLiveData(0)

    init {
        launchCoroutine {
            glucoseKeyValueRepository.getTargetRangeDisplayMode()
                .map { it == GlucoseKeyValueRepository.DISPLAY_MODE_TARGET_RANGE }
                .distinctUntilChanged()
                .collectLatest {
                    _targetRangeEnabled = it
                }
        }
    }

    /**
     * The image uses whatever flag value is current when a height arrives, so a display-mode
     * change alone does not refresh it.
     */
    val selectedButtonViewId: LiveData<Int> =
        glucoseKeyValueRepository.getGraphHeightAsFlow().asLiveData().switchMap { graphHeight ->
            MutableLiveData(-1).apply {
                value = resourceProvider.getCheckedButtonId(graphHeight)
                _graphHeightImage.postValue(
                    resourceProvider.getTargetRangeImage(
                        _targetRangeEnabled, graphHeight
                    )
                )
            }
        }

    val graphHeightImage: LiveData<Int> = _graphHeightImage

    val graphHeightLowText = resourceProvider.graphHeightLowText
    val graphHeightHighText = resourceProvider.graphHeightHighText

    @get:Bindable
    var targetRangeEnabled: Boolean
        get() = _targetRangeEnabled
        set(value) {
            // Skips the binding notification when the value is unchanged.
            if (value != _targetRangeEnabled) {
                _targetRangeEnabled = value
                // data binding id of targetRangeEnabled
                notifyPropertyChanged(48)
            }
        }

    fun onGraphHeightChange(isHighGraphHeight: Boolean) {
        val graphHeightImageResId = resourceProvider.getTargetRangeImage(
            targetRangeEnabled = _targetRangeEnabled,
            graphHeight = resourceProvider.getGraphHeight(isHighGraphHeight)
        )
        // Set right away for immediate feedback, before the stored height makes its way back
        // through selectedButtonViewId.
        _graphHeightImage.value = graphHeightImageResId
        dexJobScope.addReplaceableJob("") {
            glucoseKeyValueRepository.setGraphHeight(resourceProvider.getGraphHeight(isHighGraphHeight))
        }
    }

    companion object {
        const val GRAPH_HEIGHT_IS_ENABLED = ""
    }
}
