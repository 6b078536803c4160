/*
 * Passes each pen event batch to the fragment's adapter list update; a null batch throws at the !!
 * assertion.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

/**
 * 用于更新适配器的 Lambda 函数实现
 */
class AdapterUpdateFunction(private val context: InsulinEventEditFragment) : Function1<PenEventBatch?, Unit> {
    override fun invoke(batch: PenEventBatch?) {
        context.adapter.updateList(batch!!)
    }
}
