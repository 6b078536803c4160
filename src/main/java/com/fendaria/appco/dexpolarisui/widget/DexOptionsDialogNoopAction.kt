/*
 * Empty action for the options dialog; invoking it does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

private class DexOptionsDialogNoopAction : Function0<Unit> {
    override fun invoke() { }
}
