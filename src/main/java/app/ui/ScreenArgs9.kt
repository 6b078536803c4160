/*
 * Carries three navigation arguments (a flag, a count and an enabled switch) and converts them to
 * and from a Bundle or a SavedStateHandle. The two writer methods copy the properties into a new
 * container. The companion's readers rebuild an instance and fall back to the constructor defaults
 * when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@MarkerAnnotation
data class ScreenArgs9(val flag: Boolean = true, val count: Int = DefaultValues.count, val enabled: Boolean = true): NavArgs {

	fun toBundle(): Bundle {
		return Bundle().apply {
			putBoolean("", this@ScreenArgs9.flag,)
			putInt("", this@ScreenArgs9.count,)
			putBoolean("", this@ScreenArgs9.enabled,)
		}
	}

	fun toSavedStateHandle(): SavedStateHandle {
		return SavedStateHandle().apply {
			set<Boolean>("", this@ScreenArgs9.flag)
			set<Int>("", this@ScreenArgs9.count)
			set<Boolean>("", this@ScreenArgs9.enabled)
		}
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ScreenArgs9 {
			// Sets the class loader before any read, so the Bundle unmarshals with this class's
			// loader.
			bundle.classLoader = ScreenArgs9::class.java.classLoader
			val __flag : Boolean
			if (bundle.containsKey("")) {
				__flag = bundle.getBoolean("")
			} else {
				__flag = true
			}
			val __count : Int
			if (bundle.containsKey("")) {
				__count = bundle.getInt("")
			} else {
				// Uses the same default as the constructor, so reading an empty Bundle yields an
				// instance equal to ScreenArgs9().
				__count = DefaultValues.count
			}
			val __enabled : Boolean
			if (bundle.containsKey("")) {
				__enabled = bundle.getBoolean("")
			} else {
				__enabled = true
			}
			return ScreenArgs9(__flag, __count, __enabled)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs9 {
			val __flag : Boolean?
			if (savedStateHandle.contains("")) {
				__flag = savedStateHandle.get<Boolean?>("")
				// A key that is present but holds null is rejected with an exception rather than
				// replaced by the default.
				if (__flag == null) {
					throw IllegalArgumentException("")
				}
			} else {
				__flag = true
			}
			val __count : Int?
			if (savedStateHandle.contains("")) {
				__count = savedStateHandle.get<Int?>("")
				if (__count == null) {
					throw IllegalArgumentException("")
				}
			} else {
				__count = DefaultValues.count
			}
			val __enabled : Boolean?
			if (savedStateHandle.contains("")) {
				__enabled = savedStateHandle.get<Boolean?>("")
				if (__enabled == null) {
					throw IllegalArgumentException("")
				}
			} else {
				__enabled = true
			}
			return ScreenArgs9(__flag, __count, __enabled)
		}
	}
}
