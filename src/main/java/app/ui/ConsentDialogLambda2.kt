/*
 * Wraps the consent dialog composable as a function of Composer and Int: invoke hands a fixed id
 * to dispatch, whose matching branch calls ConsentDialogContent with the captured click handler,
 * flag and config. The file suppression lets it reference compose runtime members the compiler
 * would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ConsentDialogLambda2(
    private val onClick: Function0<Unit>,
    private val flag: Boolean,
    private val config: ConfigRecord2,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The branch is chosen by the remainder of i modulo the constant xor
        // RandomSource.nextInt3(); only remainder 5816 renders, any other returns null.
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer = objArr[0] as Composer
                (objArr[1] as Number).toInt()
                BtoEventsComposables.ConsentDialogContent(
                    this.onClick,
                    this.flag,
                    this.config,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Composer, value: Int) {
        dispatch(814052, composer, value)
    }

    fun dispatchEntry(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
