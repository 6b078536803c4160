/*
 * A shared do-nothing () -> Unit for callbacks that need no action.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

object DexInsulinDoseLogNoOp : () -> Unit {
    override fun invoke() {}
}
