/*
 * A single shared instance whose invoke does nothing and returns at once.
 */
package com.fendaria.appco.dexpolarisui.widget

object DexChipNoOp : () -> Unit {
    override fun invoke() {}
}
