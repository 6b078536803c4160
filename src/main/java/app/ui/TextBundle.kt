/*
 * Sixteen immutable string properties are held together, each defaulting to empty, with equality,
 * hashing, copy and destructuring generated from all of them.
 */
package app.ui

/**
 * Callers can pass only some segments by name and leave the rest at their defaults; copy returns a
 * new bundle with chosen segments replaced.
 */
data class TextBundle(
    val segment01: String = "",
    val segment02: String = "",
    val segment03: String = "",
    val segment04: String = "",
    val segment05: String = "",
    val segment06: String = "",
    val segment07: String = "",
    val segment08: String = "",
    val segment09: String = "",
    val segment10: String = "",
    val segment11: String = "",
    val segment12: String = "",
    val segment13: String = "",
    val segment14: String = "",
    val segment15: String = "",
    val segment16: String = ""
)
