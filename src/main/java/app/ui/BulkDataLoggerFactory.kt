/*
 * Resolves an IBulkDataLogger from the component container of the given callbacks object when
 * invoked, passing along the stored holder and function. invoke uses a fixed selector, and
 * dispatch returns null whenever the remainder check picks no branch.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@ClassMarker
class BulkDataLoggerFactory(
    @JvmField val callback: ComponentCallbacks,
    @JvmField val holder: ValueHolder,
    @JvmField val map: Function0<*>
) : () -> Any? {
    fun dispatchEntry(i: Int, vararg p1: Any?): Any? = dispatch(i, *p1)

    private fun dispatch(i: Int, vararg p1: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> return ComponentContainers.containerOf(callback).resolve(
                IBulkDataLogger::class,
                this.holder,
                map
            )

            else -> return null
        }
    }

    override fun invoke(): Any? {
        return dispatch(
            654852
        )
    }
}
