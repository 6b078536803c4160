/*
 * A click handler object whose invoke does nothing, serving as a no-op default.
 */
package com.fendaria.appco.dexpolarisui.widget

object DexListDefaultOnClick : () -> Unit {
    override fun invoke() {
    }
}
