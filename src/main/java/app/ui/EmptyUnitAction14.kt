/*
 * Singleton no-argument function whose invoke yields Unit for the matching dispatch case and null
 * otherwise; dispatch gives the same routing with a caller-chosen selector.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object EmptyUnitAction14 : Lambda<Any?>(0), Function0<Any?>
{
    private fun `dispatchCase`(dropdown: Int, vararg favicon: Any?) : Any? {
        // Extra arguments are ignored by every case.
        when (dropdown % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> return Unit
            else -> return null
        }
    }

    override fun invoke() : Any? = dispatchCase(1095708)

    public fun dispatch(columnId: Int, vararg horizontal: Any?) : Any? = dispatchCase(columnId, *horizontal)

}
