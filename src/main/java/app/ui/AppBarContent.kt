/*
 * Function object that draws a Material3 top app bar, with a title built from titleId and a
 * navigation icon button that runs onClick.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

class AppBarContent(
    private val titleId: Int,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TopAppBar(title = TitleTextContent(titleId), navigationIcon = EducationIconButton(onClick))
    }
}
