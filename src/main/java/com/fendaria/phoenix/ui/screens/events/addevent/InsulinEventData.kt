package com.fendaria.phoenix.ui.screens.events.addevent

import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import app.ui.EventRecord
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InsulinEventData(
    var actionType: InsulinActionType,
    var medicationLong: String,
    var insulinUnits: Double,
    override var date: Long,
    override var eventID: String,
    val isManualEvent: Boolean,
    var uuidSeed: Long,
    var isPrime: Boolean = false,
    var insulinBrand: String = "",
    var manufacturer: PenManufacturer = PenManufacturer.Lilly
) : EventRecord(), Parcelable
