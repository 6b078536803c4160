/*
 * Wraps a single enrollment code string as a request object that Gson can serialize.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoCheckBasalCodeRequest(
    @SerializedName("")
    val enrollmentCode: String
)
