/*
 * Offset function that ignores its input and always returns -300.
 */
package com.fendaria.appco.dexpolarisui.widget

internal object StickyHeaderOffsetTwo : (Int) -> Int {
    override fun invoke(input: Int): Int = -300
}
