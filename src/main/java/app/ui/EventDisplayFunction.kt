/*
 * Wraps a DisplayableEvent, ResourceProvider and IGlucoseRepository so that calling this object
 * with a UserEvent passes all four to buildEvent. Both invoke and dispatch go through invokeImpl,
 * which picks its branch from the index modulo a key derived at runtime.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * 适配器类：将 buildEvent(DisplayableEvent, UserEvent, ResourceProvider, IGlucoseRepository) 适配为 Kotlin Function1。
 */
class EventDisplayFunction(
    @JvmField val event: DisplayableEvent?,
    @JvmField val provider: ResourceProvider?,
    @JvmField val repository: IGlucoseRepository?
) : Function1<UserEvent?, Any?> {
    override fun invoke(p1: UserEvent?): Any? {
        return invokeImpl(1132447, p1)
    }

    private fun invokeImpl(i: Int, vararg objArray: Any?): Any? {
        // 分派索引由运行时密钥决定
        when (i % (0xbe4e639f.toInt() xor DispatchConstants.getHash())) {
            5815 -> {
                val userEvent = objArray[0] as UserEvent
                // The three fields are forced non-null here, so a null constructor argument throws
                // only when this branch runs. A null UserEvent also fails the cast above, even
                // though the parameter is nullable.
                return buildEvent(event!!, userEvent, provider!!, repository!!)
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArray: Any?): Any? {
        return invokeImpl(i, *objArray)
    }
}
