/*
 * Mutable left, top, right and bottom integer offsets, each defaulting to zero.
 */
package app.ui

public data class ConsentInsets(
	public var left: Int = 0,
	public var top: Int = 0,
	public var right: Int = 0,
	public var bottom: Int = 0
)
