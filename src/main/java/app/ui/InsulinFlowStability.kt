/*
 * Declares an empty class whose only member is a companion object.
 */
package app.ui

class InsulinFlowStability {
    companion object
}
