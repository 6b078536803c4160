/*
 * Builds a scrollable message screen with an image, a title, a body text and one action button,
 * stacked top to bottom inside the padding the caller passes. The screen is a class whose operator
 * invoke is the composable, so a caller creates an instance with its strings and click handler and
 * then calls it with padding values. Spacing and text styles come from the DexPolarisUITheme
 * object, which the let block exposes as it. The visible texts come from string resources.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The constructor values are read only during composition. Title and body become accessibility
 * descriptions, testTag is set on the button, and onClick is passed to the button unchanged.
 */
class MessageScreen(private val title: String,
                    private val body: String,
                    private val testTag: String,
                    private val onClick: () -> Unit) {
    /*
     * START INVOKABLE COMPOSABLE FUNCTION
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        /*
         * START RELATED WIDGETS
         */
        DexPolarisUITheme.let {
            /*
             * START TOP-LEVEL COLUMN
             */
            Column(
                modifier = Modifier.fillMaxSize().padding(paddingValues = paddingValues)
            ) {
                /*
                 * START TOP-LEVEL SCROLLABLE COLUMN
                 */
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(state = rememberScrollState())
                ) {

                    // The image is scaled to fill the available width, and its height follows from
                    // that scaling, with large spacing on both sides. Its null content description
                    // leaves it without a spoken label.
                    Image(
                        painter = painterResource(id = R.drawable.message_image),
                        contentDescription = null,
                        modifier = Modifier.wrapContentHeight()
                            .padding(start = it.spacing.large, end = it.spacing.large)
                            .setTagAndId(""),
                        contentScale = ContentScale.FillWidth
                    )
                    // The text shown on screen is the title string resource, while the title
                    // constructor value is only what accessibility services read out.
                    DexText(
                        text = stringResource(id = R.string.message_title),
                        modifier = Modifier.padding(
                            top = it.spacing.large, start = it.spacing.xxLarge, end = it.spacing.xxLarge
                        ),
                        style = it.typography.title1.bold.textPrimary,
                        semantics = { contentDescription = title },
                        testTag = ""

                    )
                    // The body resource is loaded through AnnotatedStringResources, so the text is
                    // given as an annotated string rather than a plain one. Screen readers get the
                    // body constructor value instead.
                    DexText(
                        text = AnnotatedStringResources.annotatedStringResource(R.string.message_body),
                        modifier = Modifier.padding(
                            top = it.spacing.large, start = it.spacing.xxLarge, end = it.spacing.xxLarge
                        ),
                        style = it.typography.body1.regular.textPrimary,
                        semantics = { contentDescription = body },
                        testTag = ""

                    )

                    // A weighted spacer sits between the body and the button row. How much height
                    // it gets depends on the vertical constraints of the scrolling column.
                    Spacer(modifier = Modifier.weight(weight = 1f))

                    /*
                     * START BUTTON ROW
                     */
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = it.spacing.xxLarge, vertical = it.spacing.huge)
                    ) {
                        // The qualified this@MessageScreen is needed because inside the semantics
                        // block the name testTag refers to the semantics property being set, not
                        // the class field.
                        ActionButton(
                            modifier = Modifier.semantics { testTag = this@MessageScreen.testTag },
                            textResourceId = R.string.message_action,
                            tag = "",
                            onClick = onClick
                        )
                    }
                    /*
                     * END BUTTON ROW
                     */
                }
                /*
                 * END TOP-LEVEL SCROLLABLE COLUMN
                 */
            }
            /*
             * END TOP-LEVEL COLUMN
             */
        }
        /*
         * END RELATED WIDGETS
         */

    }
    /*
     * END INVOKABLE COMPOSABLE FUNCTION
     */
}
