package com.fendaria.appco.dexanalytics.presentation.screen.settings

import android.os.Looper
import app.ui.IntPair
import app.ui.ReportParams
import app.ui.ReportRequest
import app.ui.ReportSettingEntry
import app.ui.ReportSettingsState
import app.ui.SentinelValue2
import app.ui.SheetEventKey
import app.ui.StabilityMarker9
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.GetReportsSettingsFlowUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.SaveReportsSettingsUseCase
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The report settings: a click shows or hides a report, a move reorders them; "done" saves a changed list
 * and tells the overview which single report was shown or hidden, and leaves an unchanged list unsaved.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsSettingsViewModelTest {

    private val stored = listOf(
        ReportSettingItem(ReportType.TIME_IN_RANGE, true),
        ReportSettingItem(ReportType.SENSOR_USAGE, false),
        ReportSettingItem(ReportType.GMI, true),
    )

    private class Saves : SaveReportsSettingsUseCase {
        val saved = mutableListOf<List<ReportSettingItem>>()
        override suspend fun invoke(reportSettings: List<ReportSettingItem>) { saved.add(reportSettings) }
    }

    /** Opens the screen, runs [actions] then "done"; gives what was saved and the result handed back. */
    private fun edit(vararg actions: Any): Pair<List<List<ReportSettingItem>>, Any?> {
        val saves = Saves()
        val navigator = Navigator()
        var result: Any? = "none"
        navigator.resultListener = { result = it }
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDexBulkDataLogger::class.java)) { _, _, _ -> Unit } as IDexBulkDataLogger
        val model = ReportsSettingsViewModel(navigator, object : GetReportsSettingsFlowUseCase {
            override fun invoke() = flowOf(stored)
        }, saves, logger)
        shadowOf(Looper.getMainLooper()).idle()
        actions.forEach { model.acceptAction(it as app.ui.ActionArg) }
        model.acceptAction(StabilityMarker9)
        shadowOf(Looper.getMainLooper()).idle()
        return saves.saved to result
    }

    @Test
    fun doneSavesAChangedListAndNamesTheSingleReportShownOrHidden() {
        val shown = stored.toMutableList().apply { this[1] = this[1].copy(isSelected = true) }
        assertEquals(listOf(shown) to ReportRequest(ReportType.SENSOR_USAGE), edit(ReportSettingEntry(stored[1])))

        val hidden = edit(ReportSettingEntry(stored[2]))
        assertEquals(listOf(stored.toMutableList().apply { this[2] = this[2].copy(isSelected = false) }), hidden.first)
        assertEquals(ReportType.GMI, (hidden.second as ReportParams).type)

        assertEquals(listOf(listOf(stored[2], stored[0], stored[1])) to SheetEventKey, edit(IntPair(2, 0)))
        assertEquals(emptyList<List<ReportSettingItem>>() to SentinelValue2, edit())
    }
}
