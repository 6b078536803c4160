/*
 * A composable lambda that renders TrendGraphScreen with the captured strings and four callbacks.
 * It derives recomposition flags from its stored i instead of the changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class LocationScreenLambda(
    val strings: ConnectionStrings,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val onThird: () -> Unit,
    val onFourth: () -> Unit,
    val i: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        TrendGraphScreen(
            strings,
            onFirst,
            onSecond,
            onThird,
            onFourth,
            composer,
            updateChangedFlags(i + 1 - (i and 1)),
        )
    }
}
