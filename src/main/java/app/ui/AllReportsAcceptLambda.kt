/*
 * A no-argument callback that, when invoked, passes RouteMarker to the view model's acceptAction.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel

@MarkerAnnotation
class AllReportsAcceptLambda(
    private val model: AllReportsViewModel
) : () -> Unit {
    override fun invoke() {
        model.acceptAction(RouteMarker)
    }
}
