/*
 * Singleton navigation target: hashCode is fixed, and toString decodes its text using two keys,
 * each a fresh seed XOR-ed with a constant.
 */
package app.ui

data object ReviewInvitationObject : NavTarget() {
    override fun hashCode() = -1257005571

    override fun toString(): String {
        val seed = SeedProviderB.next()
        val seed2 = SeedProviderB.next()
        return StringDecoder15.decode("", ((seed or 15557) and (seed.inv() or 15557.inv())).toShort(), ((seed2 or 1041) and (seed2.inv() or 1041.inv())).toShort())
    }
}
