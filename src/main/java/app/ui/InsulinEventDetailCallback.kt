/*
 * Hands a pen event batch to the fragment's adapter.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment

class InsulinEventDetailCallback(val fragment: InsulinEventDetailFragment) : Function1<PenEventBatch?, Unit> {

    override fun invoke(penEventBatch: PenEventBatch?) {
        // A null batch throws NullPointerException.
        fragment.adapter.submit(penEventBatch!!)
    }

}
