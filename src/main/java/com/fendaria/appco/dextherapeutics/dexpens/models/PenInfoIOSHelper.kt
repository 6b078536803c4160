package com.fendaria.appco.dextherapeutics.dexpens.models

import com.google.gson.annotations.SerializedName

import app.ui.MarkerAnnotation
import app.ui.SyncablePenMap

/**
 * Holds the [SyncablePenMap] of pens.
 */
@MarkerAnnotation
data class PenInfoIOSHelper(

    @SerializedName("")
    @MarkerAnnotation
    val pens: SyncablePenMap
)
