/*
 * Contract for reading and writing one integer page state.
 */
package app.ui

interface PageStateHolder {
    fun getState(): Int
    fun setState(value: Int)
}
