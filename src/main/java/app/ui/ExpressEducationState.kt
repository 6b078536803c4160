/*
 * Gson-mapped holder of two flags, expressEnabled and appEducationCompleted.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ExpressEducationState(
	@SerializedName("")
	val expressEnabled: Boolean,
	@SerializedName("")
	val appEducationCompleted: Boolean
)
