/*
 * Singleton callback whose empty invoke has no side effects on any call.
 */
package com.fendaria.appco.dexpolarisui.widget

internal object DexListComposableLambda9_1_14 : () -> Unit {
    override fun invoke() {
    }
}
