/*
 * Data class wrapping one NavUIRoute, with value-based equality, hashCode and copy.
 */
package app.ui

data class ItemId2(val viewVisibility: NavUIRoute)
