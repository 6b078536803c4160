/*
 * Holds three screen arguments and converts them to and from a Bundle or a SavedStateHandle. The
 * writers store each field under its key. The readers take the stored value when the key is
 * present and otherwise use the same defaults as the constructor. A SavedStateHandle entry that is
 * present but null is rejected.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Keep
data class ScreenArgs30(
  val enabled: Boolean = true,

  val count: Int = DefaultValues.defaultCount,

  val visible: Boolean = true
) : NavArgs {
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("", this.enabled)
    result.set("", this.count)
    result.set("", this.visible)
    return result
  }

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("", this.enabled)
    result.putInt("", this.count)
    result.putBoolean("", this.visible)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScreenArgs30 {
      // Sets the class loader before any read, so that unparcelling uses the loader of this class.
      bundle.classLoader = ScreenArgs30::class.java.classLoader
      val __enabled : Boolean
      if (bundle.containsKey("")) {
        __enabled = bundle.getBoolean("")
      } else {
        __enabled = true
      }
      val __count : Int
      if (bundle.containsKey("")) {
        __count = bundle.getInt("")
      } else {
        // When the key is absent, the count falls back to DefaultValues.defaultCount, matching the
        // constructor default.
        __count = DefaultValues.defaultCount
      }
      val __visible : Boolean
      if (bundle.containsKey("")) {
        __visible = bundle.getBoolean("")
      } else {
        __visible = true
      }
      return ScreenArgs30(__enabled, __count, __visible)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs30 {
      val __enabled : Boolean?
      if (savedStateHandle.contains("")) {
        __enabled = savedStateHandle[""]
        // A present key holding null throws rather than defaulting, because the constructor's
        // fields are non-null.
        if (__enabled == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __enabled = true
      }
      val __count : Int?
      if (savedStateHandle.contains("")) {
        __count = savedStateHandle[""]
        if (__count == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __count = DefaultValues.defaultCount
      }
      val __visible : Boolean?
      if (savedStateHandle.contains("")) {
        __visible = savedStateHandle[""]
        if (__visible == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __visible = true
      }
      return ScreenArgs30(__enabled, __count, __visible)
    }
  }
}
