/*
 * (Boolean) -> Unit callback that ignores the value it receives and does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

internal object DexListComposableLambda9_1_12 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
