/*
 * Empty class holding only an empty companion object, with no state.
 */
package app.ui

class TrendStability {
	companion object
}
