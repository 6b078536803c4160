package com.fendaria.phoenix.ui.screens.onboarding.appeducation

import app.ui.AppEducationScreenUiState
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.ScreenName
import app.ui.SectionProgress

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.GetAppEducationScreensUseCase
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.GetLastOpenedAppEducationScreenUseCase
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.HandleAppEducationCompletionUseCase
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.HandleNextAppEducationScreenUseCase
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.mapper.AppEducationScreenNameToScreenContentMapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class AppEducationViewModel(
    val getLastOpenedAppEducationScreenUseCase: GetLastOpenedAppEducationScreenUseCase,
    val handleNextAppEducationScreenUseCase: HandleNextAppEducationScreenUseCase,
    val handleAppEducationCompletionUseCase: HandleAppEducationCompletionUseCase,
    val getAppEducationScreensUseCase: GetAppEducationScreensUseCase,
    val appEducationScreenNameToScreenContentMapper: AppEducationScreenNameToScreenContentMapper,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    // Declared before the state flow so the indices set while building the initial state are kept
    private var screenIndexInSection = 0
    private var sectionIndex = 0
    private val _screenState: MutableStateFlow<AppEducationScreenUiState> =
        MutableStateFlow(getInitialScreenState())
    val screenState: StateFlow<AppEducationScreenUiState> = _screenState.asStateFlow()

    /**
     * Loops through all sections and their screens to find the section and screen index of the
     * last opened app education screen.
     *
     * @return the UI state for the last opened app education screen, or for the first screen if it
     * is not found in any section.
     */
    private fun getInitialScreenState(): AppEducationScreenUiState {
        val section = getLastOpenedAppEducationScreenUseCase()
        for ((sectionIndex, sections) in getAppEducationScreensUseCase().withIndex()) {
            val screens = sections.educationScreens
            val screenIndexOfLastOpened = screens.indexOf(section)
            if (screenIndexOfLastOpened != -1) {
                return createUiState(
                    sectionIndex = sectionIndex,
                    screenIndexInSection = screenIndexOfLastOpened
                )
            }
        }
        return createUiState(
            sectionIndex = 0,
            screenIndexInSection = 0
        )
    }

    /**
     * Stores [sectionIndex] and [screenIndexInSection] as the current position, reports the screen
     * to be opened and builds its UI state with progress, content and first/last screen flags.
     */
    private fun createUiState(
        sectionIndex: Int,
        screenIndexInSection: Int
    ): AppEducationScreenUiState {
        this.sectionIndex = sectionIndex
        this.screenIndexInSection = screenIndexInSection
        val educationSections = getAppEducationScreensUseCase()
        val nextScreenName =
            educationSections[sectionIndex].educationScreens[screenIndexInSection]

        launchCoroutine { handleNextAppEducationScreenUseCase(nextScreenName) }
        val progress =
            createProgressFromCurrentScreenPosition(
                sectionIndex = sectionIndex,
                screenIndexInSection = screenIndexInSection
            )
        val isFirstScreen =
            sectionIndex == 0 && screenIndexInSection == 0
        val isLastScreen =
            sectionIndex == educationSections.count() - 1 &&
                    // map one-based index of last screen to zero-based index of array of screens
                    screenIndexInSection == (educationSections[sectionIndex].educationScreens.count() - 1)
        val totalProgress = progress.sumOf { it.first }.toFloat()
        val maxProgress = progress.sumOf { it.second }.toFloat()
        val calculateNewValue = (totalProgress / maxProgress) * 100
        val screenContent =
            runBlocking {
                appEducationScreenNameToScreenContentMapper.getAppEducationScreenContent(nextScreenName)
            }
        return AppEducationScreenUiState(
            progress = progress,
            progressPercentage = calculateNewValue.toInt(),
            screenContent = screenContent,
            isFirstScreen = isFirstScreen,
            isLastScreen = isLastScreen
        )
    }

    /**
     * Loops through all app education sections and adds a progress item for each section. Sections
     * before [sectionIndex] are complete, the section at [sectionIndex] gets
     * [screenIndexInSection] + 1 and later sections get 0.
     * @param sectionIndex the section index of the current screen being shown.
     * @param screenIndexInSection the screen index of the current screen within the [sectionIndex].
     * @return the list of progress items.
     */
    private fun createProgressFromCurrentScreenPosition(
        sectionIndex: Int,
        screenIndexInSection: Int
    ): List<SectionProgress> =
        getAppEducationScreensUseCase().mapIndexed { i, section ->
            val maxValue = section.educationScreens.size
            val currentValue =
                when {
                    // i represents the position of the current loop iteration
                    i < sectionIndex -> maxValue
                    i == sectionIndex -> screenIndexInSection + 1
                    else -> 0
                }
            SectionProgress(currentValue, maxValue)
        }

    fun onBackClicked() {
        bulkDataLogger.buttonPress(ScreenName.AppEducationScreen, ButtonAction.AppEducationBackButton)
        if (screenState.value.isFirstScreen) {
            close()
        } else {
            showPreviousScreen()
        }
    }

    fun onNextClicked() {
        bulkDataLogger.buttonPress(ScreenName.AppEducationScreen, ButtonAction.AppEducationNextButton)
        if (screenState.value.isLastScreen) {
            onAppEducationCompleted()
            close()
        } else {
            showNextScreen()
        }
    }

    private fun showPreviousScreen() {
        when {
            screenIndexInSection > 0 -> {
                --screenIndexInSection
            }

            sectionIndex > 0 -> {
                --sectionIndex
                screenIndexInSection =
                    getAppEducationScreensUseCase()[sectionIndex].educationScreens.lastIndex
            }
        }
        _screenState.value = createUiState(sectionIndex, screenIndexInSection)
    }

    private fun showNextScreen() {
        val educationSections = getAppEducationScreensUseCase()
        val screens = educationSections[sectionIndex].educationScreens

        when {
            screenIndexInSection + 1 < screens.size -> {
                screenIndexInSection++
            }

            sectionIndex + 1 < educationSections.size -> {
                sectionIndex++
                screenIndexInSection = 0
            }
        }
        _screenState.value = createUiState(sectionIndex, screenIndexInSection)
    }

    fun onCloseClick() {
        bulkDataLogger.buttonPress(ScreenName.AppEducationScreen, ButtonAction.AppEducationCloseButton)
        if (screenState.value.isLastScreen) {
            onAppEducationCompleted()
        }
        close()
    }

    private fun close() {
        navigateUp()
    }

    private fun onAppEducationCompleted() {
        launchCoroutine { handleAppEducationCompletionUseCase() }
    }
}
