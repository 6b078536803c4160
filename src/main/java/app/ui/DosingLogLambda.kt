/*
 * Forwards each value it receives, unchanged, to the bulk data logger of the given fragment's view
 * model, and does nothing else.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingFragment

class DosingLogLambda(private val fragment: DosingAndLoggingFragment) : kotlin.jvm.functions.Function1<StabilityConstants2, kotlin.Unit> {
    override fun invoke(p1: StabilityConstants2) {
        fragment.viewModel.bulkDataLogger.logAction(p1)
    }
}
