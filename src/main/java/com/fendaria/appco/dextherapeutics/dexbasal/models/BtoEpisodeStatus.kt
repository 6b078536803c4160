/*
 * Pairs an episode status with its timestamp text, both filled from JSON through Gson annotations.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoEpisodeStatus(@SerializedName("") val status: Status,
                            @SerializedName("") val timeStamp: String)
