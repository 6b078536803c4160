/*
 * Defines an empty callback that does nothing and is private to this file.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

private val XLNumberUnitNoOp: () -> Unit = {}
