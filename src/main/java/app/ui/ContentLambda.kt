/*
 * Draws a TitledScaffold with Title in its title slot, unless recomposition can skip it.
 */
package app.ui

import androidx.compose.runtime.Composer

object ContentLambda : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		// A masked value of 2 means no input changed, so the whole group is skipped.
		if ((p2 and 11) == 2 && p1.skipping) {
			p1.skipToGroupEnd()
		} else {
			TitledScaffold(null, "", Function2<Composer?, Int, Unit> { composer: Composer?, i: Int ->
			Title(composer!!, (432 or 1) as Int?)
			}, p1, 432, 1)
		}
	}
}
