/*
 * Supplies G7ReviewConsentBase with empty texts and with navigation and status overrides whose
 * bodies are empty, so calling them leaves the NavController and any state unchanged.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController

class G7PensReviewConsentStrings : G7ReviewConsentBase() {
    override val getG7PensReviewConsentHeaderTitle: String = ""
    override val g7PenReviewConsentTitleTxt: String = ""
    override val g7PenReviewConsentDescription1Txt: String = ""
    /**
     * Built as plain text, then a bold black span, then plain text again.
     */
    override val g7PenReviewConsentDescription2Txt: AnnotatedString = buildAnnotatedString {
        append("")
        // The SpanStyle covers only text appended inside this block and is dropped once the block
        // ends.
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("")
        }
        append("")
    }

    /**
     * Each navigation override receives the controller and the pressed button's name but uses
     * neither.
     */
    override fun goToCancelConsentReview(controller: NavController, buttonName: ButtonName) {
    }

    override fun goToOverviewScreen(controller: NavController, buttonName: ButtonName) {
    }

    override fun goToG7PensOnboarding(controller: NavController, buttonName: ButtonName) {
    }

    override fun goToG7PensWebViewScreen(controller: NavController, buttonName: ButtonName) {
    }

    override fun onPressClose(controller: NavController, buttonName: ButtonName) {
    }

    override fun setReLoginStatus(reLoginStatus: Boolean) {

    }
}
