/*
 * Lays out a title and three texts in a ConstraintLayout scope, rebuilding the scope's references
 * and guidelines on every composition. The title is placed without constraints. Each DexText is
 * tied to one ref through constrainAs, using a remembered link object built from a guideline.
 * After that, a changed helper hash schedules onUpdateCallback. The file suppression lets it reach
 * scope members that ordinary callers cannot see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/*
 * Renders the ConstraintLayout children: a styled text and three DexText composables
 * placed below guidelines.
 */
@Composable
fun ConstraintLayoutContent(
    updatedState: MutableState<Unit>,
    constraintLayoutScope: ConstraintLayoutScope,
    onUpdateCallback: () -> Unit,
    contentDescription: String,
    textStyleId: Int
) {
    // mark update
    updatedState.value = Unit

    // Taken before reset so the final check can tell whether this pass produced different helpers
    // than the last one.
    val lastCreatedId = constraintLayoutScope.helpersHashCode
    constraintLayoutScope.reset()

    val (refStart, refMiddle, refEnd) = constraintLayoutScope.createRefs()
    // Guidelines sit at a fraction of the layout height from the top, e.g. 0.219 on a 1000 px
    // layout puts the line at 219 px.
    val topGuideline = constraintLayoutScope.createGuidelineFromTop(0.219f)
    val midGuideline = constraintLayoutScope.createGuidelineFromTop(0.419f)
    val bottomGuideline = constraintLayoutScope.createGuidelineFromTop(0.9f)

    // First composable: Title
    run {
        val text = stringResource(ResourceIds79.resourceIdTitle)
        val paddingModifier = Modifier.padding(
            horizontal = DexPolarisUITheme.spacing.large,
            vertical = 0.dp
        )
        // The caller's description is followed by a decoded suffix, whose key is XORed with a
        // constant and narrowed to Short.
        val contentDesc = contentDescription +
            StringDecoder14.decodeString("", (KeySource.key() xor 0x79d7).toShort())

        ComposeContent2.StyledText(
            textStyleId,
            text,
            paddingModifier,
            contentDesc,
            null,
            0f,
            2f,
            false
        )
    }

    // Second composable: Body
    run {
        // Keyed on the guideline, so the link object is rebuilt only when that guideline changes.
        val modifierConstrain = constraintLayoutScope.constrainAs(
            Modifier,
            refStart,
            remember(topGuideline) { LinkToParentEdges(topGuideline) }
        )
        DexText(
            stringResource(ResourceIds79.resourceIdBody),
            modifierConstrain,
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            testTag = ""
        )
    }

    // Third composable: Body2
    run {
        val modifierConstrain = constraintLayoutScope.constrainAs(
            Modifier,
            refMiddle,
            remember(midGuideline) { ConstraintLinkLambda(midGuideline) }
        )
        DexText(
            stringResource(ResourceIds79.resourceIdBody2),
            modifierConstrain,
            style = DexPolarisUITheme.typography.body2.medium.textPrimary,
            testTag = ""
        )
    }

    // Fourth composable: Footer
    run {
        val modifierConstrain = constraintLayoutScope.constrainAs(
            Modifier,
            refEnd,
            remember(bottomGuideline) { TopAnchorLinker(bottomGuideline) }
        )
        DexText(
            stringResource(ResourceIds79.resourceIdFooter),
            modifierConstrain,
            style = DexPolarisUITheme.typography.body2.medium.textPrimary,
            testTag = ""
        )
    }

    // SideEffect runs the callback after this composition commits, and only when the helper hash
    // differs from the snapshot.
    if (constraintLayoutScope.helpersHashCode != lastCreatedId) {
        SideEffect(onUpdateCallback)
    }
}
