package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import androidx.lifecycle.LiveData

import app.ui.ClassMarker

@ClassMarker
interface ITrendGraphChecker {
    fun hasReceivedEgvLiveData():LiveData<Boolean>
    suspend fun onEgvReceived()
}
