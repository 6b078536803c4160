/*
 * Holds a scheduled dose time as hour and minute integers plus a created-at display string, with
 * Gson annotations naming each JSON key.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoScheduledDoseTime(
        @SerializedName("")
        val hourOfDay: Int,
        @SerializedName("")
        val minuteOfDay: Int,
        @SerializedName("")
        val createdAtDisplayTime: String)
