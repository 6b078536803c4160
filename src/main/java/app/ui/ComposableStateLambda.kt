/*
 * Calls StatusIcon again with the captured icon, description and last argument; the incoming
 * changed flags p2 are not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableStateLambda(
    val `$iconRes`: Int,
    val `$contentDescription`: String,
    val `$changed`: Int,
    val `$interactionSource`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing in 1 sets the force bit, so StatusIcon recomposes instead of skipping.
        StatusIcon(`$iconRes`, `$contentDescription`, p1, updateChangedFlags(`$changed` or 1), `$interactionSource`)
    }
}
