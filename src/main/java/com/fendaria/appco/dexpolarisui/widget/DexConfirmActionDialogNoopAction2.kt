/*
 * Zero-argument callback with an empty body; invoking it has no effect.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexConfirmActionDialogNoopAction2 : Function0<Unit> {
    override fun invoke() { }
}
