/*
 * Holds three navigation arguments with defaults and converts them to and from a Bundle or a
 * SavedStateHandle. The writing methods store every property, and the reading methods take a
 * stored value when its key is present and otherwise fall back to the same defaults the
 * constructor uses, so an empty source yields the same object as ScreenArgs47().
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ScreenArgs47(
  public val isEnabled: Boolean = true,
  public val count: Int = DefaultValues.defaultCount,
  public val isExpanded: Boolean = true
) : NavArgs {
  /**
   * Counterpart of fromSavedStateHandle: each property is stored as its boxed value in a fresh
   * handle.
   */
  public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    this@ScreenArgs47.isEnabled?.let {
      set("", it)
    }
    this@ScreenArgs47.count?.let {
      set("", it)
    }
    this@ScreenArgs47.isExpanded?.let {
      set("", it)
    }
  }

  /**
   * Uses typed putBoolean and putInt so fromBundle can read the values back with the matching
   * getters.
   */
  public fun toBundle(): Bundle = Bundle().apply {
    this@ScreenArgs47.isEnabled?.let {
      putBoolean("", it)
    }
    this@ScreenArgs47.count?.let {
      putInt("", it)
    }
    this@ScreenArgs47.isExpanded?.let {
      putBoolean("", it)
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScreenArgs47 {
      // Sets the loader before any lookup so that parcelled contents are unpacked with this
      // class's class loader.
      bundle.classLoader = ScreenArgs47::class.java.classLoader
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would silently replace the default true.
      val isEnabled: Boolean?
      if (bundle.containsKey("")) {
        isEnabled = bundle.getBoolean("")
      } else {
        isEnabled = true
      }
      val count: Int?
      if (bundle.containsKey("")) {
        // getInt likewise returns 0 when the key is missing, so the containsKey guard is what
        // keeps defaultCount.
        count = bundle.getInt("")
      } else {
        count = DefaultValues.defaultCount
      }
      val isExpanded: Boolean?
      if (bundle.containsKey("")) {
        isExpanded = bundle.getBoolean("")
      } else {
        isExpanded = true
      }
      return ScreenArgs47(
          isEnabled = isEnabled,
          count = count,
          isExpanded = isExpanded
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs47 {
      val isEnabled: Boolean?
      if (savedStateHandle.contains("")) {
        isEnabled = savedStateHandle[""]
        // A key that is present but mapped to null is rejected rather than defaulted, because
        // every property is non-null.
        if (isEnabled == null) {
          throw IllegalArgumentException("")
        }
      } else {
        isEnabled = true
      }
      val count: Int?
      if (savedStateHandle.contains("")) {
        count = savedStateHandle[""]
        if (count == null) {
          throw IllegalArgumentException("")
        }
      } else {
        count = DefaultValues.defaultCount
      }
      val isExpanded: Boolean?
      if (savedStateHandle.contains("")) {
        isExpanded = savedStateHandle[""]
        if (isExpanded == null) {
          throw IllegalArgumentException("")
        }
      } else {
        isExpanded = true
      }
      return ScreenArgs47(
          isEnabled = isEnabled,
          count = count,
          isExpanded = isExpanded
      )
    }
  }
}
