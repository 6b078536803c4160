/*
 * Runs DataConsentsCollector for the fragment only while its view lifecycle is at least STARTED.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment

class BtoCardLifecycleCollector( private val fragment:BtoCardFragment) {

    suspend fun collect() {

        // The block is cancelled on stop and run again on each new start.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DataConsentsCollector(fragment).collect()
        }
    }
}
