/*
 * Wraps one optional episode status for Gson parsing, so callers must handle a null episodeStatus.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoEpisodeStatusResponse(@SerializedName("") val episodeStatus: BtoEpisodeStatus?)
