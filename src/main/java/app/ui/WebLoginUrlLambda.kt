/*
 * When the configured web login base URL is non-empty, publishes it into the view model's URL
 * LiveData. An empty URL leaves the current value untouched.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class WebLoginUrlLambda(private val viewModel: WebUrlViewModel) {

    suspend operator fun invoke() {
        if (viewModel.appEnvironmentConfig.webLoginBaseUrl.isNotEmpty()) {
            viewModel.webUrlKeyMutable.value = viewModel.appEnvironmentConfig.webLoginBaseUrl.substringBeforeLast("")
        }
    }
}
