package com.fendaria.phoenix.ui.screens.events.addevent

import android.os.Parcelable

import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

import app.ui.BaseEventData

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExerciseEventData(
    var duration: Int,
    var intensity: ActivityIntensity,
    var intensityEnabled: Boolean,
    override var date: Long,
    override var eventID: String,
    var uuidSeed: Long
) : BaseEventData(), Parcelable
