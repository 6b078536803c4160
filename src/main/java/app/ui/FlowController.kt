/*
 * Contract for aborting or resetting a flow and reading two buffer segments and an optional dose
 * repository.
 */
package app.ui

import coil.annotation.ExperimentalCoilApi

@ExperimentalCoilApi
interface FlowController {

    fun abort()

    fun getDoseRepository(): DoseRepository?

    fun getPrimaryState(): BufferSegment

    fun getSecondaryState(): BufferSegment

    fun reset()

}
