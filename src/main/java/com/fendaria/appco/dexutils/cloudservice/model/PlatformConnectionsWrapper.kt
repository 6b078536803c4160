/*
 * Gson model wrapping a declared non-null list of platform connections.
 */
package com.fendaria.appco.dexutils.cloudservice.model

import com.google.gson.annotations.SerializedName

data class PlatformConnectionsWrapper(

	@field:SerializedName("")
	val connections: List<PlatformConnection>
)
