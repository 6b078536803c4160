/*
 * A shared do-nothing click handler, used as the default for DexTab.onClick.
 */
package com.fendaria.appco.dexpolarisui.widget

internal object DexTabNoOp : () -> Unit {

    override fun invoke() {
    }

}
