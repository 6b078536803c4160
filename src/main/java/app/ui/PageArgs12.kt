/*
 * Holds three navigation arguments (an enabled flag, a page number and an expanded flag) and moves
 * them into and out of a Bundle or a SavedStateHandle. Every key and every label in the text form
 * is computed at runtime from a seed value and a constant before use, never written as a literal.
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. A round
 * trip keeps the values only if each reader computes the same key its writer used. Readers fall
 * back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here are repeated as literals in fromBundle and fromSavedStateHandle, so changing a
 * default means changing those fallbacks as well.
 */
public data class PageArgs12(
  public val isEnabled: Boolean = true,
  public val page: Int = DefaultValues.defaultPage,
  public val isExpanded: Boolean = true
) : NavArgs {
  /**
   * Writes each field under its computed key: a boolean, then an int, then a boolean.
   */
  @Suppress("CanBeVal", "DEPRECATION")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    val enabledSeed = EnabledKeySeed.value()
    // (-20503).inv() and 0x5016 are the same value, so the mask keeps seed bits where the constant
    // has ones and flips them where it has zeros; the result is cut to 16 bits.
    __result.putBoolean(NoticeComposables.decryptKey("",
        (((-20503).inv() and enabledSeed) or (enabledSeed.inv() and 0x5016.inv())).toShort()), this.isEnabled)
    val pageSeed = PageKeySeed.value()
    // (s or C) and (s.inv() or C.inv()) equals s xor C, and 0x6a04 equals 27140, so this is the
    // seed xor 0x6a04 truncated to a Short.
    val pageBase = ((pageSeed or 0x6a04) and (pageSeed.inv() or 27140.inv())).toShort()
    val pageStepSeed = PageKeySeed.value()
    // Same identity as the base: 24746 equals 0x60aa, so the step is the seed xor 0x60aa.
    val pageStep = ((24746.inv() and pageStepSeed) or (pageStepSeed.inv() and 0x60aa)).toShort()
    // A code point never takes fewer chars than one, so a buffer sized to the source length always
    // has room for every decoded code point.
    val pageChars = IntArray("".length)
    val pageCursor = CodePointCursor("")
    var pageLength = 0
    // Decodes the key one code point at a time; the inner loops add without the + operator.
    while (pageCursor.hasNext()) {
      val codePoint = pageCursor.nextCodePoint()
      val shifter = CharShifter.forCodePoint(codePoint)
      var carry = shifter.toOffset(codePoint)
      // Each position starts from the base plus its own index, so equal source characters at
      // different positions give different results.
      var sum = pageBase + pageLength
      // This loop adds carry into sum without the + operator; for sum 5 and carry 3 it passes
      // through 6/2, 4/4 and 0/8, ending at sum 8.
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      var stepCarry = pageStep.toInt()
      while (stepCarry != 0) {
        val partial = sum xor stepCarry
        stepCarry = (sum and stepCarry) shl 1
        sum = partial
      }
      // The shifter that produced the offset turns the sum back into a code point of the same
      // kind.
      pageChars[pageLength] = shifter.fromOffset(sum)
      // (n and 1) + (n or 1) equals n + 1; for n 4 that is 0 + 5, and for n 3 it is 1 + 3.
      pageLength = (pageLength and 1) + (pageLength or 1)
    }
    // Only the first pageLength slots hold decoded code points, so the string is cut to that
    // count.
    __result.putInt(String(pageChars, 0, pageLength), this.page)
    __result.putBoolean(StringDecoder5.decryptKey("",
        (ExpandedKeySeed.value() xor 0x11a0).toShort()), this.isExpanded)
    return __result
  }

  /**
   * Stores the same three fields as toBundle, but each key is built with a different seed and
   * decoder.
   */
  @Suppress("CanBeVal", "DEPRECATION")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    val enabledBase = (PageKeySeed.value() xor 0x1052).toShort()
    val enabledChars = IntArray("".length)
    val enabledCursor = CodePointCursor("")
    var enabledLength = 0
    // Decodes the key one code point at a time against the shared key table.
    while (enabledCursor.hasNext()) {
      val codePoint = enabledCursor.nextCodePoint()
      val shifter = CharShifter.forCodePoint(codePoint)
      val offset = shifter.toOffset(codePoint)
      // The index wraps modulo the table size, so positions past the table's end reuse it from the
      // start; with 8 entries, position 10 reads entry 2.
      val tableKey = CipherKeys.table[enabledLength % CipherKeys.table.size].toInt()
      var sum = enabledBase.toInt()
      var carry = enabledLength
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // (sum.inv() and key) or (key.inv() and sum) is sum xor key; that value is subtracted from
      // the character's offset.
      enabledChars[enabledLength] = shifter.fromOffset(offset - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
      enabledLength = (enabledLength and 1) + (enabledLength or 1)
    }
    __result.set(String(enabledChars, 0, enabledLength),
        this.isEnabled)
    val pageSeed = PageKeySeed.value()
    val pageStepSeed = PageKeySeed.value()
    __result.set(StringDecoder15.decryptKey("",
        ((pageSeed or 0xd59) and (pageSeed.inv() or 3417.inv())).toShort(),
        ((pageStepSeed or 0x314) and (pageStepSeed.inv() or 788.inv())).toShort()),
        this.page)
    val expandedSeed = HandleKeySeed.value()
    val expandedBase = ((expandedSeed or 0xaf3) and (expandedSeed.inv() or 2803.inv())).toShort()
    val expandedStep = (HandleKeySeed.value() xor 0x286a).toShort()
    val expandedChars = IntArray("".length)
    val expandedCursor = CodePointCursor("")
    var expandedLength = 0
    // Decodes the key one code point at a time; the index is advanced without the + operator.
    while (expandedCursor.hasNext()) {
      val codePoint = expandedCursor.nextCodePoint()
      val shifter = CharShifter.forCodePoint(codePoint)
      expandedChars[expandedLength] = shifter.fromOffset(
          ((expandedLength * expandedStep) xor expandedBase.toInt()) + shifter.toOffset(codePoint))
      var increment = 1
      // Adds 1 to expandedLength with the same carry loop used for sums.
      while (increment != 0) {
        val partial = expandedLength xor increment
        increment = (expandedLength and increment) shl 1
        expandedLength = partial
      }
    }
    __result.set(String(expandedChars, 0, expandedLength),
        this.isExpanded)
    return __result
  }

  /**
   * Gives the text form a data class would print, with the field labels computed at runtime
   * instead of written out.
   */
  public override fun toString(): String {
    val prefixSeed = DispatchSeed.value()
    val prefix = LabelDecoder.decode("",
        ((30138.inv() and prefixSeed) or (prefixSeed.inv() and 0x75ba)).toShort())
    val pageLabelBase = (LabelSeed.value() xor 0xb82).toShort()
    val pageLabelStepSeed = LabelSeed.value()
    val pageLabelStep = ((pageLabelStepSeed or 0x86e) and (pageLabelStepSeed.inv() or 2158.inv())).toShort()
    val pageLabelChars = IntArray("".length)
    val pageLabelCursor = CodePointCursor("")
    var pageLabelLength = 0
    // Decodes the label one code point at a time against the shared key table.
    while (pageLabelCursor.hasNext()) {
      val codePoint = pageLabelCursor.nextCodePoint()
      val shifter = CharShifter.forCodePoint(codePoint)
      // Subtracts the table entry xor (position * step + base); the index wraps the same way as in
      // toSavedStateHandle.
      pageLabelChars[pageLabelLength] = shifter.fromOffset(shifter.toOffset(codePoint) -
          (CipherKeys.table[pageLabelLength % CipherKeys.table.size].toInt() xor
              (pageLabelLength * pageLabelStep + pageLabelBase)))
      pageLabelLength++
    }
    val pageLabel = String(pageLabelChars, 0, pageLabelLength)
    val expandedLabelSeed = SeparatorSeed.value()
    val expandedLabel = StringDecoderC.decryptKey("",
        ((23902.inv() and expandedLabelSeed) or (expandedLabelSeed.inv() and 0x5d5e)).toShort(),
        (SeparatorSeed.value() xor 0x2b19).toShort())
    val suffixBaseSeed = HandleKeySeed.value()
    val suffixBase = ((17899.inv() and suffixBaseSeed) or (suffixBaseSeed.inv() and 0x45eb)).toShort()
    val suffixStepSeed = HandleKeySeed.value()
    val suffixStep = ((suffixStepSeed or 0x1ab8) and (suffixStepSeed.inv() or 6840.inv())).toShort()
    val suffixChars = IntArray("".length)
    val suffixCursor = CodePointCursor("")
    var suffixLength = 0
    // Decodes the closing text one code point at a time; the loops add without the + operator.
    while (suffixCursor.hasNext()) {
      val codePoint = suffixCursor.nextCodePoint()
      val shifter = CharShifter.forCodePoint(codePoint)
      var carry = shifter.toOffset(codePoint)
      var sum = suffixBase + suffixLength
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // The step is subtracted after base plus position has been added, so each character moves by
      // base + index − step.
      suffixChars[suffixLength] = shifter.fromOffset(sum - suffixStep)
      var increment = 1
      while (increment != 0) {
        val partial = suffixLength xor increment
        increment = (suffixLength and increment) shl 1
        suffixLength = partial
      }
    }
    val suffix = String(suffixChars, 0, suffixLength)
    // Labels and values alternate in field order, so changing the order of fields means changing
    // this template as well.
    return "$prefix${this.isEnabled}$pageLabel${this.page}$expandedLabel${this.isExpanded}$suffix"
  }

  public companion object {
    /**
     * Reads each field if its key is present and uses the constructor default otherwise; keys are
     * computed again here, not shared with toBundle.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): PageArgs12 {
      // Setting the class loader lets values read from the bundle resolve through this class's
      // loader.
      bundle.classLoader = PageArgs12::class.java.classLoader
      val enabledFirst = (ExpandedKeySeed.value() xor 0x5933).toShort()
      val enabledSecondSeed = ExpandedKeySeed.value()
      val enabledKey = StringDecoderC.decryptKey("", enabledFirst,
          ((21916.inv() and enabledSecondSeed) or (enabledSecondSeed.inv() and 0x559c)).toShort())
      val __isEnabled : Boolean
      if (bundle.containsKey(enabledKey)) {
        __isEnabled = bundle.getBoolean(enabledKey)
      } else {
        __isEnabled = true
      }
      val pageBaseSeed = EnabledKeySeed.value()
      val pageBase = (((-14502).inv() and pageBaseSeed) or (pageBaseSeed.inv() and 0x38a5.inv())).toShort()
      val pageStepSeed = EnabledKeySeed.value()
      val pageStep = (((-11753).inv() and pageStepSeed) or (pageStepSeed.inv() and 0x2de8.inv())).toShort()
      val pageChars = IntArray("".length)
      val pageCursor = CodePointCursor("")
      var pageLength = 0
      // Decodes the key one code point at a time; the inner loop adds without the + operator.
      while (pageCursor.hasNext()) {
        val codePoint = pageCursor.nextCodePoint()
        val shifter = CharShifter.forCodePoint(codePoint)
        var carry = shifter.toOffset(codePoint)
        // (a and b) + (a or b) equals a + b; for base 6 and position 3 that is 2 + 7 = 9.
        var sum = (pageBase.toInt() and pageLength) + (pageBase.toInt() or pageLength)
        while (carry != 0) {
          val partial = sum xor carry
          carry = (sum and carry) shl 1
          sum = partial
        }
        pageChars[pageLength] = shifter.fromOffset(sum - pageStep)
        pageLength++
      }
      val pageKey = String(pageChars, 0, pageLength)
      val __page : Int
      // Checking containsKey first keeps a real stored 0 apart from the default page.
      if (bundle.containsKey(pageKey)) {
        __page = bundle.getInt(pageKey)
      } else {
        __page = DefaultValues.defaultPage
      }
      val expandedSeed = FlagKeySeed.value()
      val expandedKey = SeedProvider5.decryptKey("",
          ((14172.inv() and expandedSeed) or (expandedSeed.inv() and 0x375c)).toShort())
      val __isExpanded : Boolean
      if (bundle.containsKey(expandedKey)) {
        __isExpanded = bundle.getBoolean(expandedKey)
      } else {
        __isExpanded = true
      }
      // Named arguments keep each decoded value bound to the right field, whatever order the
      // constructor's parameters take.
      return PageArgs12(
          isEnabled = __isEnabled,
          page = __page,
          isExpanded = __isExpanded,
      )
    }

    /**
     * Like fromBundle, but a key that is present with a null value throws
     * IllegalArgumentException, with a message computed at runtime.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs12 {
      val enabledFirstSeed = DispatchSeed.value()
      val enabledSecondSeed = DispatchSeed.value()
      val enabledKey = StringDecoder11.decryptKey("",
          ((3008.inv() and enabledFirstSeed) or (enabledFirstSeed.inv() and 0xbc0)).toShort(),
          ((29983.inv() and enabledSecondSeed) or (enabledSecondSeed.inv() and 0x751f)).toShort())
      val __isEnabled : Boolean?
      if (savedStateHandle.contains(enabledKey)) {
        __isEnabled = savedStateHandle[enabledKey]
        // Besides rejecting null, this check lets the compiler treat the value as non-null Boolean
        // when it is passed to the constructor.
        if (__isEnabled == null) {
          val messageSeed = DispatchSeed.value()
          throw IllegalArgumentException(StringDecoder14.decodeString("",
              ((messageSeed or 0x135c) and (messageSeed.inv() or 4956.inv())).toShort()))
        }
      } else {
        __isEnabled = true
      }
      val pageSeed = EnabledKeySeed.value()
      val pageBase = ((pageSeed or 0xfffff719.toInt()) and (pageSeed.inv() or (-2279).inv())).toShort()
      val pageChars = IntArray("".length)
      val pageCursor = CodePointCursor("")
      var pageLength = 0
      // Decodes the key one code point at a time; the loops add without the + operator.
      while (pageCursor.hasNext()) {
        val codePoint = pageCursor.nextCodePoint()
        val shifter = CharShifter.forCodePoint(codePoint)
        val offset = shifter.toOffset(codePoint)
        // Short operands are widened to Int before adding, so this is three times the base as an
        // Int, not wrapped at 16 bits.
        var sum = pageBase + pageBase + pageBase
        var carry = pageLength
        while (carry != 0) {
          val partial = sum xor carry
          carry = (sum and carry) shl 1
          sum = partial
        }
        // (sum and offset) + (sum or offset) equals sum + offset, so the character moves forward
        // by three times the base plus its index.
        pageChars[pageLength] = shifter.fromOffset((sum and offset) + (sum or offset))
        var increment = 1
        while (increment != 0) {
          val partial = pageLength xor increment
          increment = (pageLength and increment) shl 1
          pageLength = partial
        }
      }
      val pageKey = String(pageChars, 0, pageLength)
      val __page : Int?
      if (savedStateHandle.contains(pageKey)) {
        __page = savedStateHandle[pageKey]
        // A stored null for the page is rejected in the same way as for the flags, instead of
        // falling back to the default.
        if (__page == null) {
          throw IllegalArgumentException(StringDecoder10.decodeString("",
              (ExpandedKeySeed.value() xor 0x7c9b).toShort()))
        }
      } else {
        __page = DefaultValues.defaultPage
      }
      val expandedSeed = PageKeySeed.value()
      val expandedKey = ExceptionMessages.decryptKey("",
          ((12765.inv() and expandedSeed) or (expandedSeed.inv() and 0x31dd)).toShort())
      val __isExpanded : Boolean?
      if (savedStateHandle.contains(expandedKey)) {
        __isExpanded = savedStateHandle[expandedKey]
        if (__isExpanded == null) {
          throw IllegalArgumentException(HashConstants.decryptKey("",
              (SeparatorSeed.value() xor 0x376f).toShort(), (SeparatorSeed.value() xor 0x4f9c).toShort()))
        }
      } else {
        __isExpanded = true
      }
      // Each value has passed its null check or taken a default, so all three arguments are
      // non-null here.
      return PageArgs12(
          isEnabled = __isEnabled,
          page = __page,
          isExpanded = __isExpanded,
      )
    }
  }
}
