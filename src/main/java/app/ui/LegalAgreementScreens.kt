/*
 * Groups the Compose UI for a legal agreement screen with several static helpers.
 * LegalAgreementScreen gets its view model from the config, always draws a spinner, and then shows
 * either a connection confirm dialog (when the config says offline) or LegalAgreementWebContent. A
 * timeout dialog is drawn over both when no network is found. It shares its MutableState flags
 * with the web content and the dialogs. LegalWebView hosts a WebView that reports its lifecycle
 * through callbacks. The other helpers check and wrap stream arguments, and turn a byte array into
 * three mixed longs through two digests and static methods looked up by reflection.
 */
package app.ui

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexConfirmActionDialog
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.concurrent.Callable
import kotlinx.coroutines.launch

object LegalAgreementScreens {
    @JvmStatic
    @Composable
    fun LegalAgreementScreen(
        modifier: Modifier = Modifier,
        showDialog: Boolean = false,
        config: LegalAgreementConfig,
        onClose: () -> Unit = {},
        connectionActions: ConnectionDialogActions = ConnectionDialogActions(),
        errorActions: ErrorDialogActions = ErrorDialogActions(),
        texts: LegalAgreementTexts = LegalAgreementTexts()
    ) {
        // viewModel() returns the instance already held by the current owner when one exists, so
        // the factory and this config are used only on the first creation, not on every
        // recomposition.
        val viewModel: LegalAgreementViewModel = viewModel(factory = LegalAgreementViewModelFactory(config))
        val context = LocalContext.current
        // remember has no keys, so a later change to config.isConnected does not reset this flag;
        // only the back handler and the dialog's dismiss request write it here.
        val showConfirmDialog = remember { mutableStateOf(!config.isConnected) }
        // The spinner starts visible, and this state is passed to LegalAgreementWebContent
        // together with isErrorCase and showConfirmDialog, so writes made there show up in this
        // screen.
        val showSpinner = remember { mutableStateOf(true) }
        val isErrorCase = remember { mutableStateOf<String?>(null) }
        val coroutineScope = rememberCoroutineScope()
        // Intercepting back clears any error and shows the connection dialog again when offline,
        // instead of leaving the screen; onClose is not called from here.
        BackHandler {
            isErrorCase.value = null
            showConfirmDialog.value = !config.isConnected
        }

        var isTimeOut by remember {
            mutableStateOf(false)
        }
        // The key is evaluated on each recomposition, so the effect reruns only when network
        // availability flips between compositions; offline on first composition gives key false
        // and sets isTimeOut to true.
        LaunchedEffect(isNetworkAvailable(context)) {
            isTimeOut = !isNetworkAvailable(context)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(modifier),
            contentAlignment = Alignment.TopStart
        ) {
            // This runs on every recomposition of the Box content, not once inside an effect.
            viewModel.setLegalAgreementUrl(showDialog)

            DexSpinner(
                Modifier.align(Alignment.Center),
                showSpinner.value,
                SpinnerSize.Large,
                texts.spinnerTag,
                texts.spinnerId
            )
            // The dialog and the web content are mutually exclusive, so the web page is only
            // composed when connected or after the dialog was dismissed.
            if (!config.isConnected && showConfirmDialog.value) {
                // Texts from the view model win; the screen texts are the fallback.
                DexConfirmActionDialog(
                    title = viewModel.legalAgreementStrings.value.title.ifEmpty { texts.connectionTitle },
                    message = viewModel.legalAgreementStrings.value.message.ifEmpty { texts.connectionMessage },
                    onDismissRequest = {
                        connectionActions.onDismiss()
                        showConfirmDialog.value = false
                    },
                    confirmText = viewModel.legalAgreementStrings.value.confirmText.ifEmpty { texts.connectionConfirmText },
                    onConfirm = {
                        coroutineScope.launch {
                            // Retry runs in a scope that is cancelled when this screen leaves
                            // composition; confirming does not itself hide the dialog.
                            connectionActions.onRetry(viewModel)
                        }
                    },
                    onDismiss = { },
                    dismissText = texts.connectionDismissText
                )
            } else {
                LegalAgreementWebContent(
                    showDialog,
                    texts,
                    config,
                    showConfirmDialog,
                    connectionActions,
                    errorActions,
                    viewModel,
                    isErrorCase,
                    showSpinner,
                    onClose
                )
            }
            // Drawn after the other content so it sits on top; its dismiss button clears only
            // isTimeOut, while the dismiss request clears the error and calls
            // errorActions.onDismiss but leaves isTimeOut set.
            if (isTimeOut) {
                DexConfirmActionDialog(
                    title = texts.errorTitle,
                    subtitle = texts.errorSubtitle,
                    message = texts.errorMessage,
                    onDismissRequest = {
                        isErrorCase.value = null
                        errorActions.onDismiss()
                    },
                    confirmText = texts.errorConfirmText,
                    onConfirm = errorActions.onConfirm,
                    onDismiss = { isTimeOut = false },
                    dismissText = texts.errorDismissText
                )
            }

        }
    }

    /**
     * Preview with a connected config, so the web content branch is taken.
     */
    @JvmStatic
    @Composable
    fun LegalAgreementScreenPreview() {
        DexPolarisUITheme {
            LegalAgreementScreen(config = LegalAgreementConfig(isConnected = true))
        }
    }

    /**
     * Preview with an offline config, so the connection confirm dialog is shown first.
     */
    @JvmStatic
    @Composable
    fun LegalAgreementScreenOfflinePreview() {
        DexPolarisUITheme {
            LegalAgreementScreen(config = LegalAgreementConfig(isConnected = false))
        }
    }

    /**
     * Registers the type-safe InvalidCor route on the navigation graph, forwarding onBack to the
     * screen.
     */
    @JvmStatic
    fun NavGraphBuilder.invalidCorScreen(onBack: () -> Unit) {
        composable<Routes.InvalidCor> {
            InvalidCorScreen(onBack)
        }
    }

    /**
     * Hosts a WebView that loads url once and reports page start, finish, page title, errors,
     * downloads and back-stack availability through callbacks. Its opacity follows load progress.
     */
    @JvmStatic
    @Composable
    fun LegalWebView(
        texts: LegalAgreementTexts,
        title: String,
        url: String,
        hasPreviousPage: MutableState<Boolean>,
        onLoadFinished: (String) -> Unit,
        onTitleLoaded: (String) -> Unit,
        onLoadFailed: (Int) -> Unit,
        onLoadStarted: (String) -> Unit,
        onDownload: (String) -> Unit
    ) {
        // Used as alpha, so the page is invisible until progress arrives; progress 45 gives 0.45,
        // and 100 gives fully opaque.
        var loadingState by remember { mutableFloatStateOf(0f) }
        // Kept in saved state so it survives recreation; the update block refreshes it from
        // hasPreviousPage.
        val savedCanGoBack = rememberSaveable { mutableStateOf(hasPreviousPage.value) }

        // The factory runs once per view, so url, title and the callbacks are captured from the
        // first composition; a later url value does not reload the page.
        AndroidView(
            factory = { context ->
                val webView = WebView(context)
                webView.setDownloadListener { downloadUrl, _, _, _, _ -> onDownload(downloadUrl) }
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView, pageUrl: String, favicon: Bitmap?) {
                        super.onPageStarted(view, pageUrl, favicon)
                        onLoadStarted(pageUrl)
                    }

                    override fun onPageFinished(view: WebView, pageUrl: String) {
                        super.onPageFinished(view, pageUrl)
                        // Read after each finished page, so it reflects history that includes the
                        // page just loaded.
                        hasPreviousPage.value = view.canGoBack()
                        onLoadFinished(pageUrl)
                        // The page's own title is reported only when the caller gave none; orEmpty
                        // covers a WebView title of null.
                        if (title.isEmpty()) {
                            onTitleLoaded(view.title.orEmpty())
                        }
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        super.onReceivedError(view, request, error)
                        // This overload also fires for failed subresources, not just the main
                        // page, so onLoadFailed can be called several times per load.
                        onLoadFailed(error.errorCode)
                    }
                }
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // newProgress is an integer from 0 to 100; dividing by a float keeps the
                        // fraction instead of truncating to 0.
                        loadingState = newProgress / 100.0f
                    }
                }
                webView.loadUrl(url)
                webView
            },
            modifier = Modifier
                .fillMaxSize()
                .setTagAndId(texts.webViewTag)
                .alpha(loadingState),
            onRelease = { webView -> webView.destroy() },
            update = { savedCanGoBack.value = hasPreviousPage.value }
        )
    }

    /**
     * Checks each of the three arguments for null with a message built at runtime, then wraps them
     * in a UsingStream, with the flag set to true, and passes it through the assembly hooks.
     */
    @JvmStatic
    fun using(
        resourceSupplier: Callable<*>,
        sourceSupplier: SourceSupplier,
        disposer: ResourceDisposer
    ): ReactiveStream {
        val supplierSeed = SourceKeySeed.value()
        NullChecks.requireNonNull(
            resourceSupplier,
            SupplierMessageDecoder.decode("", (supplierSeed xor -20493).toShort())
        )
        val functionSeed = SharedKeySeed.value()
        NullChecks.requireNonNull(
            sourceSupplier,
            FunctionMessageDecoder.decode("", (functionSeed xor 0x5271).toShort())
        )
        val offsetSeed = MessageKeySeed.value()
        // Offset and shift both come from runtime seeds XOR fixed constants.
        val offset = (offsetSeed xor 0x782d).toShort()
        val shiftSeed = MessageKeySeed.value()
        val shift = (shiftSeed xor 0x79fe).toShort()
        // Sized by char count, which is never smaller than the code point count, so the array
        // cannot overflow; only the first count entries are used.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val ch = iterator.next()
            val codec = CharCodec.of(ch)
            // Each code point is lowered by offset plus its index plus shift; with offset 3 and
            // shift 1, the entry at index 2 drops by 6.
            codePoints[count] = codec.encode(codec.decode(ch) - (offset + count) - shift)
            count++
        }
        NullChecks.requireNonNull(disposer, String(codePoints, 0, count))
        return AssemblyHooks.onAssembly(UsingStream(resourceSupplier, sourceSupplier, disposer, true))
    }

    /**
     * Each call returns a fresh builder with the default registration already applied.
     */
    @JvmStatic
    fun createBuilder(): ConfiguredBuilder = ConfiguredBuilder().register(DefaultRegistration())

    @JvmStatic
    fun adapt(source: SourcePublisher): AdaptedStream = PublisherAdapter(source)

    @JvmStatic
    fun digestToLongs(bytes: ByteArray): LongArray {
        // The digest algorithm name is produced at runtime; getInstance throws
        // NoSuchAlgorithmException if the name is not supported.
        val algorithmSeed = DigestKeySeed.value() xor 0x4e4f463f
        val algorithmKey = SharedKeySeed.value()
        val digest = MessageDigest.getInstance(
            DigestNameDecoder.decode("", (algorithmSeed xor algorithmKey).toShort())
        )
        // The first digest covers all of bytes followed by its first four bytes again; for
        // [a,b,c,d,e] it hashes a b c d e a b c d, and input shorter than 4 bytes makes update
        // throw.
        digest.update(bytes)
        digest.update(bytes, 0, 4)
        val firstDigest = digest.digest()
        // digest() resets the instance, so the second hash covers only the first 16 bytes of the
        // first digest; a digest shorter than 16 bytes makes this throw.
        digest.update(firstDigest, 0, 16)
        val secondDigest = digest.digest()

        // Each part is read by a static (ByteArray, Int) -> Long method looked up at runtime.
        val headSeed = ReflectionKeySeed.value() xor 0x518574ec
        val headKey = SharedKeySeed.value()
        val headLookup = LookupKeySeed.value()
        val headClass = Class.forName(
            HeadClassDecoder.decode(
                "",
                (headLookup xor headSeed).toShort(),
                (LookupKeySeed.value() xor (headKey xor 0x76fe7dac)).toShort()
            )
        )
        val headTypes = arrayOfNulls<Class<*>>(2)
        headTypes[0] = ByteArray::class.java
        headTypes[1] = Int::class.javaPrimitiveType
        // The length comes from a runtime seed and must equal the method's two parameters, or
        // invoke throws IllegalArgumentException.
        val headArgs = arrayOfNulls<Any>(ReflectionKeySeed.value() xor 0x51850619)
        headArgs[0] = firstDigest
        // The head value is read from the first digest at offset 0, the middle value at offset 8,
        // and the tail value from the second digest at offset 0.
        headArgs[1] = 0
        val headMethodKey = SharedKeySeed.value() xor 0x76fe6392
        val headMethodSeed = MethodKeySeed.value()
        val headMethod = headClass.getDeclaredMethod(
            HeadMethodDecoder.decode("", (headMethodSeed xor headMethodKey).toShort()),
            *headTypes
        )
        val headResult: Any?
        try {
            // setAccessible allows non-public methods to be called. Unwrapping
            // InvocationTargetException rethrows the callee's own exception, and the same pattern
            // is repeated for the middle and tail lookups.
            headMethod.isAccessible = true
            headResult = headMethod.invoke(null, *headArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The boxed result is cast to Long; a null or non-Long return throws here.
        val head = headResult as Long

        val middleClass = Class.forName(
            MiddleClassDecoder.decode("", (MessageKeySeed.value() xor 0x3690).toShort())
        )
        val middleTypes = arrayOfNulls<Class<*>>(2)
        middleTypes[0] = ByteArray::class.java
        middleTypes[1] = Int::class.javaPrimitiveType
        val middleArgs = arrayOfNulls<Any>(2)
        middleArgs[0] = firstDigest
        middleArgs[1] = 8
        val middleMethodKey = SharedKeySeed.value()
        val middleMethodShift = SharedKeySeed.value()
        val middleMethod = middleClass.getDeclaredMethod(
            MiddleMethodDecoder.decode(
                "",
                (middleMethodKey xor 0x516b).toShort(),
                (middleMethodShift xor 0x4528).toShort()
            ),
            *middleTypes
        )
        val middleResult: Any?
        try {
            middleMethod.isAccessible = true
            middleResult = middleMethod.invoke(null, *middleArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val middle = middleResult as Long

        val tailKey = SourceKeySeed.value()
        val tailClass = Class.forName(
            TailClassDecoder.decode(
                "",
                (tailKey xor -0x2433).toShort(),
                (SourceKeySeed.value() xor -0x282b).toShort()
            )
        )
        val tailTypes = arrayOfNulls<Class<*>>(2)
        tailTypes[0] = ByteArray::class.java
        tailTypes[1] = Int::class.javaPrimitiveType
        val tailArgs = arrayOfNulls<Any>(2)
        tailArgs[0] = secondDigest
        tailArgs[1] = 0
        val tailMethodSeed = LookupKeySeed.value()
        val tailMethod = tailClass.getDeclaredMethod(
            TailMethodDecoder.decode("", (0x5a26 xor tailMethodSeed).toShort()),
            *tailTypes
        )
        val tailResult: Any?
        try {
            tailMethod.isAccessible = true
            tailResult = tailMethod.invoke(null, *tailArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val tail = tailResult as Long

        // For head 1100, middle 1010 and tail 0110 in binary, the result is 0110, 1100 and 0000;
        // the last entry equals head XOR middle XOR tail, and the first repeats mixed.
        val mixed = head xor middle
        val result = LongArray(3)
        result[0] = head xor middle
        result[1] = middle xor tail
        result[2] = tail xor mixed
        return result
    }
}
