/*
 * Focus listener whose invoke accepts the focus flag and has no effect.
 */
package com.fendaria.appco.dexpolarisui.widget

private class DexBaseDialogNoopFocus1 : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) { }
}
