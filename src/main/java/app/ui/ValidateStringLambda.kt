/*
 * Accepts a String as a function and ignores it, returning Unit on the matching remainder and null
 * on any other.
 */
package app.ui

import com.fendaria.sdkutils.reflect.ProtectedClass

@ProtectedClass
object ValidateStringLambda : (String) -> Any? {
    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> Unit
            else -> null
        }

    override fun invoke(p1: String): Any? = handle(838543, p1)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
