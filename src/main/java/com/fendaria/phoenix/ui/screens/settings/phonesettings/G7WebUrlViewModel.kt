/*
 * Turns a config key into a localized, versioned web address, optionally adds an anchor fragment,
 * and publishes the result through LiveData for a web view to load. The work runs once, in a
 * coroutine started at construction, so observers of getWebUrl see nothing until it posts. Back
 * presses are logged separately through the inherited bulk-data logger.
 */
package com.fendaria.phoenix.ui.screens.settings.phonesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName

import kotlinx.coroutines.launch

@MarkerAnnotation
class G7WebUrlViewModel( val appEnvironmentConfig: IAppEnvironmentConfig,
                         val webUrlKey: String,
                         val anchorText: String,
                         logger: IBulkDataLogger ) : ObservableBulkDataLogger( logger ) {

	/**
	 * The url to be loaded into a Webview
	 */
	val _webUrlKey = MutableLiveData<String>()
	val getWebUrl: LiveData<String>
		get() = _webUrlKey

	init {
		viewModelScope.launch {
			webUrlKey.let { webUrlKey ->
				val webUrl = appEnvironmentConfig.getUrlWithLocaleAndVersionParameters( webUrlKey )
				// An empty anchor yields the plain address; an anchor such as "faq" yields the
				// address followed by "#faq".
				if ( anchorText.isNotEmpty() ) {
					// postValue is used because this runs inside a coroutine, and it hands the
					// value to observers on the main thread.
					_webUrlKey.postValue( "$webUrl#$anchorText" )
				} else {
					_webUrlKey.postValue( webUrl )
				}
			}
		}
	}

	fun logBulkDataBackPress() {
		bulkDataLogger.buttonPress( ScreenName.G7AndroidSafetyWebUrl, ButtonAction.Back )
	}
}
