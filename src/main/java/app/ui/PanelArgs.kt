/*
 * Converts panel navigation arguments (two flags and an integer level) between a typed object and
 * Android's Bundle and SavedStateHandle containers. The two writer methods store all three values
 * under the same keys that the two companion readers look up, so a value written on one side is
 * read back on the other. On reading, an absent key falls back to the constructor defaults: true
 * for both flags and DefaultValues.LEVEL for level.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PanelArgs(
  public val flagOne: Boolean = true,
  public val level: Int = DefaultValues.LEVEL,
  public val flagTwo: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean(flagOneKey, this.flagOne)
    result.putInt(levelKey, this.level)
    result.putBoolean(flagTwoKey, this.flagTwo)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result[flagOneKey] = this.flagOne
    result[levelKey] = this.level
    result[flagTwoKey] = this.flagTwo
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PanelArgs {
      // Sets the class loader before any read, so values the bundle unpacks resolve classes
      // through the loader that loaded PanelArgs.
      bundle.classLoader = PanelArgs::class.java.classLoader
      val __flagOne : Boolean
      // A missing key takes the constructor default, so an empty Bundle yields PanelArgs(true,
      // DefaultValues.LEVEL, true).
      if (bundle.containsKey(flagOneKey)) {
        __flagOne = bundle.getBoolean(flagOneKey)
      } else {
        __flagOne = true
      }
      val __level : Int
      if (bundle.containsKey(levelKey)) {
        __level = bundle.getInt(levelKey)
      } else {
        __level = DefaultValues.LEVEL
      }
      val __flagTwo : Boolean
      if (bundle.containsKey(flagTwoKey)) {
        __flagTwo = bundle.getBoolean(flagTwoKey)
      } else {
        __flagTwo = true
      }
      return PanelArgs(
        flagOne = __flagOne,
        level = __level,
        flagTwo = __flagTwo
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PanelArgs {
      val __flagOne : Boolean?
      if (savedStateHandle.contains(flagOneKey)) {
        // Only an absent key takes the default; a key that is present but holds null throws
        // IllegalArgumentException.
        __flagOne = savedStateHandle[flagOneKey]
        if (__flagOne == null) {
          throw IllegalArgumentException(StringDecoder15.decode("", (SeedProvider6.seed() xor 12101).toShort()))
        }
      } else {
        __flagOne = true
      }
      val __level : Int?
      if (savedStateHandle.contains(levelKey)) {
        __level = savedStateHandle[levelKey]
        if (__level == null) {
          throw IllegalArgumentException(StringDecoder16.decode("",
            (SeedProvider7.seed() xor 12088).toShort(), (SeedProvider7.seed() xor 24699).toShort()))
        }
      } else {
        __level = DefaultValues.LEVEL
      }
      val __flagTwo : Boolean?
      if (savedStateHandle.contains(flagTwoKey)) {
        __flagTwo = savedStateHandle[flagTwoKey]
        if (__flagTwo == null) {
          throw IllegalArgumentException(StringDecoder17.decode("",
            (SeedProvider8.seed() xor 9779).toShort(), (SeedProvider8.seed() xor 4082).toShort()))
        }
      } else {
        __flagTwo = true
      }
      return PanelArgs(
        flagOne = __flagOne,
        level = __level,
        flagTwo = __flagTwo
      )
    }

    // Argument keys are stored encoded and decoded on each access.
    private val flagOneKey: String
      get() {
        // There is no backing field, so every access runs the seed and decode calls again, and
        // writers and readers agree only because both use these getters.
        val value : Int = SeedProvider4.seed()
        return StringDecoder4.decode("", (value xor 6295).toShort())
      }

    private val levelKey: String
      get() {
        // This key's decoder takes two shorts, both built from SeedProvider5.seed() combined by
        // xor with different constants.
        val firstSeed : Short = (SeedProvider5.seed() xor 17903).toShort()
        val value : Int = SeedProvider5.seed()
        return StringDecoder11.decode("", firstSeed, (value xor 29345).toShort())
      }

    private val flagTwoKey: String
      get() {
        val value : Int = SeedProvider6.seed()
        return StringDecoder14.decode("", (value xor 747).toShort())
      }
  }
}
