/*
 * Supplies navigation directions to one screen, packing two flags and a count into a Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ScreenNavDirections3(
    val flagA: Boolean = true,
    val count: Int = CountDefaults.initialCount,
    val flagB: Boolean = true,
) : androidx.navigation.NavDirections {
    override val actionId: Int = R.id.action_overview_graph_to_screen

    /**
     * Each read builds a new Bundle. The three keys are recomputed by decode calls whose seeds
     * come from shared sources at the time of the read.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean(OverviewScreenKt.decodeString("", (LabelKeySource.current() xor 0x3c62).toShort()), flagA)
            bundle.putInt(RestartHelper.decodeKey("", (SeedHolder.seedKey() xor 0x73).toShort(), (SeedHolder.seedKey() xor 0x2b94).toShort()), count)
            bundle.putBoolean(CountryOfResidenceScreen.decodeKey("", (RandomSource.nextInt3() xor 0x6dc3).toShort(), (RandomSource.nextInt3() xor 0x1aa3).toShort()), flagB)
            return bundle
        }
}
