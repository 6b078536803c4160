package app.ui

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {

    init {
        // Makes sure LateInitGate is initialized before the cache.
        LateInitGate
    }

    @JvmField
    val nameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

    @JvmStatic
    fun nameOf(kc: KClass<*>): String =
        nameCache.getOrPut(kc) { kc.java.name }

}
