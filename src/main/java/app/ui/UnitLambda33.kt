/*
 * A singleton no-argument lambda whose invoke sends a fixed selector through dispatch; the
 * matching case returns Unit.
 */
package app.ui

object UnitLambda33 : () -> Unit {
    override fun invoke() = dispatch(1205922) as Unit
    private fun dispatchCase(selector: Int, vararg p: Any?): Any? {
        // Remainders other than 5814 return null.
        return when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> Unit
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?) = dispatchCase(i, *args)

}
