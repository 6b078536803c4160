/*
 * Lays out a full-screen column with a divider, a weighted area holding a name banner and a
 * message built from the session's start and end dates, and then two navigation buttons. Both
 * button callbacks come from the caller unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun DoseHistoryContent(
    values: PaddingValues,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    state: OnboardingSession
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(modifier = Modifier.padding(bottom = 32.dp), thickness = 1.dp)

        // Weight 2f is the only weight in the outer column, so this area takes all height left
        // over and pushes NavigationButtons to the bottom.
        Column(
            modifier = Modifier.weight(2f).padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val name = state.name
            val text = stringResource(StringIds.bannerMessage, name)
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) { EventBanner(text) }

            val language = Locale.getDefault().language
            // One formatter with the default locale serves both dates, so start and end always
            // share one pattern.
            val dateFormat = SimpleDateFormat("", Locale.getDefault())
            val startStr = dateFormat.format(state.startDate).toString()
            val endStr = dateFormat.format(state.endDate).toString()
            // Lowercasing with Locale.ROOT keeps the result independent of device casing rules.
            // Only the else branch shows this lowercased form.
            val suffix = stringResource(StringIds.rangeSuffix).lowercase(Locale.ROOT)
            val range = startStr + "" + endStr + "" + suffix + ""
            // When the language check matches, the dates are formatted again and the suffix keeps
            // its original case. Any other language gets the prebuilt range.
            val displayed = if (language == "") {
                val secondStart = dateFormat.format(state.startDate).toString()
                val secondEnd = dateFormat.format(state.endDate).toString()
                secondStart + "" + secondEnd + "" + stringResource(StringIds.rangeSuffix) + ""
            } else {
                range
            }
            ShowMessage(displayed, state.title, state.version)
        }

        val label1 = stringResource(StringIds.primaryButtonLabel)
        val cb1: () -> Unit = { onPrimary() }
        val label2 = stringResource(StringIds.secondaryButtonLabel)
        val cb2: () -> Unit = { onSecondary() }
        NavigationButtons(label1, cb1, label2, cb2)
    }
}
