/*
 * Selection listener taking an index and a Number value; it ignores both.
 */
package com.fendaria.appco.dexpolarisui.widget

private class DexOptionsDialogNoopSelect : Function2<Int, Number, Unit> {
    override fun invoke(index: Int, value: Number) { }
}
