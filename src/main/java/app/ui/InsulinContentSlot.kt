/*
 * Joins Renderer and InviteActionListener into one slot type, adding opcode dispatch and a style
 * hook with nullable arguments.
 */
package app.ui

import app.ui.SlotMarker

/**
 * Слот содержимого инсулина.
 */
@SlotMarker
interface InsulinContentSlot : Renderer, InviteActionListener<RecordEntry, TopAppBarState> {

    override fun dispatch(p0: Int, vararg p1: Any?): Any?
    fun applyStyle(alignment: Alignment2?, style: OutlineStyle?)
}
