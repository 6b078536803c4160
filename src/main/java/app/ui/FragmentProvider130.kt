package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider130(val fragment: Fragment) : () -> Any? {
    // Calls are routed by index; the divisor is computed at runtime.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            // Only a remainder of 5814 returns the held fragment; every other index gives null.
            5814 -> {
                fragment
            }
            else -> null
        }
    }
    override fun invoke(): Any? = dispatch(1193676)

    fun callByIndex(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
