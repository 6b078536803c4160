/*
 * Holds an immutable key and value pair for Gson, with fields exposed directly to Java callers.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class KeyValuePair(
	@JvmField @SerializedName("") val key: String,
	@JvmField @SerializedName("") val value: String
) {
	override fun toString(): String {
		val b = StringBuilder()

		b.append("")
		b.append(key)
		b.append("")
		b.append(value)
		b.append("")

		return b.toString()
	}
}
