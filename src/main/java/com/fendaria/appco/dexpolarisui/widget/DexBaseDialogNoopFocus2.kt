/*
 * Focus-change callback that discards its Boolean argument without any side effect.
 */
package com.fendaria.appco.dexpolarisui.widget

private class DexBaseDialogNoopFocus2 : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) { }
}
