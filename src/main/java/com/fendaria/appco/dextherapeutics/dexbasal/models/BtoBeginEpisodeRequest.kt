/*
 * Holds an enrollment code paired with a scheduled dose time as one request object that Gson can
 * serialize.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoBeginEpisodeRequest(
    @SerializedName("")
    val enrollmentCode : String,

    @SerializedName("")
    val scheduledDoseTime : BtoScheduledDoseTime

)
