/*
 * Draws a scrollable information screen as a composable function object. A cropped header image, a
 * title and an HTML-formatted description are stacked in one column and aligned to the start edge.
 * The modifier passed to the constructor is applied to each child, while the column itself starts
 * from a fresh Modifier. The visible title and description text come from string resources. The
 * title and description constructor values feed only the semantics objects. The description
 * resource is fetched through a reflective call on the current context and then parsed from HTML.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.lang.reflect.InvocationTargetException

class InfoScreenContent(
    val modifier: Modifier,
    val title: String,
    val description: String
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the bottom padding from paddingValues is applied; its top, start and end values are
        // ignored.
        Column(
            Modifier.fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Crop scales the image to cover its bounds and clips whatever overflows.
            Image(
                painter = painterResource(R.drawable.info_header),
                contentDescription = null,
                modifier = modifier.fillMaxHeight(0.4f).setTagAndId(""),
                contentScale = ContentScale.Crop
            )

            // Remembering keyed on title rebuilds the semantics object only when title changes,
            // not on every recomposition.
            DexText(
                text = stringResource(R.string.info_title),
                modifier = modifier.padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    top = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.xxLarge
                ),
                style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                semantics = remember(title) { TitleSemantics(title) },
                tagAndId = ""
            )

            val context = LocalContext.current
            // The description is an HTML string resource, looked up reflectively on the context
            val stringResourceMethod = Class.forName("").getMethod("", Int::class.java)
            // The reflective result is cast to String, so a return value of any other type makes
            // the cast throw.
            val descriptionHtml = (try {
                stringResourceMethod.isAccessible = true
                stringResourceMethod.invoke(context, R.string.info_description)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                // exception thrown by the invoked method itself.
                throw e.cause!!
            }) as String

            // Its top spacing is large rather than xxLarge, which leaves a smaller gap below the
            // title than above it.
            DexText(
                text = AnnotatedString.fromHtml(descriptionHtml),
                modifier = modifier.padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    top = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.xxLarge
                ),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                semantics = remember(description) { DescriptionSemantics(description) },
                tagAndId = ""
            )
        }
    }

}
