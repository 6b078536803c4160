/*
 * Carries three navigation arguments as an immutable value and converts them to and from a Bundle
 * or SavedStateHandle. The writers store every field, and the readers take each field from its key
 * when present and otherwise use the constructor's defaults, so a missing key acts like an omitted
 * argument.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay equal to the else-branch fallbacks in both fromBundle and
 * fromSavedStateHandle.
 */
public data class NavArgsHolder3(
  public val enabled: Boolean = true,
  public val index: Int = DefaultValues.defaultIndex,
  public val isEnabledFlag: Boolean = true,
) : NavArgs {
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("", this.enabled)
    result.set("", this.index)
    result.set("", this.isEnabledFlag)
    return result
  }

  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("", this.enabled)
    result.putInt("", this.index)
    result.putBoolean("", this.isEnabledFlag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavArgsHolder3 {
      val __enabled : Boolean
      if (savedStateHandle.contains("")) {
        // A key that is present but holds null throws IllegalArgumentException instead of falling
        // back to the default.
        __enabled = savedStateHandle[""] ?: throw IllegalArgumentException("")
      } else {
        __enabled = true
      }
      val __index : Int
      if (savedStateHandle.contains("")) {
        __index = savedStateHandle[""] ?: throw IllegalArgumentException("")
      } else {
        __index = DefaultValues.defaultIndex
      }
      val __isEnabled : Boolean
      if (savedStateHandle.contains("")) {
        __isEnabled = savedStateHandle[""] ?: throw IllegalArgumentException("")
      } else {
        __isEnabled = true
      }
      return NavArgsHolder3(__enabled, __index, __isEnabled)
    }

    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavArgsHolder3 {
      // The class loader is set before any read, so the bundle unparcels with this app's classes.
      bundle.classLoader = NavArgsHolder3::class.java.classLoader
      val __enabled : Boolean
      if (bundle.containsKey("")) {
        // The default true comes from the else branch, not from getBoolean's own false fallback.
        __enabled = bundle.getBoolean("")
      } else {
        __enabled = true
      }
      val __index : Int
      if (bundle.containsKey("")) {
        __index = bundle.getInt("")
      } else {
        __index = DefaultValues.defaultIndex
      }
      val __isEnabled : Boolean
      if (bundle.containsKey("")) {
        __isEnabled = bundle.getBoolean("")
      } else {
        __isEnabled = true
      }
      return NavArgsHolder3(__enabled, __index, __isEnabled)
    }
  }
}
