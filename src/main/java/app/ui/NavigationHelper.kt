/*
 * Shows the given slot, passing alignment and style as null unless the caller supplies them.
 */
package app.ui

public fun navigate(slot: InsulinContentSlot, alignment: Alignment2? = null, style: OutlineStyle? = null) {
    slot.show(alignment, style)
}
