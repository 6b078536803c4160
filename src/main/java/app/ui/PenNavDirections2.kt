/*
 * Navigation action with one boolean argument, flag, which defaults to true; its action id is a
 * fixed resource constant.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PenNavDirections2(
    val flag: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.resourceId335

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, and the flag is stored under a key
            // produced by decodeString.
            val bundle = Bundle()
            bundle.putBoolean(
                OverviewScreenKt.decodeString(
                    "",
                    (HashConstants.getHash() xor 8611).toShort()
                ),
                flag
            )
            return bundle
        }

    /**
     * The text is a decoded prefix, then the flag value, then a decoded suffix, with both ends
     * decoded again on every call.
     */
    override fun toString(): String {
        val prefix = RestartHelper.decodeText(
            "",
            (SeedHolder.seedKey() xor 25081).toShort(),
            (SeedHolder.seedKey() xor 11560).toShort()
        )
        val flagValue = flag
        val suffix = CountryOfResidenceScreen.decodeWithKeys(
            "",
            (PcgRandom.getSeedInt() xor 25201).toShort(),
            (PcgRandom.getSeedInt() xor 31315).toShort()
        )
        return StringBuilder()
            .append(prefix)
            .append(flagValue)
            .append(suffix)
            .toString()
    }
}
