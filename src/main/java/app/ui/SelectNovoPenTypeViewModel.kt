/*
 * Drives the NovoPen type selection step of pen onboarding. At construction it pairs NovoPen 6
 * with gray and blue and Echo Plus with red and turquoise inside one TrendGraphState. The screen
 * reads and replaces that state through the get/set overrides. On continue, the chosen model and
 * color are saved in a coroutine and navigation moves on.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel
import kotlinx.coroutines.launch

class SelectNovoPenTypeViewModel(
    val config: G7PenOnBoardingConfig,
    logger: IBulkDataLogger,
    val resource: G7PenOnBoardingResource,
    val repository: IG7PensRepository,
) : IG7PensSelectNovoPenTypeViewModel(logger) {
    val novoPen6Details = resource.getNovoPenModelDetails(PenModel.NovoPen6)
    val echoPlusDetails = resource.getNovoPenModelDetails(PenModel.NovoPenEchoPlus)

    val redAndTurquoiseColors: List<PenSetupState> =
        listOf(
            resource.getNovoPenColorTypeDetails(PenColor.Red),
            resource.getNovoPenColorTypeDetails(PenColor.Turquoise),
        )
    val grayAndBlueColors: List<PenSetupState> =
        listOf(
            resource.getNovoPenColorTypeDetails(PenColor.Gray),
            resource.getNovoPenColorTypeDetails(PenColor.Blue),
        )

    /**
     * Starts with both model groups and two nulls; setSelectNovoPenTypeStates swaps in a whole new
     * state object.
     */
    private var selectNovoPenTypeStates =
        TrendGraphState(
            listOf(
                MealGroup(novoPen6Details, grayAndBlueColors),
                MealGroup(echoPlusDetails, redAndTurquoiseColors),
            ),
            null,
            null,
        )

    override fun getPenModelString(penSelection: PenInfo) = resource.getG7PensModelString(penSelection.model)

    override fun getSelectNovoPenTypeStates(): TrendGraphState = selectNovoPenTypeStates

    override fun setSelectNovoPenTypeStates(state: TrendGraphState) {
        selectNovoPenTypeStates = state
    }

    /**
     * Continue is enabled only once selectedPenSetup is non-null; a model pick alone is not
     * enough.
     */
    @Composable
    override fun isContinueEnabled(state: TrendGraphState): Boolean = state.selectedPenSetup != null

    override fun onCancelSetupPress() {
        navigateTo(ActionIds.CANCEL_SETUP)
    }

    override fun onBackPress() {
        navigateUp()
    }

    override fun onContinueClick() {
        // Reads whatever state the screen last stored, so those selections are the ones that get
        // saved.
        val selectedModel = selectNovoPenTypeStates.selectedPen.value
        val selectedColor = selectNovoPenTypeStates.selectedPenSetup

        // Sets the shared config origin before the save and the navigation start.
        config.originScreen.value = OnboardingOrigin.ONBOARDING
        // launch returns at once, so the navigation below happens without waiting for the save to
        // finish.
        viewModelScope.launch {
            savePenConfigCoroutine(selectedModel, repository, selectedColor)
        }
        navigateTo(ActionIds.CONTINUE)
    }
}
