package app.ui

object EmptyState2 : NavTarget() {
    override fun toString(): String {
        // Name is decoded at runtime with a seed-derived key
        return StringDecoder.decode("", (SeedProviderB.getSeed() xor 0x5fd3).toShort())
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is EmptyState2
    }

    override fun hashCode(): Int {
        return -895777667
    }
}
