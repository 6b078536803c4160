package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier46(
    val fragment: Fragment,
) : Function0<Fragment?> {
    // Picks the branch from the remainder of id against a key supplied at runtime.
    private fun gen5814(
        id: Int,
        vararg params: Any?,
    ): Any? =
        when (id % (0xBE4E639F.toInt() xor RandomSource.nextInt())) {
            5814 -> fragment
            else -> null
        }

    override fun invoke(): Fragment? = gen5814(1009986) as Fragment?

    fun dispatch(
        id: Int,
        vararg params: Any?,
    ): Any? = gen5814(id, *params)
}
