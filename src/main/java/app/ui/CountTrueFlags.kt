/*
 * Counts how many of the three captured flags are true, giving 0 to 3.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class CountTrueFlags(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        return listOf(flag1, flag2, flag3).count { it }
    }
}
