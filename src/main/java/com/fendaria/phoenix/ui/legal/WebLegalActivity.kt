package com.fendaria.phoenix.ui.legal

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.LegalSubmitAction
import app.ui.NextScreenRouter
import app.ui.RouteInfo
import app.ui.WebLegalContent2
import app.ui.webLegalScreenLogCoroutine
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.QuickGlance
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The legal agreements (EULA) as a web page: the user accepts them before the start goes on to the next screen.
 * In view-only mode the page is only shown, and closing it finishes the activity.
 */
class WebLegalActivity : AppCompatActivity() {

    val bulkDataLogger: IBulkDataLogger by inject()

    val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    val userKeyValueRepository: UserKeyValueRepository by inject()

    val quickGlance: QuickGlance by inject()

    private val router: NextScreenRouter by inject()

    var accessToken: String? = null

    var shouldForceAcceptance: Boolean = false

    var showViewOnlyPage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accessToken = intent.getStringExtra("")
        shouldForceAcceptance = intent.getBooleanExtra("", false)
        showViewOnlyPage = intent.getBooleanExtra("", false)
        // The legal service's request parameters; ResourceFetcher2 sends the title, upper-cased, as the language
        val routeInfo = RouteInfo(
            appEnvironmentConfig.userAccountCOR,
            appEnvironmentConfig.deviceLanguageCode,
            appEnvironmentConfig.softwareNumber,
            appEnvironmentConfig.appVersion
        )
        val content = WebLegalContent2(this, routeInfo)
        setContent { content.Content() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { webLegalScreenLogCoroutine(this@WebLegalActivity) }
    }

    /** Every agreement was accepted: the acceptance is submitted and the start goes on. */
    fun doWhenAllAccepted() {
        lifecycleScope.launch { LegalSubmitAction(this@WebLegalActivity)() }
    }

    /** Records the accepted EULA and hands over to the router, which opens the next screen. */
    suspend fun changeEulaState() {
        userKeyValueRepository.setUserAcceptedFirstEula(true)
        bulkDataLogger.eulaStateChanged(true)
        router.launchNextActivity(this, intent.action, true, intent.data)
    }
}
