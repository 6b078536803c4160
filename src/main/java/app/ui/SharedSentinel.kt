/*
 * Sends equals, hashCode and toString through one private dispatcher. The dispatcher picks a
 * branch from the operation code modulo a divisor computed at runtime. Any remainder without a
 * branch returns null.
 */
package app.ui

@MarkerAnnotation
object SharedSentinel : DispatchHost {
    private fun dispatch(operation: Int, vararg args: Any?): Any? = when (operation % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        // Equality holds for the same reference or any SharedSentinel instance; args[0] is the
        // object being compared.
        1930 -> this === args[0] || args[0] is SharedSentinel

        5601 -> -1491901023

        9584 -> ExceptionMessages.decode("", (SeededRandom2.nextSecureInt() xor 0x48d).toShort())

        else -> null
    }
    override fun equals(other: Any?): Boolean = dispatch(442786, other) as Boolean

    override fun hashCode(): Int = dispatch(1071003) as Int

    override fun toString(): String = dispatch(1123970) as String

    fun invokeOperation(operation: Int, vararg args: Any?): Any? = this.dispatch(operation, *args)
}
