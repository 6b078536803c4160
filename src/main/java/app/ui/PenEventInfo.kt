package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

/**
 * A known pen event: its name, its [PenEventType] and, where it has one, the time it stands for.
 */
abstract class PenEventInfo(
    val details: String,
    val penEventType: PenEventType,
    val timeStamp: Long? = null
) {
    open fun dispatch(key: Int, vararg args: Any?): Any? = null
}
