/*
 * Wraps the mediator repository's getGraphHeight call as a suspend function taking a coroutine
 * scope, returning its result untyped.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.temp.GlucoseScreenMediator

import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
class GraphHeightLoader2(private val glucoseScreenMediator: GlucoseScreenMediator) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return glucoseScreenMediator.glucoseKeyValueRepository.getGraphHeight()
    }
}
