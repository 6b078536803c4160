/*
 * Defines an abstract view model that passes a logger up to NavigationViewModel and leaves the
 * state get and set, button handlers, pen label and continue check to subclasses.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.compose.runtime.Composable
import app.ui.BulkDataLoggerImpl2
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.PenInfo
import app.ui.TrendGraphState
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@MarkerAnnotation
abstract class IG7PensSelectNovoPenTypeViewModel(
    logger: IBulkDataLogger = BulkDataLoggerImpl2()
) : NavigationViewModel(
    logger
) {
    /**
     * Being Composable, this check can only be called from composition.
     */
    @Composable
    internal abstract fun isContinueEnabled(newValue: TrendGraphState): Boolean

    abstract fun getPenModelString(penInfo: PenInfo): String

    abstract fun onBackPress()

    abstract fun onContinueClick()

    abstract fun onCancelSetupPress()

    internal abstract fun getSelectNovoPenTypeStates(): TrendGraphState

    internal abstract fun setSelectNovoPenTypeStates(newState: TrendGraphState)
}
