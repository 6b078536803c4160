/*
 * A no-op string callback for places where text needs no handling.
 */
package com.fendaria.appco.dexpolarisui.widget

object EmptyStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
