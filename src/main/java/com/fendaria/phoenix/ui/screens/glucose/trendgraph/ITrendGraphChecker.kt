package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import androidx.lifecycle.LiveData

import app.ui.ClassMarker

@ClassMarker
interface ITrendGraphChecker {
    fun hasReceivedEgvLiveData():LiveData<Boolean>
    suspend fun onEgvReceived()

    /** True while the trend graph shows the previous session's placeholder data (DataRestorationUtils restores then). */
    fun isPreviousSessionAbbot(): Boolean
}
