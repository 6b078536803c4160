/*
 * A functional interface that lets a lambda receive a Float progress value.
 */
package app.ui

fun interface ProgressSetter {
    fun setProgress(value: Float)
}
