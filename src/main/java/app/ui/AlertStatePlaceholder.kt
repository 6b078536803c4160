/*
 * A singleton AppColor built from three nulls that equals only instances of its own type and
 * always hashes to one fixed constant.
 */
package app.ui

internal object AlertStatePlaceholder : AppColor(null, null, null) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is AlertStatePlaceholder
    }

    override fun hashCode(): Int {
        return -848758825
    }

    override fun toString(): String = SingleKeyStringDecoder.decode("", (SeedSource2.seed() xor 0x761b).toShort())
}
