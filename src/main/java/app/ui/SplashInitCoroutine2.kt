/*
 * Coroutine body that hands the captured pairing, authentication and deep-link state to the splash
 * activity's initialisation and navigation step.
 */
package app.ui

import android.net.Uri
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the [SplashActivity]'s initialization and navigation.
 */
internal class SplashInitCoroutine2(
    private val activity: SplashActivity,
    private val gcsId: String,
    private val isNew: Boolean,
    private val status: AuthStatus,
    private val wasPaired: Boolean,
    private val deepLinkUri: Uri?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used, and the call runs on whatever dispatcher launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.initAndNavigate(
            gcsId,
            isNew,
            status,
            wasPaired,
            deepLinkUri
        )
    }
}
