/*
 * Builds an argument list of units, then count, from the fragment's arguments bundle, which must
 * be set.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

class DoseLogArgsSupplier(private val fragment: BtoLogDoseFragment) : () -> Any? {
    override fun invoke() : Any? {
        return createArgumentList(arrayOf(
            InsulinActionArgs.fromBundle(fragment.requireArguments()).units,
            InsulinActionArgs.fromBundle(fragment.requireArguments()).count))
    }
}
