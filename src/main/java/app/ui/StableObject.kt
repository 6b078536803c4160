/*
 * Singleton InsulinManualDoseUiState equal to any StableObject, with a constant hash and empty
 * toString.
 */
package app.ui

object StableObject : InsulinManualDoseUiState {
    override fun equals(other: Any?): Boolean {
        return this === other || other is StableObject
    }

    override fun hashCode(): Int {
        return 299119809
    }

    override fun toString(): String {
        return ""
    }
}
