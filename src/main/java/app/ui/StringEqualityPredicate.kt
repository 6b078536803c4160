package app.ui

/**
 * Returns as Any whether the input equals a decoded string followed by that same input.
 */
object StringEqualityPredicate : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // A null or non-String argument throws here.
        val input = obj as String
        // Both random ints are mixed with constants to form the decoding arguments.
        val mulres = RandomSource.nextInt3()
        val mulres2 = RandomSource.nextInt3()
        return (input == CountryOfResidenceScreen.decodeString("", ((9234.inv() and mulres) or (mulres.inv() and 9234)).toShort(), ((mulres2 or 16078) and (mulres2.inv() or 16078.inv())).toShort()) + input)
    }
}
