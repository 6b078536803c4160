package com.fendaria.phoenix.ui.screens.onboarding

import app.ui.ManagedViewModel
import app.ui.NavigationViewModel

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider

/**
 * The onboarding home screen's view model, with the members its blocks read: the flow-origin store (the
 * overview context, where a flow was started from) and the onboarding state (whether pairing follows
 * onboarding, which navigates on to the pairing screen).
 */
@ManagedViewModel
class OnboardingHomeScreenViewModel(
    logger: IBulkDataLogger,
    val onBoardStateChecker: OnBoardStateChecker,
    val originFlowProvider: OriginFlowProvider,
) : NavigationViewModel(logger)
