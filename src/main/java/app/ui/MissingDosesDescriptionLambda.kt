/*
 * Composable content for the possible missing doses screen. It reads the error description, the
 * secondary description and the resource provider from the fragment's view model. It builds a
 * title and hands these, with a back action for the fragment, to ScaffoldWithTitle.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPossibleMissingDosesFragment

@Composable
fun MissingDosesDescriptionLambda(fragment: G7PensPossibleMissingDosesFragment) {
    val back = PossibleMissingDosesBackAction(fragment)
    val errorDescription: AnnotatedString =
        fragment.viewModel.errorDescription
    val description3: String =
        fragment.viewModel.description3
    val resourceProvider = fragment.viewModel.resourceProvider
    // Both branches use the same format resource, and only the inserted label changes with the
    // trend view flag.
    val title: String =
        if (resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value as Boolean) {
            resourceProvider.getString(
                ResourceIds79.resourceId2132019201,
                resourceProvider.getString(ResourceIds79.trendViewEnabledLabel)
            )
        } else {
            resourceProvider.getString(
                ResourceIds79.resourceId2132019201,
                resourceProvider.getString(ResourceIds79.trendViewDisabledLabel)
            )
        }
    ScaffoldWithTitle(back, errorDescription, description3, title)
}
