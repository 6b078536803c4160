/*
 * Holds three navigation arguments, two flags and a page count, and converts them to and from a
 * Bundle or a SavedStateHandle. Each reader checks whether a key is present and, if it is absent,
 * falls back to the same default the constructor declares. A missing entry therefore yields a
 * default rather than an error. A round trip restores the same values only while the write and
 * read methods agree on keys and types.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are repeated as fallbacks in fromBundle and fromSavedStateHandle, so a change
 * here must also be made there.
 */
data class PageArgs18(
  val firstFlag: Boolean = true,
  val pageCount: Int = DefaultValues.PAGE_COUNT,
  val secondFlag: Boolean = true
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("", this.firstFlag)
    result.putInt("", this.pageCount)
    result.putBoolean("", this.secondFlag)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("", this.firstFlag)
    result.set("", this.pageCount)
    result.set("", this.secondFlag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PageArgs18 {
      // Sets this class's loader on the bundle before any read, so that unparcelling uses it.
      bundle.setClassLoader(PageArgs18::class.java.classLoader)
      val __firstFlag : Boolean
      if (bundle.containsKey("")) {
        __firstFlag = bundle.getBoolean("")
      } else {
        __firstFlag = true
      }
      val __pageCount : Int
      if (bundle.containsKey("")) {
        __pageCount = bundle.getInt("")
      } else {
        __pageCount = DefaultValues.PAGE_COUNT
      }
      val __secondFlag : Boolean
      if (bundle.containsKey("")) {
        __secondFlag = bundle.getBoolean("")
      } else {
        __secondFlag = true
      }
      return PageArgs18(__firstFlag, __pageCount, __secondFlag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs18 {
      val __firstFlag : Boolean?
      if (savedStateHandle.contains("")) {
        // A key that is present but holds null is rejected with IllegalArgumentException instead
        // of being defaulted, unlike an absent key.
        __firstFlag = savedStateHandle[""]
        if (__firstFlag == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __firstFlag = true
      }
      val __pageCount : Int?
      if (savedStateHandle.contains("")) {
        __pageCount = savedStateHandle[""]
        if (__pageCount == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __pageCount = DefaultValues.PAGE_COUNT
      }
      val __secondFlag : Boolean?
      if (savedStateHandle.contains("")) {
        __secondFlag = savedStateHandle[""]
        if (__secondFlag == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __secondFlag = true
      }
      return PageArgs18(__firstFlag, __pageCount, __secondFlag)
    }
  }
}
