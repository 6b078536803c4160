/*
 * Zero-argument action whose invoke has an empty body and no effect.
 */
package com.fendaria.appco.dexpolarisui.widget

private class DexTimeWheelDialogNoopAction1 : Function0<Unit> {
    override fun invoke() { }
}
