/*
 * Holds twenty-seven strings and one plural resource id as a single immutable value that can be
 * compared, copied and destructured as a whole.
 */
package app.ui

import androidx.annotation.PluralsRes

data class StringTable5(
    val text01: String,
    val text02: String,
    val text03: String,
    val text04: String,
    val text05: String,
    val text06: String,
    val text07: String,
    val text08: String,
    val text09: String,
    val text10: String,
    val text11: String,
    val text12: String,
    val text13: String,
    val text14: String,
    val text15: String,
    val text16: String,
    val text17: String,
    val text18: String,
    val text19: String,
    val text20: String,
    val text21: String,
    val text22: String,
    val text23: String,
    val text24: String,
    val text25: String,
    @PluralsRes val pluralRes: Int,
    val text26: String,
    val text27: String,
)
