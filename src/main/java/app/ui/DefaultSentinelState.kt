/*
 * Singleton StabilityHolder42 whose equals matches itself or any DefaultSentinelState reference,
 * with a fixed hash code.
 */
package app.ui

internal object DefaultSentinelState : StabilityHolder42() {
    public operator override fun equals(other: Any?): Boolean {
        return this === other || other is DefaultSentinelState
    }

    public override fun hashCode(): Int {
        return -371387869
    }

    public override fun toString(): String {
        return ""
    }
}
