/*
 * Zero-argument action with an empty body, usable wherever a callback is required.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexAlertDialogNoopAction2 : Function0<Unit> {
    override fun invoke() { }
}
