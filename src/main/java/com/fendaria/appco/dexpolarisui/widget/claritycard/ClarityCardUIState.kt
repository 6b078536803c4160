/*
 * Keeps the clarity card's changing inputs in Compose snapshot state, so composables that read the
 * public getters recompose when a value is replaced. Each value sits in a private MutableState
 * behind a read-only getter, and callers change the values only through the update methods.
 * updateResistorList writes the resistor list and displayMode together to keep them in step; until
 * it is first called, displayMode stays DisplayNone whatever initialResistorList holds.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import com.fendaria.appco.dexpolarisui.widget.SelectableItem
import com.fendaria.appco.dexpolarisui.widget.claritycard.models.ClarityInfoModeDisplayMode
import com.fendaria.appco.dexpolarisui.widget.claritycard.models.ResistorDataItem

import app.ui.MarkerAnnotation

/**
 * initialResistorList is stored as given, without the size check or padding that
 * updateResistorList applies.
 */
@MarkerAnnotation
class ClarityCardUIState(
    initialDateRangeList: List<SelectableItem<Int>>,
    initialResistorList: List<ResistorDataItem>,
    initialSelectedDateRange: Int,
    initialShowNotEnoughData: Boolean,
    initialStrings: ClarityCardStringCollection,
    initialHandlers: ClarityCardHandlers = ClarityCardHandlers(),
    val debounceInterval: Long = 150L
) {
    private val dateRangeListState = mutableStateOf(initialDateRangeList)
    val dateRangeList: List<SelectableItem<Int>> get() = dateRangeListState.value

    private val displayModeState: MutableState<ClarityInfoModeDisplayMode> =
        mutableStateOf(ClarityInfoModeDisplayMode.DisplayNone)
    private fun setDisplayMode(value: ClarityInfoModeDisplayMode) {
        displayModeState.value = value
    }
    val displayMode: ClarityInfoModeDisplayMode get() = displayModeState.value

    private val resistorListState = mutableStateOf(initialResistorList)
    private fun setResistorList(value: List<ResistorDataItem>) {
        resistorListState.value = value
    }
    val resistorList: List<ResistorDataItem> get() = resistorListState.value

    private val selectedDateRangeState = mutableIntStateOf(initialSelectedDateRange)
    val selectedDateRange: Int get() = selectedDateRangeState.intValue
    private fun setSelectedDateRange(value: Int) {
        selectedDateRangeState.intValue = value
    }

    private val showNotEnoughDataState = mutableStateOf(initialShowNotEnoughData)
    val showNotEnoughData: Boolean get() = showNotEnoughDataState.value
    private fun setShowNotEnoughData(value: Boolean) {
        showNotEnoughDataState.value = value
    }

    private val stringsState = mutableStateOf(initialStrings)
    val strings: ClarityCardStringCollection get() = stringsState.value
    private fun setStrings(value: ClarityCardStringCollection) {
        stringsState.value = value
    }

    /**
     * Plain property rather than snapshot state, so assigning new handlers does not by itself
     * trigger recomposition.
     */
    var handlers: ClarityCardHandlers = initialHandlers

    fun updateDateRangeList(value: List<SelectableItem<Int>>) {
        dateRangeListState.value = value
    }

    fun updateResistorList(value: List<ResistorDataItem>) {
        // Any other size throws IllegalArgumentException here, before the display mode or the list
        // changes.
        require(value.size == 5 || value.size == 2) { "Require 2 or 5 items in the list!" }
        when (value.size) {
            5 -> {
                setDisplayMode(ClarityInfoModeDisplayMode.Display5)
                setResistorList(value)
            }
            2 -> {
                setDisplayMode(ClarityInfoModeDisplayMode.Display2)
                // Two items are padded with three default ResistorDataItem entries, so the stored
                // list still has five entries; for example, a fast/long pair becomes [fast, long,
                // default, default, default], and Display2 records that only the first two came
                // from the caller.
                val updateList =
                    value
                        .plus(ResistorDataItem())
                        .plus(ResistorDataItem())
                        .plus(ResistorDataItem())
                setResistorList(updateList)
            }
            else -> {
                setDisplayMode(ClarityInfoModeDisplayMode.DisplayNone)
                setResistorList(emptyList())
            }
        }
    }

    /**
     * Internal, so only code in this module can change the selected range, unlike the other update
     * methods, which are public.
     */
    internal fun updateSelectedDateRange(value: Int) {
        setSelectedDateRange(value)
    }

    fun updateShowNotEnoughData(value: Boolean) {
        setShowNotEnoughData(value)
    }

    fun updateStringCollection(value: ClarityCardStringCollection) {
        setStrings(value)
    }
}
