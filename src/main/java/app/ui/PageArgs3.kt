/*
 * Carries three navigation arguments, a header flag, a page number and a footer flag, and converts
 * them to and from a Bundle and a SavedStateHandle. Every key is produced at run time, either by a
 * decryptString call on a helper object or by a local loop that maps each code point through
 * GlyphCodec, shifts its value by a seed-derived amount and by its position, and reassembles a
 * String. The writers store each field under its rebuilt key. The readers look the key up and fall
 * back to the constructor defaults when it is absent, and reading from a SavedStateHandle also
 * rejects a key that is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in fromBundle and fromSavedStateHandle, so an absent key
 * yields the same value as an omitted constructor argument.
 */
data class PageArgs3(
        val showHeader: Boolean = true,
        val page: Int = DefaultValues.DEFAULT_PAGE,
        val showFooter: Boolean = true,
) : NavArgs {
  /**
   * Builds a fresh Bundle with one entry per field; each block derives its own 16-bit key
   * material, rebuilds the key, then stores the field.
   */
  fun toBundle(): Bundle =
          Bundle().apply {
            // Argument keys are kept encoded and rebuilt code point by code point.
            val showHeaderSeed = TwistSeed.value()
            // Equivalent to seed xor 0xffff92c3, since (a or b) and (a.inv() or b.inv()) is a xor
            // b and -27965 has that same 32-bit pattern; toShort keeps only the low 16 bits, which
            // toInt later sign-extends.
            val showHeaderShift =
                    ((showHeaderSeed or 0xffff92c3.toInt()) and
                                    (showHeaderSeed.inv() or (-27965).inv()))
                            .toShort()
            // A String never has more code points than chars, so an array sized by its length has
            // a slot for every code point; only the filled prefix becomes the key.
            val showHeaderCodes = IntArray("".length)
            val showHeaderIterator = CodePointIterator("")
            var showHeaderLength = 0
            while (showHeaderIterator.hasNext()) {
              val codePoint = showHeaderIterator.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              val value = codec.toValue(codePoint)
              var sum = showHeaderShift.toInt()
              var carry = showHeaderShift.toInt()
              // Carry-propagating addition: with sum and carry both equal to the shift, it ends at
              // twice the shift, e.g. shift 3 gives 3 xor 3 = 0 with carry 6, then 6 with carry 0.
              while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
              }
              // offset is three times the shift, and (a and b) + (a or b) equals a + b, so with
              // shift 3 the code point at position 2 is lowered by 9 + 2 = 11.
              val offset = sum + showHeaderShift
              showHeaderCodes[showHeaderLength] =
                      codec.toCodePoint(
                              value -
                                      ((offset and showHeaderLength) +
                                              (offset or showHeaderLength))
                      )
              showHeaderLength++
            }
            // Inside apply, this@PageArgs3 selects the data class property rather than anything on
            // the Bundle.
            putBoolean(String(showHeaderCodes, 0, showHeaderLength), this@PageArgs3.showHeader)

            val pageXorSeed = ShiftSeed.value()
            // The and/or mix equals seed xor 0x7e97 because 32407 is that same constant; the same
            // pattern below gives seed xor 0x43b9, and ShiftSeed is read once per value.
            val pageXor =
                    ((32407.inv() and pageXorSeed) or (pageXorSeed.inv() and 0x7e97)).toShort()
            val pageStepSeed = ShiftSeed.value()
            val pageStep =
                    ((17337.inv() and pageStepSeed) or (pageStepSeed.inv() and 0x43b9)).toShort()
            val pageCodes = IntArray("".length)
            val pageIterator = CodePointIterator("")
            var pageLength = 0
            while (pageIterator.hasNext()) {
              val codePoint = pageIterator.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              // Position i is lowered by (i * step) xor mask, so position 0 is lowered by the mask
              // alone.
              pageCodes[pageLength] =
                      codec.toCodePoint(
                              codec.toValue(codePoint) -
                                      ((pageLength * pageStep.toInt()) xor pageXor.toInt())
                      )
              pageLength++
            }
            putInt(String(pageCodes, 0, pageLength), this@PageArgs3.page)

            val showFooterShift = (MixSeed.value() xor 0x78f5).toShort()
            val showFooterCodes = IntArray("".length)
            val showFooterIterator = CodePointIterator("")
            var showFooterLength = 0
            while (showFooterIterator.hasNext()) {
              val codePoint = showFooterIterator.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              var carry = codec.toValue(codePoint)
              // Starts from shift xor position; the carry loop then adds the code point's value,
              // so position 0 becomes value plus shift and position 1 becomes value plus (shift
              // xor 1).
              var sum =
                      (showFooterShift.toInt() or showFooterLength) and
                              (showFooterShift.toInt().inv() or showFooterLength.inv())
              while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
              }
              showFooterCodes[showFooterLength] = codec.toCodePoint(sum)
              // (n and 1) + (n or 1) equals n + 1, e.g. 2 gives 0 + 3 = 3.
              showFooterLength = (showFooterLength and 1) + (showFooterLength or 1)
            }
            putBoolean(String(showFooterCodes, 0, showFooterLength), this@PageArgs3.showFooter)
          }

  /**
   * Mirrors toBundle for a SavedStateHandle, but takes each key from a decryptString call with a
   * seed-derived 16-bit argument instead of a local loop.
   */
  fun toSavedStateHandle(): SavedStateHandle =
          SavedStateHandle().apply {
            // Because 4274 is 0x10b2, the argument below is this seed xor 0x10b2.
            val showHeaderSeed = MaskSeed.value()
            set(
                    StringDecoder16.decryptString(
                            "",
                            ((4274.inv() and showHeaderSeed) or
                                            (showHeaderSeed.inv() and 0x10b2))
                                    .toShort(),
                    ),
                    this@PageArgs3.showHeader,
            )
            // (-7990).inv() is 0x1f35, so the mask keeps seed bits where 0x1f35 is set and inverts
            // them elsewhere, which is the complement of seed xor 0x1f35.
            val pageSeed = TwistSeed.value()
            set(
                    StringDecoder10.decryptString(
                            "",
                            (((-7990).inv() and pageSeed) or (pageSeed.inv() and 0x1f35.inv()))
                                    .toShort(),
                    ),
                    this@PageArgs3.page,
            )
            set(
                    ExceptionMessages.decryptString("", (MaskSeed.value() xor 0x50ac).toShort()),
                    this@PageArgs3.showFooter,
            )
          }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PageArgs3 {
      // Set before any value is read, so the Bundle unmarshals with this class's loader.
      bundle.classLoader = PageArgs3::class.java.classLoader
      // Argument keys are kept encoded and rebuilt code point by code point.
      val showHeaderShift = (ShiftSeed.value() xor 0x1778).toShort()
      val showHeaderMaskSeed = ShiftSeed.value()
      val showHeaderMask =
              ((15115.inv() and showHeaderMaskSeed) or (showHeaderMaskSeed.inv() and 0x3b0b))
                      .toShort()
      val showHeaderCodes = IntArray("".length)
      val showHeaderIterator = CodePointIterator("")
      var showHeaderLength = 0
      while (showHeaderIterator.hasNext()) {
        val codePoint = showHeaderIterator.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        var sum = showHeaderShift.toInt()
        var carry = showHeaderLength
        while (carry != 0) {
          val partial = sum xor carry
          carry = (sum and carry) shl 1
          sum = partial
        }
        // The carry loop added the position to the shift, e.g. shift 10 at position 2 gives 12;
        // the value and then the mask are added on top, unlike the subtraction used in toBundle.
        val shifted = sum + value
        showHeaderCodes[showHeaderLength] =
                codec.toCodePoint(
                        (shifted and showHeaderMask.toInt()) + (shifted or showHeaderMask.toInt())
                )
        showHeaderLength = (showHeaderLength and 1) + (showHeaderLength or 1)
      }
      val showHeaderKey = String(showHeaderCodes, 0, showHeaderLength)
      // A present key is read with getBoolean; an absent one yields true.
      val __showHeader =
              if (bundle.containsKey(showHeaderKey)) {
                bundle.getBoolean(showHeaderKey)
              } else {
                true
              }

      val pageSeed = SaltSeed.value()
      val pageBase = ((5900.inv() and pageSeed) or (pageSeed.inv() and 0x170c)).toShort()
      val pageCodes = IntArray("".length)
      val pageIterator = CodePointIterator("")
      var pageLength = 0
      while (pageIterator.hasNext()) {
        val codePoint = pageIterator.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // KeyTable.KEYS is cycled by position, so an empty table would make the modulo throw
        // ArithmeticException.
        val tableKey = KeyTable.KEYS[pageLength % KeyTable.KEYS.size].toInt()
        var sum = pageBase.toInt()
        var carry = pageBase.toInt()
        while (carry != 0) {
          val partial = sum xor carry
          carry = (sum and carry) shl 1
          sum = partial
        }
        // sum is twice the base, so offset is 2 * base + position, e.g. base 5 at position 1 gives
        // 11; mixed is that xor the table entry, and it is added to the code point value.
        val offset = (sum and pageLength) + (sum or pageLength)
        val mixed = (tableKey or offset) and (tableKey.inv() or offset.inv())
        pageCodes[pageLength] = codec.toCodePoint((mixed and value) + (mixed or value))
        pageLength++
      }
      val pageKey = String(pageCodes, 0, pageLength)
      val __page =
              if (bundle.containsKey(pageKey)) {
                bundle.getInt(pageKey)
              } else {
                DefaultValues.DEFAULT_PAGE
              }

      // The footer key comes from a decryptString call rather than a loop; absence again yields
      // true.
      val showFooterKey =
              StringDecoder13.decryptString("", (PadSeed.value() xor 0x527f).toShort())
      val __showFooter =
              if (bundle.containsKey(showFooterKey)) {
                bundle.getBoolean(showFooterKey)
              } else {
                true
              }
      return PageArgs3(
              showHeader = __showHeader,
              page = __page,
              showFooter = __showFooter,
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs3 {
      val showHeaderFirstSeed = MaskSeed.value()
      val showHeaderSecondSeed = MaskSeed.value()
      val showHeaderKey =
              CountryOfResidenceScreen.decryptString(
                      "",
                      ((14620.inv() and showHeaderFirstSeed) or
                                      (showHeaderFirstSeed.inv() and 0x391c))
                              .toShort(),
                      ((23928.inv() and showHeaderSecondSeed) or
                                      (showHeaderSecondSeed.inv() and 0x5d78))
                              .toShort(),
              )
      val __showHeader: Boolean?
      if (savedStateHandle.contains(showHeaderKey)) {
        // Null is the only stored value rejected here.
        __showHeader = savedStateHandle[showHeaderKey]
        if (__showHeader == null) {
          throw IllegalArgumentException(
                  ComposeHelpers.decryptString("", (ShiftSeed.value() xor 0x696b).toShort())
          )
        }
      } else {
        __showHeader = true
      }

      val pageFirstSeed = SaltSeed.value()
      val pageSecondSeed = SaltSeed.value()
      val pageKey =
              StringDecoder12.decryptString(
                      "",
                      ((21113.inv() and pageFirstSeed) or (pageFirstSeed.inv() and 0x5279))
                              .toShort(),
                      ((16146.inv() and pageSecondSeed) or (pageSecondSeed.inv() and 0x3f12))
                              .toShort(),
              )
      val __page: Int?
      if (savedStateHandle.contains(pageKey)) {
        __page = savedStateHandle[pageKey]
        if (__page == null) {
          // The message is rebuilt only on the null path: each code point is lowered by shift plus
          // position, then the mask is added.
          val messageShift = (MixSeed.value() xor 0x6545).toShort()
          val messageMask = (MixSeed.value() xor 0x578c).toShort()
          val messageCodes = IntArray("".length)
          val messageIterator = CodePointIterator("")
          var messageLength = 0
          while (messageIterator.hasNext()) {
            val codePoint = messageIterator.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            var sum = messageShift.toInt()
            var carry = messageLength
            while (carry != 0) {
              val partial = sum xor carry
              carry = (sum and carry) shl 1
              sum = partial
            }
            val shifted = value - sum
            messageCodes[messageLength] =
                    codec.toCodePoint(
                            (shifted and messageMask.toInt()) + (shifted or messageMask.toInt())
                    )
            messageLength = (messageLength and 1) + (messageLength or 1)
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else {
        __page = DefaultValues.DEFAULT_PAGE
      }

      val showFooterBaseSeed = SpinSeed.value()
      val showFooterBase =
              ((29313.inv() and showFooterBaseSeed) or (showFooterBaseSeed.inv() and 0x7281))
                      .toShort()
      val showFooterOffsetSeed = SpinSeed.value()
      val showFooterOffset =
              ((28030.inv() and showFooterOffsetSeed) or (showFooterOffsetSeed.inv() and 0x6d7e))
                      .toShort()
      val showFooterCodes = IntArray("".length)
      val showFooterIterator = CodePointIterator("")
      var showFooterLength = 0
      while (showFooterIterator.hasNext()) {
        val codePoint = showFooterIterator.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // (a and b) + (a or b) is a + b, so a code point becomes base + position + value - offset,
        // e.g. base 4, position 2, value 100 and offset 1 give 105.
        val base = showFooterBase + showFooterLength
        showFooterCodes[showFooterLength] =
                codec.toCodePoint((base and value) + (base or value) - showFooterOffset)
        // This carry loop adds 1 to the position, the same effect as ++ elsewhere.
        var carry = 1
        while (carry != 0) {
          val partial = showFooterLength xor carry
          carry = (showFooterLength and carry) shl 1
          showFooterLength = partial
        }
      }
      val showFooterKey = String(showFooterCodes, 0, showFooterLength)
      val __showFooter: Boolean?
      if (savedStateHandle.contains(showFooterKey)) {
        __showFooter = savedStateHandle[showFooterKey]
        if (__showFooter == null) {
          val messageSeed = MaskSeed.value()
          throw IllegalArgumentException(
                  StringDecoder3.decryptString(
                          "",
                          ((messageSeed or 0x7fd8) and (messageSeed.inv() or 32728.inv()))
                                  .toShort(),
                  )
          )
        }
      } else {
        __showFooter = true
      }
      // All three locals are non-null here, since each was either read and null-checked or set to
      // its default.
      return PageArgs3(
              showHeader = __showHeader,
              page = __page,
              showFooter = __showFooter,
      )
    }
  }
}
