/*
 * Runs one switch change by storing checked in the shared BooleanRef, then passing the same value
 * to onCheckedChange.
 */
package com.fendaria.appco.dexpolarisui.widget

import kotlin.jvm.internal.Ref

internal class DexSwitchSetAndNotify(
    private val newValue: Ref.BooleanRef,
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit),
) : () -> Unit {

    override fun invoke() {
        // The value is written first, so the callback already sees the updated Ref.
        newValue.element = checked
        onCheckedChange.invoke(checked)
    }

}
