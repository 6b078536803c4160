/*
 * Holds twenty read-only, non-null strings; as a data class, its equality, hashing and copy()
 * compare or carry all twenty constructor fields.
 */
package app.ui

/**
 * Every field must be supplied at construction; changing one means calling copy().
 */
@DataModel
data class SegmentBundle(
    val segment1: String,
    val segment2: String,
    val segment3: String,
    val segment4: String,
    val segment5: String,
    val segment6: String,
    val segment7: String,
    val segment8: String,
    val segment9: String,
    val segment10: String,
    val segment11: String,
    val segment12: String,
    val segment13: String,
    val segment14: String,
    val segment15: String,
    val segment16: String,
    val segment17: String,
    val segment18: String,
    val segment19: String,
    val segment20: String,
)
