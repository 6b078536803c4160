/*
 * Holds two navigation arguments, a Boolean flag and a selected tab index, and moves them into and
 * out of a Bundle or a SavedStateHandle. Each direction builds its string keys at run time, either
 * through a decoder object or with an inline loop that shifts every code point by a seed-derived
 * amount, and then stores or reads the values under them. A value round-trips only if the writer
 * and the reader build identical key strings.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments that can be read from and written to a [Bundle] or a [SavedStateHandle].
 */
public data class WebViewDialogArgs(
  public val flag: Boolean = false,
  public val selectedTab: Int = DefaultValues.defaultTab,
) : NavArgs {
  /**
   * Builds a new Bundle on each call, storing the flag as a Boolean and the tab as an Int.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean(ExceptionMessages.keyFlag("", (PrimarySeed.value() xor 0x2d56).toShort()), this.flag)
    // The key is stored encoded and decoded one code point at a time.
    val tabShift = (SaltSeed.value() xor 0x4c7d).toShort()
    val tabOffset = (SaltSeed.value() xor 0x10b6).toShort()
    // The array is sized by char count, which is never below the code point count, so the loop
    // cannot overrun it; only the first tabLength entries form the key.
    val tabKey = IntArray("".length)
    val tabReader = CodePointReader("")
    var tabLength = 0
    while (tabReader.hasMore()) {
      val codePoint = tabReader.nextCodePoint()
      val mapper = CharMapper.of(codePoint)
      // The shift grows with position, so the code point at index 2 is lowered by tabShift + 2 +
      // tabOffset in the mapper's code space.
      tabKey[tabLength] = mapper.fromCode(mapper.toCode(codePoint) - (tabShift + tabLength) - tabOffset)
      tabLength++
    }
    result.putInt(String(tabKey, 0, tabLength), this.selectedTab)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The key is stored encoded and decoded one code point at a time.
    val flagShift = (ShiftSeed.value() xor 0x3341).toShort()
    val flagKey = IntArray("".length)
    val flagReader = CodePointReader("")
    var flagLength = 0
    while (flagReader.hasMore()) {
      val codePoint = flagReader.nextCodePoint()
      val mapper = CharMapper.of(codePoint)
      // Here the shift is added rather than subtracted and counts flagShift twice, so index 3 is
      // raised by 2 × flagShift + 3.
      flagKey[flagLength] = mapper.fromCode(flagShift + flagShift + flagLength + mapper.toCode(codePoint))
      flagLength++
    }
    result.set(String(flagKey, 0, flagLength), this.flag)
    // The two seeds come from separate value() calls, and each is mixed with its own constant
    // before being passed to the key decoder.
    val firstSeed = SaltSeed.value()
    val secondSeed = SaltSeed.value()
    result.set(
        StringDecoder7.keySelectedTab("", (firstSeed xor 0x1ee3).toShort(), (secondSeed xor 0x1c6a).toShort()),
        this.selectedTab
    )
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewDialogArgs {
      // This is set before any lookup so that values the Bundle unparcels are resolved with this
      // class's loader.
      bundle.classLoader = WebViewDialogArgs::class.java.classLoader
      val firstSeed = PrimarySeed.value()
      val secondSeed = PrimarySeed.value()
      val flagKey = StringDecoder4.decodeKey("", (firstSeed xor 0x4009).toShort(), (secondSeed xor 0x187a).toShort())
      val __flag : Boolean
      // An absent key yields false, the constructor default, rather than an error.
      if (bundle.containsKey(flagKey)) {
        __flag = bundle.getBoolean(flagKey)
      } else {
        __flag = false
      }
      // The key is stored encoded and decoded one code point at a time.
      val tabShift = (OffsetSeed.value() xor 0x24f0).toShort()
      val tabKeyCodes = IntArray("".length)
      val tabReader = CodePointReader("")
      var tabLength = 0
      while (tabReader.hasMore()) {
        val codePoint = tabReader.nextCodePoint()
        val mapper = CharMapper.of(codePoint)
        // This subtracts twice tabShift plus the index, so index 1 is lowered by 2 × tabShift + 1.
        tabKeyCodes[tabLength] = mapper.fromCode(mapper.toCode(codePoint) - (tabShift + tabShift + tabLength))
        tabLength++
      }
      val tabKey = String(tabKeyCodes, 0, tabLength)
      val __selectedTab : Int
      if (bundle.containsKey(tabKey)) {
        __selectedTab = bundle.getInt(tabKey)
      } else {
        __selectedTab = DefaultValues.defaultTab
      }
      return WebViewDialogArgs(__flag, __selectedTab)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewDialogArgs {
      val flagSeed = MaskSeed.value()
      val flagKey = StringDecoder8.decodeKey("", (flagSeed xor 0x2ac0).toShort(), (MaskSeed.value() xor 0x1dac).toShort())
      val __flag : Boolean?
      if (savedStateHandle.contains(flagKey)) {
        __flag = savedStateHandle[flagKey]
        // A key that is present but mapped to null is rejected with IllegalArgumentException; only
        // a missing key falls back to false.
        if (__flag == null) {
          throw IllegalArgumentException(StringDecoder14.decodeString("", (MaskSeed.value() xor 0x7412).toShort()))
        }
      } else {
        __flag = false
      }
      val tabKey = StringDecoder16.decodeKey("", (ShiftSeed.value() xor 0x3d77).toShort())
      val __selectedTab : Int?
      if (savedStateHandle.contains(tabKey)) {
        __selectedTab = savedStateHandle[tabKey]
        // The tab follows the same rule as the flag: a stored null throws, here with a message
        // built inline below.
        if (__selectedTab == null) {
          // The message is stored encoded and decoded one code point at a time.
          val messageShift = (MaskSeed.value() xor 0x7d51).toShort()
          val message = IntArray("".length)
          val messageReader = CodePointReader("")
          var messageLength = 0
          while (messageReader.hasMore()) {
            val codePoint = messageReader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // The message shift rises by one per position, so index 4 is raised by messageShift +
            // 4.
            message[messageLength] = mapper.fromCode(messageShift + messageLength + mapper.toCode(codePoint))
            messageLength++
          }
          throw IllegalArgumentException(String(message, 0, messageLength))
        }
      } else {
        // A missing tab key gives DefaultValues.defaultTab, the same default the constructor uses.
        __selectedTab = DefaultValues.defaultTab
      }
      return WebViewDialogArgs(__flag, __selectedTab)
    }
  }
}
