/*
 * Renders the unsubscribe preference screen by calling UnsubscribePreferenceContedaumnnt once per
 * composition with fixed arguments: header hidden, drawer enabled, no loading or error state, and
 * the log_g7 drawable as icon.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.R

object CustomerMessageScreenContent {
    @Composable
    operator fun invoke() {
        // Only the navigation controller comes from remember, so it is kept across recompositions;
        // the two view models and MessageCallbacks are constructed directly in this call.
        UnsubscribePreferenceContedaumnnt(
            navController = rememberNavController(),
            unsubscribePreferenceViewModel = CustomerMessageViewModel(),
            preferenceViewModel = CustomerMessageValidation(),
            hideHeader = true,
            isLoading = false,
            enableDrawer = true,
            onBackClick = IntentNullCheck,
            icon = R.drawable.log_g7,
            hasError = false,
            messageCallbacks = MessageCallbacks(),
        )
    }
}
