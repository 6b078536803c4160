/*
 * A shared number callback that ignores its argument, usable as a no-op listener.
 */
package com.fendaria.appco.dexpolarisui.widget

object DexSelectorNumberListener : (Number) -> Unit {
    override fun invoke(p1: Number) {
        // Do nothing!
    }
}
