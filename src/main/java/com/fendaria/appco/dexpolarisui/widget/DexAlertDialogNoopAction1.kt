/*
 * Empty zero-argument action; invoking it does nothing and returns Unit.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexAlertDialogNoopAction1 : Function0<Unit> {
    override fun invoke() { }
}
