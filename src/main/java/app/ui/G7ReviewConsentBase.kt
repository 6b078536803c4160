/*
 * An abstract view-model contract for a consent review screen. Each navigation action receives the
 * NavController and the ButtonAction to log. Getters supply the header, the title and two
 * descriptions.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * By default it creates a new BulkDataLoggerImpl2, which is handed to NavigationViewModel.
 */
abstract class G7ReviewConsentBase(logger: IBulkDataLogger = BulkDataLoggerImpl2()) :
    NavigationViewModel(logger) {

    abstract fun setReLoginStatus(isReLogin: Boolean)
    abstract fun goToCancelConsentReview(navController: NavController, logButtonAction: ButtonAction)
    abstract fun onPressClose(navController: NavController, logButtonAction: ButtonAction)
    abstract fun goToG7PensWebViewScreen(navController: NavController, logButtonAction: ButtonAction)
    abstract fun goToOverviewScreen(navController: NavController, logButtonAction: ButtonAction)
    abstract fun goToG7PensOnboarding(navController: NavController, logButtonAction: ButtonAction)
    abstract fun getGetG7PensReviewConsentHeaderTitle(): String
    abstract fun getG7PenReviewConsentTitleTxt(): String
    abstract fun getG7PenReviewConsentDescription1Txt(): String
    /**
     * Unlike the other getters, this returns an AnnotatedString, so the text can carry styles or
     * annotations.
     */
    abstract fun getG7PenReviewConsentDescription2Txt(): AnnotatedString
}
