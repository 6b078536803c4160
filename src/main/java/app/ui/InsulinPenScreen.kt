/*
 * An empty class whose bare companion object can receive extension functions.
 */
package app.ui

class InsulinPenScreen {
    companion object
}
