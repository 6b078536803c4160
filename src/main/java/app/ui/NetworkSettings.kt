/*
 * Data holder grouping IntPair4 entries with a count, owner label, and enabled and visible flags.
 */
package app.ui

data class NetworkSettings(
    val pairs: List<IntPair4>,
    val count: Int,
    val owner: TextLabel,
    val enabled: Boolean,
    val visible: Boolean
)
