/*
 * Reads the cards summary title from an AnalyticsStringCollection when the object is called as a
 * function; invoke and dispatch both go through handle.
 */
package app.ui

import com.fendaria.sdkutils.reflect.ProtectedClass

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@ProtectedClass
object CardsSelector17 : (AnalyticsStringCollection) -> Any? {
    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> (os[0] as AnalyticsStringCollection).cards.summary.title
            else -> null
        }

    override fun invoke(p1: AnalyticsStringCollection): Any? = handle(1144693, p1)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
