/*
 * Maps a graph height percentage to the id of the button that should be checked. As a side effect,
 * it posts the matching target-range image to the view model.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GraphHeightSettingsViewModel

class GraphHeightImageMapper(
    private val viewModel: GraphHeightSettingsViewModel
) : (Double) -> MutableLiveData<Int> {

    override fun invoke(heightPercent: Double): MutableLiveData<Int> {
        // Select the button matching the graph height.
        val checkedButtonId = MutableLiveData(-1)
        // Overwrites the -1 the LiveData was created with.
        checkedButtonId.value = viewModel.resourceProvider.getCheckedButtonId(heightPercent)

        // Set the correct range image.
        viewModel._graphHeightImage.postValue(
            viewModel.resourceProvider.getTargetRangeImage(
                viewModel._targetRangeEnabled,
                heightPercent
            )
        )
        // Each call returns a new LiveData that is not shared with the view model.
        return checkedButtonId
    }
}
