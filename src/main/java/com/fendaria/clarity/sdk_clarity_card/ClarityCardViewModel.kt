package com.fendaria.clarity.sdk_clarity_card

import android.content.res.Resources
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.AlertSettings2
import app.ui.CodeMapHolder
import app.ui.DisplayMode2
import app.ui.Insets3
import app.ui.MarkerAnnotation
import app.ui.MenuItem2
import app.ui.ObfuscatedDispatchable
import app.ui.ResourceIds25
import app.ui.ScreenState5
import app.ui.SettingsSnapshot
import app.ui.StyleIds
import app.ui.ValueSet

@MarkerAnnotation
class ClarityCardViewModel : ViewModel() {
    /**
     * Both lateinit fields must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clarityCardInterface: ObfuscatedDispatchable

    lateinit var settingsFacade: SettingsFacade

    var displayMode: DisplayMode2 = DisplayMode2.GLUCOSE

    var dayCount: Int = 14

    val minDayCountForWarning: Int = 7

    @VisibleForTesting
    var firstTime: Boolean = true

    /**
     * Only this class can post; observers get the read-only view.
     */
    private val _isAtrEnabled = MutableLiveData<Boolean>()

    val isAtrEnabled: LiveData<Boolean> = _isAtrEnabled

    private val _targetRangeUiModel = MutableLiveData<AlertSettings2>()

    val targetRangeUiModel: LiveData<AlertSettings2> = _targetRangeUiModel

    /**
     * The default dayCount of 14 is one of these keys; a count outside them gets null from a
     * lookup.
     */
    var daysToRadioId: Map<Int, Int> =
        mapOf(
            3 to ResourceIds25.THREE_DAYS,
            7 to ResourceIds25.SEVEN_DAYS,
            14 to ResourceIds25.FOURTEEN_DAYS,
            30 to ResourceIds25.THIRTY_DAYS,
            90 to ResourceIds25.NINETY_DAYS
        )
    /**
     * Stays empty until replaced, so lookups return null before then.
     */
    var daysDataMap: Map<Int, Insets3> = emptyMap()

    var statsHeaderText: Int = StyleIds.CURR_MODE_GLUCOSE

    val generalGlucoseStats = MutableLiveData<MenuItem2>()

    val generalInsulinStats = MutableLiveData<ValueSet>()

    val dayCountText = MutableLiveData<CodeMapHolder>()

    val tirPercentsAndLabels = MutableLiveData<ScreenState5>()

    val totalInsulinPercentsAndLabels = MutableLiveData<SettingsSnapshot>()

    val setDayCountPicker = MutableLiveData<Int>()

    /**
     * Holds a View visibility constant and starts hidden.
     */
    val setPremixInsulinNoteVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * The cast throws ClassCastException if the result is not a String.
     */
    private fun getGMIUnitsString(resource: Resources, targetIndex: Int): String {
        // The units text is produced by the shared dispatcher; 722569 selects that case.
        return formatGmiUnits(722569, resource, targetIndex) as String
    }
}
