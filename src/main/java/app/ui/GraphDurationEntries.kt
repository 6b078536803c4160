/*
 * Exposes the GraphDuration enum's entries list through one singleton property.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration

object GraphDurationEntries {
    val ENTRIES = GraphDuration.entries
}
