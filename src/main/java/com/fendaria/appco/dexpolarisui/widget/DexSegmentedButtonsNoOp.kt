/*
 * A callback that accepts any value, null included, and ignores it.
 */
package com.fendaria.appco.dexpolarisui.widget

public object DexSegmentedButtonsNoOp : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
