/*
 * Converts a screen's three navigation arguments between an immutable value object and the two
 * Android containers, Bundle and SavedStateHandle, in both directions. Every key and error message
 * is computed at call time by a decode helper, fed with numbers mixed from a mask's current value,
 * so no key appears as a literal. Both readers fall back to the constructor defaults when a key is
 * absent, and the handle reader also rejects a key that is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are repeated by hand in both readers for missing keys, so a change to one must be
 * made in all three places.
 */
@NavArgsMarker
data class ScreenArgs(
    val primaryFlag: Boolean = true,
    val pageIndex: Int = DefaultValues.defaultPageIndex,
    val secondaryFlag: Boolean = true,
) : NavArgs {
  /**
   * Writes each field under its own computed key; the masks are read again on every call, so each
   * key depends on what the mask returns at that moment.
   */
  fun toBundle(): Bundle = Bundle().apply {
      val primarySeed = NavMask.value()
      putBoolean(ExportPrimaryKeyCipher.decode("", (primarySeed xor 0x440e).toShort(), (NavMask.value() xor 0x466d).toShort()), primaryFlag)
      // toShort().toInt() keeps only the low 16 bits and sign-extends them, so indexMask always
      // lies in -32768..32767 whatever the xor produced.
      val indexMask = (ArgMask.value() xor 0xffffd936.toInt()).toShort().toInt()
      putInt(decodeInline("") { value, index -> value - (indexMask + indexMask + index) }, pageIndex)
      putBoolean(ExportSecondaryKeyCipher.decode("", (CoreMask.value() xor 0x7f09).toShort()), secondaryFlag)
  }
 
  /**
   * Fills a new handle; the flag keys come from inline transforms, while the index key comes from
   * a dedicated cipher.
   */
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
      val primaryMask = (StateMask.value() xor 0x1314).toShort().toInt()
      val primaryStep = (StateMask.value() xor 0x78a1).toShort().toInt()
      set(decodeInline("") { value, index -> value - ((index * primaryStep) xor primaryMask) }, primaryFlag)
      set(StateIndexKeyCipher.decode("", (StateMask.value() xor 0x36de).toShort()), pageIndex)
      val secondaryMask = (CoreMask.value() xor 0x1869).toShort().toInt()
      set(decodeInline("") { value, index -> value + secondaryMask * 3 + index }, secondaryFlag)
  }
 
  companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): ScreenArgs {
          // The class loader is set before any read so that values are unparcelled with this
          // class's loader.
          bundle.classLoader = ScreenArgs::class.java.classLoader
          val primarySeed = BundleMask.value()
          val primaryStep = BundleMask.value()
          val primaryKey = BundlePrimaryKeyCipher.decode("", (primarySeed xor 0x1c77).toShort(), (primaryStep xor 0x6f2f).toShort())
          // containsKey is checked first because getBoolean gives false for a missing key, which
          // would differ from the default of true.
          val primaryFlag = if (bundle.containsKey(primaryKey)) bundle.getBoolean(primaryKey) else true
          val indexKey = BundleIndexKeyCipher.decode("", (NavMask.value() xor 0x1a42).toShort())
          // Same pattern as above: getInt gives 0 for a missing key, so the default must be chosen
          // explicitly.
          val pageIndex = if (bundle.containsKey(indexKey)) bundle.getInt(indexKey) else DefaultValues.defaultPageIndex
          val secondarySeed = CoreMask.value()
          val secondaryKey = BundleSecondaryKeyCipher.decode("", (secondarySeed xor 0x3603).toShort(), (CoreMask.value() xor 0xa49).toShort())
          val secondaryFlag = if (bundle.containsKey(secondaryKey)) bundle.getBoolean(secondaryKey) else true
          return ScreenArgs(
              primaryFlag = primaryFlag,
              pageIndex = pageIndex,
              secondaryFlag = secondaryFlag,
          )
      }
 
      @JvmStatic
      fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs {
          val primaryKey = HandlePrimaryKeyCipher.decode("", (CoreMask.value() xor 0xd94).toShort())
          // Declared nullable to hold the result of get; once the null branch throws, the compiler
          // smart-casts it to Boolean for the constructor.
          val primaryFlag : Boolean?
          if (handle.contains(primaryKey)) {
              primaryFlag = handle.get<Boolean>(primaryKey)
              if (primaryFlag == null) {
                  throw IllegalArgumentException(HandlePrimaryErrorCipher.decode("", (CoreMask.value() xor 0x3107).toShort(), (CoreMask.value() xor 0x677).toShort()))
              }
          } else {
              primaryFlag = true
          }
          val indexSeed = HandleMask.value()
          val indexStep = HandleMask.value()
          val indexKey = HandleIndexKeyCipher.decode("", (indexSeed xor 0x736a).toShort(), (indexStep xor 0xc14).toShort())
          val pageIndex : Int?
          if (handle.contains(indexKey)) {
              pageIndex = handle.get<Int>(indexKey)
              if (pageIndex == null) {
                  val errorMask = (CoreMask.value() xor 0x76cb).toShort().toInt()
                  throw IllegalArgumentException(decodeInline("") { value, index -> value - (errorMask + index) })
              }
          } else {
              pageIndex = DefaultValues.defaultPageIndex
          }
          val secondarySeed = NavMask.value()
          val secondaryStep = NavMask.value()
          val secondaryKey = HandleSecondaryKeyCipher.decode("", (secondarySeed xor 0x5608).toShort(), (secondaryStep xor 0x2471).toShort())
          val secondaryFlag : Boolean?
          if (handle.contains(secondaryKey)) {
              secondaryFlag = handle.get<Boolean>(secondaryKey)
              if (secondaryFlag == null) {
                  val errorSeed = CoreMask.value()
                  val errorStep = CoreMask.value()
                  throw IllegalArgumentException(HandleSecondaryErrorCipher.decode("", (errorSeed xor 0x72d4).toShort(), (errorStep xor 0x6545).toShort()))
              }
          } else {
              secondaryFlag = true
          }
          return ScreenArgs(
              primaryFlag = primaryFlag,
              pageIndex = pageIndex,
              secondaryFlag = secondaryFlag,
          )
      }
  }
}

// Maps each code of the encoded text through the given transform and joins the results.
private inline fun decodeInline(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized to the encoded length as an upper bound; index counts the codes actually
    // produced, and only that prefix becomes the String.
    val codes = IntArray(encoded.length)
    val scanner = CodeScanner(encoded)
    var index = 0
    while (scanner.hasNext()) {
        val code = scanner.next()
        val mapper = CodeMapper.of(code)
        // Each code is decoded by its own mapper, passed to transform together with its position,
        // then re-encoded by that same mapper.
        codes[index] = mapper.encode(transform(mapper.decode(code), index))
        index++
    }
    return String(codes, 0, index)
}
