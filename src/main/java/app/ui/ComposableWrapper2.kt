/*
 * Stores the arguments of one StartCardItem call so the card can run again as a (Composer, Int)
 * function. The suppression lets it call updateChangedFlags despite that function's restricted
 * visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableWrapper2(
    val firstInt: Int,
    val secondInt: Int,
    val thirdInt: Int,
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val onClick: () -> Unit,
    val fourthInt: Int,
    val fifthInt: Int,
) : (Composer, Int) -> Unit {
    /**
     * Flags come from the stored fourthInt, not from changed; for example, fourthInt 6 becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the card with the stored flags; the low bit forces recomposition.
        GlucoseSettingsScreens.StartCardItem(
            firstInt,
            secondInt,
            thirdInt,
            firstText,
            secondText,
            thirdText,
            onClick,
            composer,
            updateChangedFlags(fourthInt or 1),
            fifthInt,
        )
    }
}
