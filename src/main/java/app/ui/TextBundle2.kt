/*
 * Holds five mutable labels; as a data class it compares them by value.
 */
package app.ui

data class TextBundle2 (
    var firstLabel: String = "",
    var secondLabel: String = "",
    var thirdLabel: String = "",
    var fourthLabel: String = "",
    var fifthLabel: String = ""
)
