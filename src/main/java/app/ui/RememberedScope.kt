/*
 * Ties a list of dependency modules to a Compose remember lifecycle. The modules load as soon as
 * the object is built. Whether they unload on abandon or on forget depends on two flags.
 */
package app.ui

import androidx.compose.runtime.RememberObserver

import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi

@KoinExperimentalAPI
@KoinInternalApi
class RememberedScope(
    val modules: List<DependencyModule>,
    val koinApplication: ModuleContainer,
    val override: Boolean,
    val createdAtStart: Boolean,
) : RememberObserver {
    init {
        koinApplication.logger.debug("$this" + LogTextDecoder.decode("", (LogKeySource.key() xor 0x160d).toShort()))
        koinApplication.loadModules(modules)
    }

    override fun onRemembered() = Unit

    /**
     * Abandoning means the remembered object was never committed; modules unload then only if
     * createdAtStart is set.
     */
    override fun onAbandoned() = Unit.apply { if (createdAtStart) release() }

    /**
     * Forgetting unloads the modules only when override is set.
     */
    override fun onForgotten() = Unit.apply { if (override) release() }

    private fun release() {
        koinApplication.logger.debug(
            "$this" + DualKeyStringDecoder.decode(
                "",
                (ReleaseKeySource.key() xor -22047).toShort(),
                (ReleaseKeySource.key() xor 0xfffff310.toInt()).toShort(),
            )
        )
        // Logs a debug message, then unloads the same list that init loaded.
        koinApplication.unloadModules(modules)
    }
}
