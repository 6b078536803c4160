/*
 * Groups eleven string values into one immutable record; Kotlin generates equals, hashCode, copy
 * and toString from all eleven.
 */
package app.ui

data class ProtectedRecord(
    val fieldOne: String,
    val fieldTwo: String,
    val fieldThree: String,
    val fieldFour: String,
    val fieldFive: String,
    val fieldSix: String,
    val fieldSeven: String,
    val fieldEight: String,
    val fieldNine: String,
    val fieldTen: String,
    val fieldEleven: String
)
