/*
 * Holds four navigation arguments and converts them to and from a Bundle or a SavedStateHandle.
 * The instance methods write each field out. The companion factories read each field back, and
 * they fall back to the same defaults as the constructor when a key is absent. A round trip
 * through either container therefore rebuilds the same four values, provided the reader finds the
 * keys that the writer used.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every parameter has a default, so ToggleArgs() is valid. The count default comes from
 * DefaultValues.DEFAULT_COUNT rather than a literal, and fromBundle and fromSavedStateHandle reuse
 * that constant.
 */
data class ToggleArgs(

		val enabled: Boolean = true,

		val silent: Boolean = true,

		val count: Int = DefaultValues.DEFAULT_COUNT,

		val vibrate: Boolean = false
			) : NavArgs
{
	// Writes the fields with typed putters, so fromBundle must read them with the matching
	// getBoolean or getInt.
	fun toBundle(): Bundle {
		val result = Bundle()
				result.putBoolean("", this.enabled)
				result.putBoolean("", this.silent)
				result.putInt("", this.count)
				result.putBoolean("", this.vibrate)
				return result
				}

	// Stores the boxed values, which fromSavedStateHandle reads back as nullable types.
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
				result.set("", this.enabled)
				result.set("", this.silent)
				result.set("", this.count)
				result.set("", this.vibrate)
				return result
				}
				
	override fun toString(): String {
		var result = ""
		result += "" + this.enabled
		result += "" + this.silent
		result += "" + this.count
		result += "" + this.vibrate
		result += ""
		return result
				}
				

		 companion object {

		 	@JvmStatic
		 	fun fromBundle(bundle: Bundle): ToggleArgs {
		 		// Sets the class loader from this class on the bundle before any read.
		 		bundle.setClassLoader(ToggleArgs::class.java.classLoader)
		 		val __enabled: Boolean
		 		// When the key is absent, the field gets the constructor default instead of
		 		// failing.
		 		if (bundle.containsKey("")) {
		 			__enabled = bundle.getBoolean("")
		 		} else {
		 			__enabled = true
		 		}
		 		val __silent: Boolean
		 		if (bundle.containsKey("")) {
		 			__silent = bundle.getBoolean("")
		 		} else {
		 			__silent = true
		 		}
		 		val __count: Int
		 		if (bundle.containsKey("")) {
		 			__count = bundle.getInt("")
		 		} else {
		 			__count = DefaultValues.DEFAULT_COUNT
		 		}
		 		val __vibrate: Boolean
		 		if (bundle.containsKey("")) {
		 			__vibrate = bundle.getBoolean("")
		 		} else {
		 			__vibrate = false
		 		}
 				return ToggleArgs(enabled = __enabled,silent = __silent,count = __count,vibrate = __vibrate)
 				}

 	 		@JvmStatic
 	 		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ToggleArgs {
 	 		val __enabled : Boolean?
 	 		if (savedStateHandle.contains("")) {
 	 			// A key that is present but holds null throws IllegalArgumentException. Only a
 	 			// missing key leads to the default.
 	 			__enabled = savedStateHandle[""]
 	 			if (__enabled == null) {
 	 				throw IllegalArgumentException("")
 							}
 							} else {
 							__enabled = true
 							}
 							val __silent : Boolean?
 							if (savedStateHandle.contains("")) {
 								__silent = savedStateHandle[""]
 								if (__silent == null) {
 									throw IllegalArgumentException("")
 												}
 												} else {
 												__silent = true
 												}
 												val __count : Int?
 												if (savedStateHandle.contains("")) {
 													__count = savedStateHandle[""]
 													if (__count == null) {
 														throw IllegalArgumentException("")
 																	}
 																	} else {
 																	// Mirrors fromBundle, so both paths give the same
 																	// count when the key is missing.
 																	__count = DefaultValues.DEFAULT_COUNT
 																	}
 																	val __vibrate : Boolean?
 																	if (savedStateHandle.contains("")) {
 																		__vibrate = savedStateHandle[""]
 																		if (__vibrate == null) {
 																			throw IllegalArgumentException("")
 																						}
 																						} else {
 																						__vibrate = false
 																						}
 																						// The earlier checks have ruled out null here, so
 																						// the nullable locals are smart-cast to non-null
 																						// types.
 																						return ToggleArgs(enabled = __enabled,silent = __silent,count = __count,vibrate = __vibrate)
 																						}
 																						}
 																						}
