/*
 * Holds an Int-to-Int map together with one Int header text value, with the value equality of a
 * data class.
 */
package app.ui

data class CodeMapHolder(
    val labels: Map<Int, Int>,
    val headerTextRes: Int,
)
