/*
 * Provides help-screen text styling and back navigation on top of NavigationViewModel, which is
 * given the bulk data logger.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import app.ui.ButtonAction
import common.ExperimentalApi
import app.ui.NavigationViewModel

@ExperimentalApi
class G7PensNFCOffHelpNovoPenViewModel(
    bulkDataLogger: IBulkDataLogger,
) : NavigationViewModel(bulkDataLogger) {

    /**
     * Maps each string to an AnnotatedString, bolding boldWord where present; for example "tap
     * Settings now" with "Settings" becomes "tap ", bold "Settings", then " now".
     */
    fun formatArrayWithBoldWord(array: Array<String>, boldWord: String): List<AnnotatedString> {
        return array.map {
            if (it.contains(boldWord)) {
                // Only the first occurrence of the word is rendered bold
                val parts = it.split(boldWord)
                buildAnnotatedString {
                    append(parts[0])
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(boldWord) }
                    append(parts.getOrNull(1).orEmpty())
                }
            } else {
                AnnotatedString(it)
            }
        }
    }

    /**
     * Logs ButtonAction.Back with the NavController before navigating up, using helpers inherited
     * from NavigationViewModel.
     */
    fun onBackClicked(navController: NavController) {
        logNavId(navController, ButtonAction.Back)
        navigateUp()
    }
}
