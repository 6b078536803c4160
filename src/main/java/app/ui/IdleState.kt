/*
 * Singleton state whose equality, hash and text are fixed, so all references compare equal.
 */
package app.ui

object IdleState : StabilityMarker3() {

    override fun equals(other: Any?): Boolean {
        return this === other || other is IdleState
    }

    override fun hashCode(): Int {
        return 1072456839
    }

    override fun toString(): String {
        return ""
    }
}
