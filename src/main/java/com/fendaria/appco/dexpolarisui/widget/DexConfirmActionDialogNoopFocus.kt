/*
 * Focus-change listener that accepts the focus flag and ignores it.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexConfirmActionDialogNoopFocus : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) { }
}
