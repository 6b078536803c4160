/*
 * Bundles eleven strings into one immutable value, each optional when constructing it.
 */
package app.ui

/**
 * Being a data class, equality, hashCode and copy cover all eleven properties.
 */
data class MessageCallbacks(
    val partOne: String = "",
    val partTwo: String = "",
    val partThree: String = "",
    val partFour: String = "",
    val partFive: String = "",
    val partSix: String = "",
    val partSeven: String = "",
    val partEight: String = "",
    val partNine: String = "",
    val partTen: String = "",
    val partEleven: String = ""
)
