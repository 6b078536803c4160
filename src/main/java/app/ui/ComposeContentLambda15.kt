/*
 * Captures every argument of a selectProduct call so the call can be replayed later with a
 * Composer passed in as p1. otherFlags goes through updateChangedFlags with bit 0 set, while
 * defaultFlags passes through unchanged; the second invoke parameter is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeContentLambda15(
    @JvmField val modifier: Modifier,
    @JvmField val firstText: String,
    @JvmField val secondText: String,
    @JvmField val record: ProtectedRecord,
    @JvmField val position: Int,
    @JvmField val label: String,
    @JvmField val style: Int,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val otherFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Argument order must match selectProduct's parameters, with the Composer after
        // onValueChange and ahead of both flag values.
        selectProduct(
            modifier,
            firstText,
            secondText,
            record,
            position,
            label,
            style,
            onValueChange,
            p1 as Composer,
            updateChangedFlags(otherFlags or 1),
            defaultFlags,
        )
        return Unit
    }
}
