/*
 * A closeable source of dose and active-insulin keys, with an optional controller.
 */
package app.ui

import coil.annotation.ExperimentalCoilApi
import java.io.Closeable

@ExperimentalCoilApi
interface DoseRepository : Closeable {
    val controller: FlowController?
    val dose: EventKey
    val activeInsulin: EventKey
    override fun close()
}
