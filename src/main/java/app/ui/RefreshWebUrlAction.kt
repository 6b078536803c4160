package app.ui

/**
 * Gives a web page view model the URL of its page: the environment's URL for the page's key, with the locale and
 * version parameters (as LoadWebUrlAction does for G7WebUrlViewModel).
 */
class RefreshWebUrlAction(private val model: WebUrlViewModel) {
    fun run() {
        val webUrl = model.appEnvironmentConfig.getUrlWithLocaleAndVersionParameters(model.webUrlKey)
        if (webUrl.isNotEmpty()) {
            model.webUrlKeyMutable.postValue(webUrl)
            model.notifyChange()
        }
    }
}
