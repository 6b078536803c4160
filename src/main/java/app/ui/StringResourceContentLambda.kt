/*
 * Builds composable content showing an ActionText whose text is resolved from
 * event_score_learn_more at composition and whose clicks call onClick.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

fun actionTextContent(onClick: () -> Unit): @Composable () -> Unit = {
    ActionText(
        text = stringResource(id = R.string.event_score_learn_more),
        onClick = onClick
    )
}
