/*
 * Drives a step-by-step sensor insertion walkthrough made of eight pages, keeping the current step
 * index in SavedStateHandle so it outlives process recreation. The page list is rebuilt from an
 * age flag fed by AgeRepository, and uiState combines that list with the stored index. The first
 * page's text and icon depend on sensor type, country of residence and the age flag. onEvent moves
 * the index and returns a PenType telling the caller whether to stay, skip or leave the
 * walkthrough.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.AgeGroupFlowUpdater
import app.ui.BaseViewModel
import app.ui.ButtonState
import app.ui.DefaultModuleDescriptor
import app.ui.DefaultSettingsState
import app.ui.DefaultStateHolder4
import app.ui.EmptyContent
import app.ui.GeneratedMarker
import app.ui.HashConstants
import app.ui.InsertionStepPage
import app.ui.MarkerInterface
import app.ui.MenuItem4
import app.ui.NavigationViewModel
import app.ui.PageConverter
import app.ui.PageSource
import app.ui.PenType
import app.ui.Placeholders
import app.ui.ResourceIds51
import app.ui.SensorInsertionFlow
import app.ui.SharedInstance
import app.ui.Status2
import app.ui.StringResSpec
import app.ui.TitleIconRes
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data.AgeRepository
import com.fendaria.phoenix.util.SensorConfigInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@GeneratedMarker
class SensorInsertionViewModel(
    info: SensorConfigInfo,
    val ageRepository: AgeRepository,
    logger: IBulkDataLogger,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(bulkDataLogger = logger) {

    private val isUS = info.isUSCountryOfResidence()
    private val is15Day = info.isSensorTypeG715DaysUS()
    /**
     * Every sensor that is not the 15-day type is treated as 10-day.
     */
    private val is10Day = !is15Day
    private val isD1Plus = false

    /**
     * Starts false until the repository-driven updater below publishes a value, so early page
     * lists are built as if the age 2 to 6 feature were off.
     */
    val age2to6Flow = MutableStateFlow(false)

    /**
     * Declared before sequenceFlow because buildSequence reads it while computing sequenceFlow's
     * initial value during construction.
     */
    private val prepareOverpatchBody =
        if (isUS) {
            Placeholders.overpatch_prepare_body_us
        } else {
            Placeholders.overpatch_prepare_body
        }

    init {
        viewModelScope.launch {
            // The lambda stores each value it receives into age2to6Flow, which in turn makes
            // SensorInsertionFlow emit a rebuilt page list.
            AgeGroupFlowUpdater(
                repository = ageRepository,
                flowUpdater = { age2to6Flow.value = it },
            )
        }
    }

    private val currentStepIndexFlow: StateFlow<Int> =
        savedStateHandle.getStateFlow(key = KEY_CURRENT_STEP, initialValue = 0)

    private val sequenceFlow: StateFlow<List<PageSource>> =
        SensorInsertionFlow(age2to6Flow = age2to6Flow, sensorInsertionViewModel = this)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = buildSequence(age2to6FeatureEnabled = age2to6Flow.value),
            )

    /**
     * Always yields eight pages in fixed order, so lastIndex is 7; only the first page varies with
     * the flag.
     */
    fun buildSequence(age2to6FeatureEnabled: Boolean): List<PageSource> =
        buildList {
            add(
                element = MenuItem4(chooseSite(age2to6FeatureEnabled)),
            )
            add(
                element = HashConstants,
            )
            add(
                element = DefaultStateHolder4,
            )
            add(
                element = DefaultModuleDescriptor,
            )
            add(
                element = InsertionStepPage,
            )
            add(
                element = StringResSpec(prepareOverpatchBody),
            )
            add(
                element = DefaultSettingsState,
            )
            add(
                element = Status2,
            )
        }

    /**
     * Branches are tested in order, so a 15-day sensor gets the check-placement body regardless of
     * country or age flag. Example: a 10-day sensor in the US with the flag on skips the second
     * and third branches and gets the age 2 to 6 icon. A 10-day sensor outside the US with the
     * flag on matches none of the specific branches and falls to the default.
     */
    private fun chooseSite(age2to6FeatureEnabled: Boolean) =
        if (is15Day) {
            TitleIconRes(
                title = Placeholders.overpatch_site_prompt_title,
                body = Placeholders.overpatch_check_placement_instructions,
                icon = ResourceIds51.ic_check_circle,
            )
        } else if (is10Day && isUS && !age2to6FeatureEnabled) {
            TitleIconRes(
                title = Placeholders.overpatch_site_prompt_title,
                body = Placeholders.overpatch_site_prompt_footer,
                icon = ResourceIds51.ic_check_circle,
            )
        } else if (is10Day && (isD1Plus || !isUS) && !age2to6FeatureEnabled) {
            TitleIconRes(
                title = Placeholders.overpatch_site_prompt_title,
                body = Placeholders.overpatch_instructions_app_upload_paragraph,
                icon = ResourceIds51.ic_insertion_site_ous,
            )
        } else if (is10Day && isUS && age2to6FeatureEnabled) {
            TitleIconRes(
                title = Placeholders.overpatch_site_prompt_title,
                body = Placeholders.overpatch_ensure_placement_paragraph,
                icon = ResourceIds51.ic_insertion_site_age_2_to_6,
            )
        } else {
            // Default
            TitleIconRes(
                title = Placeholders.overpatch_site_prompt_title,
                body = Placeholders.choose_site_default_body,
                icon = ResourceIds51.ic_insertion_site_default,
            )
        }

    private var currentStepIndex: Int
        get() = currentStepIndexFlow.value
        /**
         * Clamps before saving, so with eight pages a request for 9 stores 7 and a request for -1
         * stores 0; writing to the handle updates currentStepIndexFlow and therefore uiState.
         */
        private set(value) {
            val lastIndex = sequenceFlow.value.lastIndex
            val boundedIndex = value.coerceIn(minimumValue = 0, maximumValue = lastIndex)
            savedStateHandle[KEY_CURRENT_STEP] = boundedIndex
        }

    val isFirstStep
        get() = currentStepIndex == 0

    val uiState: StateFlow<ButtonState> =
        combine(
            flow = sequenceFlow,
            flow2 = currentStepIndexFlow,
        ) { steps, currentStep ->
            ButtonState(
                currentStepIndex = currentStep,
                steps = steps,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PageConverter.toPage(source = buildSequence(age2to6Flow.value).first()),
        )

    fun onEvent(event: MarkerInterface): PenType {
        when (event) {
            // Backward step: on the first page the index is left unchanged and the caller is told
            // to return to safety info.
            EmptyContent -> {
                if (currentStepIndex == 0) {
                    return PenType.BackToSafetyInfo
                }

                --currentStepIndex
            }

            // Forward step: on the last page the index stays put and the caller is told to move on
            // to sensor pairing.
            NavigationViewModel -> {
                if (currentStepIndex == sequenceFlow.value.lastIndex) {
                    return PenType.GoToPairSensor
                }

                ++currentStepIndex
            }

            // Jumps straight to the last page while also telling the caller a skip happened.
            SharedInstance -> {
                currentStepIndex = sequenceFlow.value.lastIndex
                return PenType.Skip
            }
        }

        // Reached only after a back or forward step actually moved the index.
        return PenType.Stay
    }

    private companion object {
        const val KEY_CURRENT_STEP = ""
    }
}
