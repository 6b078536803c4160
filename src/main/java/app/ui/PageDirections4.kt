package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation directions that pass a flag and a page index as arguments.
 */
data class PageDirections4(
    val flag: Boolean = true,
    val pageIndex: Int = DefaultValues.defaultPageIndex
) : NavDirections {
    override val actionId: Int = ResourceIds35.resourceId325

    // A new bundle is built on every access; the argument keys are decoded at runtime.
    override val arguments: Bundle
        get() = Bundle().apply {
            val flagKeySeed = (SeedHolder.seedKey() xor 0xc4b).toShort()
            val seed = SeedHolder.seedKey()
            putBoolean(StringDecoder15.decodeString("", flagKeySeed, ((seed or 0x6bfd) and (seed.inv() or 27645.inv())).toShort()), this@PageDirections4.flag)
            val firstSeed = MersenneTwister.nextInt()
            val secondSeed = MersenneTwister.nextInt()
            putInt(CountryOfResidenceScreen.decodeString("", ((17837.inv() and firstSeed) or (firstSeed.inv() and 0x45ad)).toShort(), ((1234.inv() and secondSeed) or (secondSeed.inv() and 0x4d2)).toShort()),
                this@PageDirections4.pageIndex)
        }
}
