/*
 * A singleton OnboardingMarker that is equal only to itself. It has a fixed hash code and builds
 * its string form again on each toString call.
 */
package app.ui

object OnboardingMarkerImpl : OnboardingMarker {
    override fun equals(other: Any?): Boolean = this === other || other is OnboardingMarkerImpl
    override fun hashCode(): Int = 809361652
    override fun toString(): String {
        val seed = TextSeed.value()
        return ScaffoldHelpers.decode("", (seed xor 5706).toShort())
    }
}
