/*
 * Carries three navigation arguments for a screen and converts them to and from a Bundle or a
 * SavedStateHandle. Writers store each field under its own decoded key. Readers check each key and
 * fall back to the matching constructor default when it is absent, so an empty source yields the
 * default instance. The SavedStateHandle reader also throws when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here must stay identical to the fallbacks in both readers, or a written-then-read
 * instance would differ from a freshly built one.
 */
public data class ScreenArgs45(
  public val flag: Boolean = true,
  public val page: Int = DefaultValues.defaultPage,
  public val other: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean(StringDecoder.decodeString(""), this.flag)
    result.putInt(StringDecoder.decodeString(""), this.page)
    result.putBoolean(StringDecoder.decodeString(""), this.other)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder.decodeString(""), this.flag)
    result.set(StringDecoder.decodeString(""), this.page)
    result.set(StringDecoder.decodeString(""), this.other)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScreenArgs45 {
      // Sets the loader used if the bundle has to unparcel its contents.
      bundle.setClassLoader(ScreenArgs45::class.java.classLoader)
      val __flag : Boolean
      // getBoolean returns false for a missing key, so checking first keeps the default of true
      // instead.
      if (bundle.containsKey(StringDecoder.decodeString(""))) {
        __flag = bundle.getBoolean(StringDecoder.decodeString(""))
      } else {
        __flag = true
      }
      val __page : Int
      // getInt returns 0 for a missing key; the check keeps DefaultValues.defaultPage instead.
      if (bundle.containsKey(StringDecoder.decodeString(""))) {
        __page = bundle.getInt(StringDecoder.decodeString(""))
      } else {
        __page = DefaultValues.defaultPage
      }
      val __other : Boolean
      if (bundle.containsKey(StringDecoder.decodeString(""))) {
        __other = bundle.getBoolean(StringDecoder.decodeString(""))
      } else {
        __other = true
      }
      return ScreenArgs45(__flag, __page, __other)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs45 {
      // Nullable because a key can be present with a null value stored under it.
      val __flag : Boolean?
      if (savedStateHandle.contains(StringDecoder.decodeString(""))) {
        __flag = savedStateHandle.get<Boolean?>(StringDecoder.decodeString(""))
        // A present key with a null value is rejected rather than replaced by the default.
        if (__flag == null) {
          throw IllegalArgumentException(StringDecoder.decodeString(""))
        }
      } else {
        __flag = true
      }
      val __page : Int?
      if (savedStateHandle.contains(StringDecoder.decodeString(""))) {
        __page = savedStateHandle.get<Int?>(StringDecoder.decodeString(""))
        if (__page == null) {
          throw IllegalArgumentException(StringDecoder.decodeString(""))
        }
      } else {
        __page = DefaultValues.defaultPage
      }
      val __other : Boolean?
      if (savedStateHandle.contains(StringDecoder.decodeString(""))) {
        __other = savedStateHandle.get<Boolean?>(StringDecoder.decodeString(""))
        if (__other == null) {
          throw IllegalArgumentException(StringDecoder.decodeString(""))
        }
      } else {
        __other = true
      }
      return ScreenArgs45(__flag, __page, __other)
    }
  }
}
