/*
 * Holds two flags and a count as navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The to-methods write each field under its key, and the companion's
 * from-methods read them back, using the constructor defaults (true, DefaultValues.count) for any
 * key that is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs23(
public val enabled: Boolean = true,
public val count: Int = DefaultValues.count,
public val visible: Boolean = true,
) : NavArgs {
  /**
   * Builds a new Bundle on every call, so changing the returned one leaves these arguments
   * untouched.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()

    result.putBoolean("", this.enabled)
    result.putInt("", this.count)
    result.putBoolean("", this.visible)

    return result
  }

  /**
   * Mirrors toBundle for callers that keep arguments in a SavedStateHandle instead of a Bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()

    result.set("", this.enabled)
    result.set("", this.count)
    result.set("", this.visible)

    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScreenArgs23 {
      // Uses this class's loader when the bundle unpacks its stored values.
      bundle.classLoader = ScreenArgs23::class.java.classLoader
      // A missing key yields the same default the constructor declares, so an empty bundle gives
      // ScreenArgs23().
      return ScreenArgs23(
                  enabled =  if (bundle.containsKey(""))
                      bundle.getBoolean("")
                  else
                      true,
                  count =  if (bundle.containsKey(""))
                      bundle.getInt("")
                  else
                      DefaultValues.count,
                  visible =  if (bundle.containsKey(""))
                      bundle.getBoolean("")
                  else
                      true,
          )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs23 {

      // A key that is present but holds null is rejected; a missing key takes the default.
      val enabled : Boolean?
      if (savedStateHandle.contains("")) {
        enabled = savedStateHandle.get<Boolean>("")
        if (enabled == null) {
          throw IllegalArgumentException("")
        }
      } else {
        enabled = true
      }

      val count : Int?
      if (savedStateHandle.contains("")) {
        count = savedStateHandle.get<Int>("")
        if (count == null) {
          throw IllegalArgumentException("")
        }
      } else {
        count = DefaultValues.count
      }

      val visible : Boolean?
      if (savedStateHandle.contains("")) {
        visible = savedStateHandle.get<Boolean>("")
        if (visible == null) {
          throw IllegalArgumentException("")
        }
      } else {
        visible = true
      }
          // Each local is non-null here because every null path threw, so Kotlin smart-casts them
          // to the non-null parameters.
          return ScreenArgs23(
              enabled =  enabled,
              count =  count,
              visible =  visible,
          )
    }
  }
}
