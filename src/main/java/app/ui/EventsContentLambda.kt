/*
 * Compose lambda that skips recomposition when allowed, otherwise shows AlertScreen with two
 * string literals and a Function0Adapter2 callback.
 */
package app.ui

import androidx.compose.runtime.Composer

internal object EventsContentLambda : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
	// Skip recomposition when the inputs are unchanged
	if ((p2 and 11) == 2 && p1.skipping) {
		p1.skipToGroupEnd()
	} else {
		val str1 = """"""
		val str2 = """"""
		AlertScreen(str1, str2, Function0Adapter2(), p1, 438)
	}
  }
}
