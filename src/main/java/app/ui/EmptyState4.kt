/*
 * Singleton that counts as equal to any EmptyState4 and always hashes to one fixed constant.
 */
package app.ui

@MarkerAnnotation
object EmptyState4 : ComposeStabilityBase() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is EmptyState4
    }

    override fun hashCode(): Int = -373203740

    override fun toString(): String {
        // The decoding key is derived from a runtime value.
        val n = RandomSource.nextInt3()
        // This equals n xor 0x2bc6 cut to 16 bits, so n = 0 gives key 0x2bc6.
        val key = ((n or 0x2bc6) and (n.inv() or 0x2bc6.inv())).toShort()
        return ExceptionMessages.decode("", key)
    }
}
