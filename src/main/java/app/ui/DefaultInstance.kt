/*
 * A singleton ErrorHandler that equals only DefaultInstance and has a fixed hash code.
 */
package app.ui

object DefaultInstance : ErrorHandler {
    override fun equals(other: Any?): Boolean {
        return this === other || other is DefaultInstance
    }

    override fun hashCode(): Int {
        return 1409275694
    }

    override fun toString(): String {
        return obf("", (SeedRandom.next() xor -26485).toShort())
    }
}
