/*
 * Picks and publishes the URL a web view should load, and builds the cookie strings that carry the
 * stored access token to that page. The host reads its observable state through the getters: the
 * URL to load, a connection-error flag, the page title and a re-login flag. loadUrl is the entry
 * point: it checks connectivity, then selects a source by webUrlKey and posts the result to the
 * URL stream. The cookie builders share accessToken and the host-extraction helpers. Each builds
 * its fixed text pieces at call time from seed values and then joins them around the token and the
 * domain.
 */
package com.fendaria.phoenix.ui.screens

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.FendariaConnectionChecker
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.pririmex.digital.CrashReporter
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.Intercept
import com.pririmex.digital.InterceptManager
import com.pririmex.digital.Pririmex
import com.pririmex.digital.SiteInterceptService
import com.pririmex.digital.TargetingResult
import com.pririmex.digital.TargetingResultStatus
import app.ui.BaseSeed
import app.ui.ObservableBulkDataLogger
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.CipherSeed
import app.ui.GeneratedMarker
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MaskDecoder
import app.ui.MaskSeed
import app.ui.OffsetDecoder
import app.ui.OffsetSeed
import app.ui.PairDecoder
import app.ui.RotateDecoder
import app.ui.SaltSeed
import app.ui.ScreenName
import app.ui.ShiftDecoder
import app.ui.ShiftSeed
import app.ui.StepDecoder
import app.ui.StringCursor
import app.ui.StringSeed
import app.ui.SwapDecoder
import app.ui.TableDecoder
import app.ui.XorDecoder
import java.util.Locale

/**
 * webUrlKey is fixed at construction and is the only input loadUrl uses to choose its branch, so
 * one instance serves one kind of page for its whole life.
 */
@GeneratedMarker
public class FendariaWebViewViewModel(
    private val webUrlKey: String,
    private val connectionChecker: FendariaConnectionChecker,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val userKeyValueRepository: UserKeyValueRepository,
    bulkDataLogger: IBulkDataLogger,
    @JvmField val hub: CgmCoreLiveDataHub
) : ObservableBulkDataLogger(bulkDataLogger) {
    public fun getWebUrl(): LiveData<String> = webUrl

    /**
     * Publicly writable, so other code can post to it or attach sources; webUrl and getWebUrl
     * expose the same object read-only.
     */
    val _webUrl: MediatorLiveData<String> = MediatorLiveData()

    @JvmField val webUrl: LiveData<String> = _webUrl

    public fun getConnectionError(): LiveData<Boolean> = connectionError

    /**
     * Starts false and is only ever set to true, by loadUrl when there is no connection; nothing
     * here clears it.
     */
    private val _connectionError: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField val connectionError: LiveData<Boolean> = _connectionError

    public fun getWebViewTitle(): LiveData<String> = webViewTitle

    /**
     * Starts as an empty title until updateWebViewTitle posts the page's title.
     */
    private val _webViewTitle: MutableLiveData<String> = MutableLiveData("")

    @JvmField val webViewTitle: LiveData<String> = _webViewTitle

    public fun getLoginRequired(): LiveData<Boolean> = loginRequired

    /**
     * Publicly writable so callers outside this class can raise the re-login flag;
     * resetReLoginStatus is the only place here that lowers it.
     */
    val _loginRequired: MutableLiveData<Boolean> = MutableLiveData(false)

    private val loginRequired: LiveData<Boolean> = _loginRequired

    public fun getHub(): CgmCoreLiveDataHub = hub

    /**
     * Read when each cookie is built, so the token must be assigned before getAuthTokenCookie or
     * getAuthTokenCookieForPartnerConsent is called; otherwise the cookie carries the empty
     * default.
     */
    var accessToken: String = ""

    /**
     * Only consulted by the deep-link branch of loadUrl, which posts nothing while this is null.
     */
    var deepLinkUrl: String? = null

    public fun getAuthToken(): String = this.accessToken

    /**
     * Assembles a cookie string in this order: prefix, access token, separator, the URL's host
     * (empty when the URI has no host), then suffix; the three fixed pieces are rebuilt on every
     * call.
     */
    public fun getAuthTokenCookie(url: Uri): String {
        val authToken = getAuthToken()
        val domain = getDomain(url)
        val prefix = run {
            // The xor result is cut to 16 bits and sign-extended, so a result of 0x18000 becomes
            // 0x8000 and then -32768; every seed in this class goes through the same narrowing.
            val seed = (KeySeed.seed() xor 0x5362).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // Keys are reused cyclically by character index, so with a four-entry table the
                // sixth character (index 5) would use key 1.
                val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                // Each output code is the input code minus a value that depends on the seed, the
                // character index and the cycled key; the codec maps between characters and their
                // numeric codes for both steps.
                codes[length] = codec.encode(codec.decode(c) - ((seed + length) xor key))
                length++
            }
            String(codes, 0, length)
        }
        val separator = run {
            val seed = (CipherSeed.seed() xor 0x3041).toShort().toInt()
            val step = (CipherSeed.seed() xor 0x5d78).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                // The step value makes the added offset grow by step for each later character, on
                // top of twice the seed.
                codes[length] = codec.encode(((seed + seed + length * step) xor key) + codec.decode(c))
                length++
            }
            String(codes, 0, length)
        }
        val suffix = run {
            val seed = (OffsetSeed.seed() xor 0x331f).toShort().toInt()
            val step = (OffsetSeed.seed() xor 0x42cd).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // This piece uses no key table; only the index times step, xor the seed, is added
                // to each code.
                codes[length] = codec.encode(((length * step) xor seed) + codec.decode(c))
                length++
            }
            String(codes, 0, length)
        }
        // One StringBuilder joins the parts, so the token and the domain appear verbatim between
        // the fixed pieces.
        return StringBuilder().append(prefix).append(authToken).append(separator).append(domain)
            .append(suffix).toString()
    }

    /**
     * Same layout as getAuthTokenCookie, but the domain part is the shortened host from
     * getPartnerConsentDomainForCookie and each fixed piece is built with its own seed and
     * formula.
     */
    public fun getAuthTokenCookieForPartnerConsent(url: Uri): String {
        val authToken = getAuthToken()
        val partnerConsentDomainForCookie = getPartnerConsentDomainForCookie(url)
        val prefix = run {
            val seed = (StringSeed.seed() xor 0x7d69).toShort().toInt()
            val step = (StringSeed.seed() xor 0x23ef).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                // The subtracted amount is the key xor'd with (index times step plus seed), which
                // is the reverse order of operands from getAuthTokenCookie's prefix.
                codes[length] = codec.encode(codec.decode(c) - (key xor (length * step + seed)))
                length++
            }
            String(codes, 0, length)
        }
        // The separator comes from a two-seed library decoder rather than an inline loop; both
        // seeds are narrowed to Short before the call.
        val separator = PairDecoder.decode(
            "",
            (StringSeed.seed() xor 0x5114).toShort(),
            (StringSeed.seed() xor 0x6d2f).toShort()
        )
        val suffix = run {
            val seed = (OffsetSeed.seed() xor 0x763f).toShort().toInt()
            val offset = (OffsetSeed.seed() xor 0x550b).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // A plain per-index offset: seed plus index plus the code, minus a fixed offset,
                // with no key table involved.
                codes[length] = codec.encode(seed + length + codec.decode(c) - offset)
                length++
            }
            String(codes, 0, length)
        }
        return StringBuilder().append(prefix).append(authToken).append(separator)
            .append(partnerConsentDomainForCookie).append(suffix).toString()
    }

    /**
     * A URI without a host yields an empty string instead of null, so callers can always append or
     * split the result.
     */
    private fun getDomain(url: Uri): String = url.host ?: ""

    private fun getPhoneCountryCode(): String = Locale.getDefault().country

    // Keeps only the last two labels of the host, e.g. the registrable domain.
    public fun getPartnerConsentDomainForCookie(url: Uri): String? {
        // The delimiter used to split the host is built at call time from SaltSeed, with the index
        // xor the seed added to each code.
        val delimiter = run {
            val seed = (SaltSeed.seed() xor 0x1c81).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                codes[length] = codec.encode((length xor seed) + codec.decode(c))
                length++
            }
            String(codes, 0, length)
        }
        // takeLast(2) keeps at most two pieces: a host that splits into four pieces keeps pieces
        // three and four, while a host that splits into one piece is returned as that single
        // piece, with no joiner added.
        return getDomain(url).split(delimiter).takeLast(2)
            .joinToString(XorDecoder.decode("", (OffsetSeed.seed() xor 0x905).toShort()))
    }

    /**
     * Joins the URI scheme, a separator built from ShiftSeed and the host into one string; the
     * seed is added three times per character before the index.
     */
    public fun getDomainWithSchemeForCookie(url: Uri): String {
        val domain = getDomain(url)
        val scheme = url.scheme
        val separator = run {
            val seed = (ShiftSeed.seed() xor 0x924).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                codes[length] = codec.encode(codec.decode(c) - (seed + seed + seed + length))
                length++
            }
            String(codes, 0, length)
        }
        return "$scheme$separator$domain"
    }

    /**
     * Has to run before loadUrl for the deep-link branch to post anything.
     */
    public fun deepLinkUrl(url: String?) {
        this.deepLinkUrl = url
    }

    /**
     * Each call posts at most one URL, or the connection-error flag, and then always ends with
     * notifyChange.
     */
    public fun loadUrl() {
        // When the device is offline, no branch runs and webUrl keeps its previous value; only the
        // error flag changes.
        if (this.connectionChecker.isInternetConnected()) {
            // Kotlin tests the branch conditions in order and stops at the first match, so each
            // condition string is only built when earlier branches have failed to match.
            when (webUrlKey) {
                MaskDecoder.decode("", (OffsetSeed.seed() xor 0x67ce).toShort()) -> {
                    val pririmex = Pririmex.instance()
                    // The intercept library may invoke this callback off the main thread, which is
                    // why it uses postValue; on a result other than passed, it posts nothing.
                    val callback = IPririmexCallback { result ->
                        if (result.mTargetingResult == TargetingResultStatus.passed) {
                            if (result.mTargetingResult == TargetingResultStatus.passed) {
                                try {
                                    // Impression and click are recorded in separate try blocks, so
                                    // a failure in one is logged and does not stop the other or
                                    // the URL post.
                                    SiteInterceptService.instance()
                                        .recordImpression(result.mInterceptID, result.mCreativeID, result.mActionSetID)
                                } catch (e: Exception) {
                                    CrashReporter.logCrash(e)
                                }
                            }
                            if (result.mTargetingResult == TargetingResultStatus.passed) {
                                try {
                                    SiteInterceptService.instance()
                                        .recordClick(result.mInterceptID, result.mCreativeID, result.mActionSetID)
                                } catch (e: Exception) {
                                    CrashReporter.logCrash(e)
                                }
                            }
                            // The posted URL comes from the environment config, built from the
                            // survey URL in the targeting result.
                            _webUrl.postValue(appEnvironmentConfig.getPririmexFeedbackUrl(result.mSurveyUrl))
                        } else {
                            val errorPrefix = run {
                                val seed = (CipherSeed.seed() xor 0x53b0).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val c = cursor.next()
                                    val codec = CharCodec.forChar(c)
                                    codes[length] = codec.encode(seed + seed + length + codec.decode(c))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            StringBuilder().append(errorPrefix).append(result.mError).toString()
                            TableDecoder.decode(
                                "",
                                (CipherSeed.seed() xor 0x61ff).toShort(),
                                (CipherSeed.seed() xor 0x35b6).toShort()
                            )
                        }
                    }
                    try {
                        // Without an intercept manager, the callback is never evaluated and the
                        // else path reports an error result instead.
                        val interceptManager: InterceptManager? = pririmex.mInterceptManager
                        if (interceptManager != null) {
                            val intercept: Intercept? =
                                if (interceptManager.mEnabled) interceptManager.mIntercept else null
                            if (intercept != null) {
                                intercept.getInterceptDefinition()
                                    .evaluateAndExecuteCallback(callback, interceptManager.mInterceptAssetVersions)
                            } else {
                                callback.run(TargetingResult(TargetingResultStatus.error, null, null))
                            }
                            // Set after either evaluation path, even when no intercept existed.
                            interceptManager.mLastEvaluateVersion = 1
                        } else {
                            val message = ShiftDecoder.decode(
                                "",
                                (MaskSeed.seed() xor 0x3029).toShort(),
                                (MaskSeed.seed() xor 0x471c).toShort()
                            )
                            run {
                                val seed = (SaltSeed.seed() xor 0x48fd).toShort().toInt()
                                val offset = (SaltSeed.seed() xor 0x2c7f).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val c = cursor.next()
                                    val codec = CharCodec.forChar(c)
                                    codes[length] = codec.encode(codec.decode(c) - (seed + length) + offset)
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            // The exception wraps the message built just above, so the callback
                            // receives an error status carrying that text.
                            callback.run(TargetingResult(TargetingResultStatus.error, null, Exception(message)))
                        }
                    } catch (e: Throwable) {
                        // Catching Throwable means any failure while evaluating the intercept,
                        // including one thrown from the callback, is logged rather than
                        // propagated, and execution still reaches notifyChange.
                        CrashReporter.logCrash(e)
                    }
                }
                SwapDecoder.decode(
                    "",
                    (MaskSeed.seed() xor 0x7c85).toShort(),
                    (MaskSeed.seed() xor 0x2f83).toShort()
                ) -> {
                    // An empty profile URL in the config means nothing is posted for this key.
                    if (appEnvironmentConfig.webLoginBaseProfileUrl.length > 0) {
                        val webLoginBaseProfileUrl = appEnvironmentConfig.webLoginBaseProfileUrl
                        // The URL is copied into a local before launching, so the coroutine posts
                        // the value read at this moment.
                        launchCoroutine {
                            _webUrl.postValue(webLoginBaseProfileUrl)
                        }
                    }
                }
                TableDecoder.decode(
                    "",
                    (CipherSeed.seed() xor 0x2bd5).toShort(),
                    (CipherSeed.seed() xor 0x3264).toShort()
                ) -> {
                    // The null check happens now, but the property is read again inside the
                    // coroutine when it runs.
                    if (deepLinkUrl != null) {
                        launchCoroutine {
                            _webUrl.postValue(deepLinkUrl)
                        }
                    }
                }
                // Any of these seven keys gets its URL from getUrlWithLocaleAndVersionParameters,
                // passing webUrlKey itself, so the config decides the locale and version
                // parameters per key.
                run {
                    val seed = (CipherSeed.seed() xor 0x7b81).toShort().toInt()
                    val step = (CipherSeed.seed() xor 0x1d7c).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                        codes[length] = codec.encode((key xor (seed + seed + length * step)) + codec.decode(c))
                        length++
                    }
                    String(codes, 0, length)
                },
                OffsetDecoder.decode("", (BaseSeed.seed() xor 0x4cf1).inv().toShort()),
                run {
                    val seed = (OffsetSeed.seed() xor 0x11fb).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                        codes[length] = codec.encode(((seed + seed + length) xor key) + codec.decode(c))
                        length++
                    }
                    String(codes, 0, length)
                },
                run {
                    val seed = (StringSeed.seed() xor 0x13b0).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        codes[length] = codec.encode(seed + seed + length + codec.decode(c))
                        length++
                    }
                    String(codes, 0, length)
                },
                StepDecoder.decode(
                    "",
                    (CipherSeed.seed() xor 0x2bc).toShort(),
                    (CipherSeed.seed() xor 0x19e9).toShort()
                ),
                run {
                    val seed = (SaltSeed.seed() xor 0x3933).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        codes[length] = codec.encode(codec.decode(c) - (seed xor length))
                        length++
                    }
                    String(codes, 0, length)
                },
                RotateDecoder.decode("", (KeySeed.seed() xor 0x121a).toShort()) -> {
                    val urlWithLocaleAndVersionParameters: String =
                        this.appEnvironmentConfig.getUrlWithLocaleAndVersionParameters(this.webUrlKey)
                    // An empty result leaves webUrl unchanged.
                    if (urlWithLocaleAndVersionParameters.length > 0) {
                        _webUrl.postValue(urlWithLocaleAndVersionParameters)
                    }
                }
                else -> {
                    // Any other key is looked up directly in the config, and an empty lookup posts
                    // nothing.
                    val url: String = this.appEnvironmentConfig.getUrl(this.webUrlKey)
                    if (url.length > 0) _webUrl.postValue(url)
                }
            }
        } else {
            _connectionError.postValue(true)
        }
        // Runs on both the online and offline paths, after any posts have been queued.
        this.notifyChange()
    }

    public fun logBulkDataBackPress() {
        // Logs the back press under the PhoneConflictModal screen name through the logger passed
        // to the base class.
        this.bulkDataLogger.buttonPress(ScreenName.PhoneConflictModal, ButtonAction.Back)
    }

    public fun resetReLoginStatus() {
        // Uses postValue, so it can be called from any thread; observers see false only after the
        // main thread dispatches it.
        _loginRequired.postValue(false)
    }

    public fun updateWebViewTitle(newTitle: String?) {
        // Posted rather than set, so a title update from a background thread is delivered on the
        // main thread, and only the latest of several quick updates reaches observers.
        _webViewTitle.postValue(newTitle)
    }
}
