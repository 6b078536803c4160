/*
 * Holds the arguments of one composable call and replays it: invoking the lambda forwards the
 * stored strings, both callbacks and adjusted change flags to BooleanStateHelper.ViewChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PenScreenLambda(
    private val connectionStrings: ConnectionStrings,
    private val onFirst: Function0<Unit>,
    private val onSecond: Function0<Unit>,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        val snapshot = connectionStrings
        val firstLambda = onFirst
        val secondLambda = onSecond
        val composer2 = composer
        // The Int passed to invoke is ignored; the flags given at construction are used with bit 0
        // set, so 6 becomes 7 before updateChangedFlags.
        val flags = updateChangedFlags(changedFlags or 1)

        BooleanStateHelper.ViewChannel(snapshot, firstLambda, secondLambda, composer2, flags)
    }
}
