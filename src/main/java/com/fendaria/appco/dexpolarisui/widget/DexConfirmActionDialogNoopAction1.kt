/*
 * No-op action: calling it does nothing and returns Unit.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexConfirmActionDialogNoopAction1 : Function0<Unit> {
    override fun invoke() { }
}
