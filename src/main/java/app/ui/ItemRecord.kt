/*
 * Holds fifteen String values for one item, with the equality, hashing, copy and destructuring
 * functions generated for a Kotlin data class.
 */
package app.ui

/**
 * All fields are non-null and read-only, so changing a value means building a new record with
 * copy().
 */
data class ItemRecord(
    val name: String,
    val code: String,
    val label: String,
    val summary: String,
    val detail: String,
    val extra: String,
    val note: String,
    val region: String,
    val category: String,
    val locale: String,
    val zone: String,
    val mode: String,
    val subtitle: String,
    val hint: String,
    val tag: String,
)
