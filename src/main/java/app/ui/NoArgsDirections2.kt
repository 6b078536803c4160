/*
 * Singleton page marker whose equality depends on type alone, with a fixed hash and a string
 * produced by a decoder keyed from a seed.
 */
package app.ui

object NoArgsDirections2 : PageMarker {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NoArgsDirections2) {
                return false
            }
            return true
        }
        
        override fun hashCode(): Int {
            return 71351905
        }
        
        override fun toString(): String {
            return StringDecoder1.decode("", (SeedProvider6.seed() xor 0x7be1).toShort())
        }
    }
