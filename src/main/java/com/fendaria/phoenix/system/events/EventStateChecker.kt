/*
 * Exposes event-card UI state as LiveData (empty state, open tooltip text, selected insulin event
 * card), plus suspend accessors for a first-time missing-info tooltip flag and the tooltip-open
 * state.
 */
package com.fendaria.phoenix.system.events

import app.ui.CardViewModel
import app.ui.EventSelection
import app.ui.GeneratedMarker

@GeneratedMarker
 interface EventStateChecker {
	val isEmptyState: androidx.lifecycle.LiveData<kotlin.Boolean>
	val isToolTipOpened: androidx.lifecycle.LiveData<kotlin.String?>
	val selectedInsulinEventLiveData: androidx.lifecycle.LiveData<CardViewModel?>
	suspend fun isFirstTimeMissingInfoTooltipDisplayCompleted(): kotlin.Boolean
	suspend fun setFirstTimeMissingInfoTooltipDisplayCompleted(completed: kotlin.Boolean)
	fun setSelectedEvent(event: EventSelection)
	/**
	 * Takes a Boolean, while isToolTipOpened emits a nullable String.
	 */
	suspend fun setToolTipOpened(opened: kotlin.Boolean)
	fun dispatch(code: Int, vararg args: Any?): Any?
}
