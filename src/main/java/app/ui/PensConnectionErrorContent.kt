/*
 * Draws a full-screen pen connection error page as one column: a bold heading, a paragraph filled
 * in from the three constructor strings, a second bold heading, and a closing paragraph. The
 * strings come from resources, and the constructor values are used only as format arguments for
 * the first paragraph. Callers invoke an instance like a composable function and pass the
 * surrounding content padding, which the outer Box applies before sizing and painting.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class PensConnectionErrorContent(
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
) {
    /**
     * Must run inside composition, and the resources are looked up again on each recomposition.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding comes before fillMaxSize and background, so the surface color fills only the
        // area inside the given padding and leaves the inset region unpainted.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(DexPolarisUITheme.colorScheme.surfacePrimary),
        ) {
            // The 24 dp padding insets all four blocks from the colored surface's edges.
            Column(
                modifier =
                    Modifier
                        .padding(24.dp),
            ) {
                // This heading takes no constructor values and shows only its fixed resource text.
                DexText(
                    text = stringResource(id = R.string.pens_connection_error_first_text),
                    style = DexPolarisUITheme.typography.title3.bold.textPrimary,
                    modifier = Modifier.setTagAndId(""),
                )
                // Shared by the second text and the following title
                val sectionTag = ""
                // The three constructor strings are passed in order as format arguments for the
                // second text resource, so their order must match that resource's placeholders.
                Text(
                    text =
                        AnnotatedString(
                            stringResource(
                                id = R.string.pens_connection_error_second_text,
                                firstText,
                                secondText,
                                thirdText,
                            ),
                        ),
                    modifier =
                        Modifier
                            .setTagAndId(sectionTag)
                            .padding(top = 15.dp),
                    style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                )
                // The Spacer has no content of its own, so its top padding alone sets a 24 dp gap
                // between the first paragraph and the second heading.
                Spacer(modifier = Modifier.padding(top = 24.dp))
                DexText(
                    text = stringResource(id = R.string.pens_connection_error_third_text),
                    style = DexPolarisUITheme.typography.title3.bold.textPrimary,
                    modifier = Modifier.setTagAndId(sectionTag),
                )
                // The closing paragraph sits 15 dp below the second heading, the same spacing as
                // the first paragraph below its heading.
                Text(
                    text =
                        AnnotatedString(stringResource(id = R.string.pens_connection_error_last_text)),
                    style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                    modifier =
                        Modifier
                            .setTagAndId("")
                            .padding(top = 15.dp),
                )
            }
        }
    }
}
