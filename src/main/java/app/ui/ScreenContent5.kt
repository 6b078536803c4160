/*
 * Composable lambda object that renders BottomSheetScreen.SheetContent for one page, passing its
 * stored change flags with the lowest bit set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContent5(private val page: PageRecord, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        BottomSheetScreen.SheetContent(page = page, p1, updateChangedFlags(flags or 1))
    }

}
