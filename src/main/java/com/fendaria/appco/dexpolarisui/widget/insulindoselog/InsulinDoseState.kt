/*
 * Compose-observable state for a dose log that lists today's doses first and then yesterday's, cut
 * to a short or an expanded length. The update methods replace the two list holders, and
 * toggleShowMoreDosesClicked flips the expand flag and reports it to the callback. Each getter
 * builds a new MutableState from the current values on every call, so the holder it returns does
 * not follow later changes. Yesterday's slice is sized from today's and only fills the rows that
 * today's doses leave free.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.MarkerAnnotation

@MarkerAnnotation
class InsulinDoseState(
    var insulinDoseStringCollection: InsulinDoseStringCollection,
    val initialDoses: List<InsulinDoseModel> = listOf(),
    val initialYesterdayDoses: List<InsulinDoseModel> = listOf(),
    private val shortListCount: Int = 3,
    private val initialExpandedListCount: Int = 8,
    private val onClickShowMoreLess: (Boolean) -> Unit = {},
    private val initialShowInsulinPenIcon: Boolean = true,
) {

    internal var insulinDoseEvents: MutableState<List<InsulinDoseModel>> = mutableStateOf(initialDoses)
    internal var yesterdayInsulinDoseEvents: MutableState<List<InsulinDoseModel>> = mutableStateOf(initialYesterdayDoses)
    // Starts collapsed; only toggleShowMoreDosesClicked changes it.
    private var isShowingMore by mutableStateOf(false)
    var showInsulinDoseLog by mutableStateOf(false)
    var showErrorBadge by mutableStateOf(false)
    var expandedListCount by mutableIntStateOf(initialExpandedListCount)
    var showInsulinPenIcon by mutableStateOf(initialShowInsulinPenIcon)


    // Counts both lists together, e.g. 2 today plus 2 yesterday with a short count of 3 gives true
    // even though today's list alone fits.
    fun canShowMore(): MutableState<Boolean> = mutableStateOf(
        insulinDoseEvents.value.size +
                yesterdayInsulinDoseEvents.value.size > shortListCount
    )

    // Reads stringCollection, so strings passed to setStrings show up on the next call.
    fun expandableDoseText(): MutableState<String> = mutableStateOf(
        if (isShowingMore) {
            stringCollection.showLessString
        } else {
            stringCollection.showMoreString
        }
    )

    // Caps today's doses at expandedListCount when expanded, else at shortListCount; coerceAtMost
    // keeps the subList end in range, e.g. 2 doses with a short count of 3 returns both.
    fun getDisplayableEvents(): MutableState<List<InsulinDoseModel>> = mutableStateOf(
        if (insulinDoseEvents.value.isEmpty()) {
            emptyList()
        } else {
            if (isShowingMore) {
                insulinDoseEvents.value.subList(
                    0,
                    expandedListCount.coerceAtMost(insulinDoseEvents.value.size)
                )
            } else {
                insulinDoseEvents.value.subList(
                    0,
                    shortListCount.coerceAtMost(insulinDoseEvents.value.size)
                )
            }
        }
    )

    fun getYesterdayDisplayableEvents(): MutableState<List<InsulinDoseModel>> = mutableStateOf(
        if (yesterdayInsulinDoseEvents.value.isEmpty()) {
            emptyList()
        } else {
            // Rebuilds today's slice so yesterday's doses take only the rows still left under the
            // current limit.
            val numberOfDosesDisplayed = getDisplayableEvents().value.size
            if (!isShowingMore && numberOfDosesDisplayed < shortListCount) {
                // Example: with a short count of 3 and 1 dose shown today, 2 rows remain, so at
                // most yesterday's first 2 doses appear.
                val dosesLeftToDisplayToShowNShortList = shortListCount - numberOfDosesDisplayed
                yesterdayInsulinDoseEvents.value.subList(
                    0,
                    dosesLeftToDisplayToShowNShortList.coerceAtMost(yesterdayInsulinDoseEvents.value.size)
                )
            } else if (isShowingMore && numberOfDosesDisplayed < expandedListCount) {
                // Example: with an expanded count of 8 and 5 doses shown today, up to 3 of
                // yesterday's doses appear.
                val dosesLeftToDisplayToShowFullList = expandedListCount - numberOfDosesDisplayed
                yesterdayInsulinDoseEvents.value.subList(
                    0,
                    dosesLeftToDisplayToShowFullList.coerceAtMost(yesterdayInsulinDoseEvents.value.size)
                )
            } else {
                // Today's slice already fills the current limit, so no doses from yesterday are
                // shown.
                emptyList()
            }
        }
    )

    fun toggleShowMoreDosesClicked() {
        isShowingMore = !isShowingMore
        // Called after the flip, so the callback gets the new state: true means now expanded.
        onClickShowMoreLess(isShowingMore)
    }

    fun updateInsulinDoseEvents(insulinDoses: List<InsulinDoseModel>) {
        // Assigning a new list to the holder makes Compose readers of this state recompose.
        insulinDoseEvents.value = insulinDoses
    }

    fun updateYesterdayInsulinDoseEvents(insulinDoses: List<InsulinDoseModel>) {
        yesterdayInsulinDoseEvents.value = insulinDoses
    }

    fun updateExpandedListCount(listCount: Int) {
        expandedListCount = listCount
    }

    fun updateShowInsulinPenIcon(show: Boolean) {
        showInsulinPenIcon = show
    }

    // Starts from the constructor's collection; setStrings changes this field but leaves the
    // insulinDoseStringCollection property as it was.
    var stringCollection by mutableStateOf(insulinDoseStringCollection)
        private set

    fun setStrings(insulinDoseStringCollection: InsulinDoseStringCollection) {
        stringCollection = insulinDoseStringCollection
    }
}
