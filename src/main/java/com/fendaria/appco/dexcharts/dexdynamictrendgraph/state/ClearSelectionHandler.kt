/*
 * A function object that ignores its call and returns nothing.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

object ClearSelectionHandler : () -> Unit {
    override fun invoke() { // Do nothing
    }
}
