/*
 * Wraps a ToggleItem call as a (Composer, Int) function that replays its captured arguments and
 * ignores p2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeLambda(private val bitsleft: Boolean?, private val off: (Boolean) -> Unit, private val len: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		// ORing 1 into len sets the lowest flag bit before updateChangedFlags remaps the flags.
		ToggleItem(bitsleft, off, p1, updateChangedFlags(len or 1))
	}
}
