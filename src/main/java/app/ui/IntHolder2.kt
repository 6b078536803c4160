/*
 * Wraps an Int so it can serve as a TimeValueSource number.
 */
package app.ui

data class IntHolder2(
    val value: Int,
) : TimeValueSource {

    override val number: Number
        get() = value
}
