/*
 * Exposes the tooltip's acknowledged state from the repository and handles the OK button by
 * logging the press, storing the acknowledgement and then setting onClickTooltipButtonOk to true
 * for observers.
 */
package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import app.ui.ButtonAction
import app.ui.ClassMarker
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName

import kotlinx.coroutines.runBlocking

@ClassMarker
class TrendgraphLandscapeTooltipViewModel(
    val trendGraphKeyValueRepository: TrendGraphKeyValueRepository,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    /**
     * Each read blocks the calling thread until the repository lookup finishes; the result is
     * never cached.
     */
    val tooltipIsAcknowledged: Boolean
        get() = runBlocking { trendGraphKeyValueRepository.getTooltipIsAcknowledged() }

    val _onClickTooltipButtonOk = MutableLiveData(false)
    val onClickTooltipButtonOk: LiveData<Boolean> = _onClickTooltipButtonOk

    fun onClickOk() {
        bulkDataLogger.buttonPress(ScreenName.TrendGraphLandscapeTooltip, ButtonAction.OK)
        // The flag is set only after setTooltipAcknowledged returns, because that call blocks
        // inside the coroutine until the insert completes or fails.
        launchCoroutine {
            setTooltipAcknowledged()
            _onClickTooltipButtonOk.value = true
        }
    }

    private fun setTooltipAcknowledged() {
        runBlocking { trendGraphKeyValueRepository.setTooltipAcknowledged() }
    }
}
