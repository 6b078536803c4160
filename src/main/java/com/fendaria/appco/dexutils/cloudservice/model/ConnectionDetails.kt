/*
 * Gson model pairing a connection's last sync time with an error; both may be null.
 */
package com.fendaria.appco.dexutils.cloudservice.model

import com.google.gson.annotations.SerializedName

data class ConnectionDetails(

	@field:SerializedName("")
	val lastSyncTime: String?,

	@field:SerializedName("")
	val error: ConnectionError?
)
