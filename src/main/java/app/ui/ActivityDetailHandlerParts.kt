package app.ui

import android.content.Context
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexTitleBottomSheet
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * The members that once stood in ActivityDetailHandler and read names the tree does not hold. The messenger
 * handler (MessengerCallbacks with onConnected/disconnect/onSync, the ConnectionRequest parcelable) and, from the
 * companion: ActivityDetailContent (ActivityDetailContentStringCollection, EnhancedEventsFeatureFlags,
 * ActivityDetailLogReference, ActivityDetailScreen, defaultExtras/currentScope), createTimedTask/wrapItem (Worker,
 * ComposeScreens2), inflate (ComposeBinding), wrapSource (StreamAssembly, StreamSourceAdapter), the top-app-bar
 * previews (another version of DexTopAppBar/TopAppBarActions), getPackageChecksum (SeedHolder.lookup),
 * requireNonNullValue (NullArgumentException), TrendGraphSection (SheetStringCollection, TitleSheetContent) and
 * InfoBoxSection (InfoBoxFooter). They stand apart so that ActivityDetailHandler and its hidden-string helpers,
 * which many classes call, do not wait on them.
 */
class ActivityDetailHandlerParts(messengerCallbacks: MessengerCallbacks) : Handler() {
    @JvmField
    val messengerCallbacksRef: WeakReference<MessengerCallbacks?>

    @JvmField
    var messengerRef: WeakReference<Messenger?>? = null

    init {
        this.messengerCallbacksRef =
            WeakReference<MessengerCallbacks?>(messengerCallbacks)
    }

    override fun handleMessage(msg: Message) {
        if (messengerRef == null || messengerRef!!.get() == null || messengerCallbacksRef.get() == null
        ) {
            return
        }

        val data = msg.data
        NullChecks.checkNotNull(data)

        val callbacks: MessengerCallbacks = messengerCallbacksRef.get()!!
        val messenger: Messenger? = messengerRef!!.get()
        try {
            when (msg.what) {
                1 -> {
                    val connectBundle: Bundle? = data.getBundle("")
                    NullChecks.checkNotNull(connectBundle)
                    callbacks.onConnected(
                        messenger,
                        data.getString(""),
                        data.getParcelable<ConnectionRequest>(""),
                        connectBundle
                    )
                }

                2 -> callbacks.disconnect(messenger)

                3 -> {
                    val serverClientVersion2: Bundle? = data.getBundle("")
                    NullChecks.checkNotNull(serverClientVersion2)
                    val dataBundle: Bundle? = data.getBundle("")
                    NullChecks.checkNotNull(dataBundle)
                    callbacks.onSync(
                        messenger,
                        data.getString(""),
                        data.getParcelableArrayList<Parcelable>(""),
                        serverClientVersion2,
                        dataBundle
                    )
                }

                else -> Unit
            }
        } catch (ignored: BadParcelableException) {
            if (msg.what == 1) {
                callbacks.disconnect(messenger)
            }
        }
    }

    fun setMessenger(messenger: Messenger) {
        this.messengerRef = WeakReference<Messenger?>(messenger)
    }

    companion object {
        @JvmStatic
        @Composable
        fun ActivityDetailContent(
            navController: NavHostController,
            modifier: Modifier = Modifier,
            contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
            topAppbarConfig: TopAppBarConfig? = null,
            onBackClick: () -> Unit,
            onCopyText: (String) -> Unit,
            onEditEventClick: () -> Unit,
            onShowNotification: (String) -> Unit,
            onShowToast: (String) -> Unit,
            onTimeZoneInfoClick: (String) -> Unit,
            onViewGlucoseFullscreen: (String) -> Unit
        ) {
            val owner: ViewModelStoreOwner =
                LocalViewModelStoreOwner.current ?: throw IllegalStateException("")
            val extras = defaultExtras(owner)
            val scope = currentScope()
            val model: ViewModel = resolve(
                ActivityDetailViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                null
            )
            val viewModel: ActivityDetailViewModel = model as ActivityDetailViewModel
            val stringCollection: ActivityDetailContentStringCollection =
                viewModel.eventsContentStringCollection
            val eventsFeatureFlag: EnhancedEventsFeatureFlags =
                viewModel.enhancedEventsFeatureFlags
            val isG7: Boolean = viewModel.isG7
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val selectedEventId = viewModel.eventId
            LaunchedEffect(selectedEventId) {
                viewModel.loadEventDetails()
            }
            val chartTitle: ActivityDetailEventHandler =
                ActivityDetailEventHandler(onShowToast, viewModel, onCopyText)
            val logFilePath: ActivityDetailLogReference =
                ActivityDetailLogReference(viewModel)
            val workoutList: WorkoutEventClickHandler = WorkoutEventClickHandler(
                viewModel,
                onShowNotification,
                stringCollection,
                onViewGlucoseFullscreen,
                navController
            )
            ActivityDetailScreen(
                modifier,
                contentWindowInsets,
                topAppbarConfig,
                stringCollection,
                eventsFeatureFlag,
                isG7,
                onBackClick,
                chartTitle,
                logFilePath,
                workoutList,
                onEditEventClick,
                uiState,
                onShowToast,
                onTimeZoneInfoClick
            )
        }

        @JvmStatic
        fun createTimedTask(
            start: Long,
            count: Long,
            initialDelay: Long,
            period: Long,
            unit: TimeUnit?,
            scheduler: Scheduler?
        ): Worker? {
            if (count >= 0L) {
                if (count == 0L) {
                    return ComposeScreens2.instance().schedule(initialDelay, unit, scheduler)
                } else {
                    val end = start + (count - 1L)
                    if (start > 0L && end < 0L) {
                        throw IllegalArgumentException("")
                    }
                    ReflectionHelper.requireNonNull(unit, "")
                    ReflectionHelper.requireNonNull(scheduler, "")
                    val clampedDelay = max(0L, initialDelay)
                    val clampedPeriod = max(0L, period)
                    return DateFormatter.schedule(
                        CodePointIterator(start, end, clampedDelay, clampedPeriod, unit, scheduler)
                    )
                }
            } else {
                throw IllegalArgumentException("" + count)
            }
        }

        @JvmStatic
        @Composable
        fun TopAppBarPreviewContent(onNavigationClick: (Boolean) -> Unit, isEnabled: Boolean) {
            val type = TopAppBarType.Small
            val strings = TopAppBarStringCollection("")
            val onBack = remember(onNavigationClick, isEnabled) {
                { onNavigationClick(isEnabled) }
            }
            val actions = TopAppBarActions(
                showNavigationIcon = true,
                onNavigationClick = onBack
            )
            DexTopAppBar(type, strings, actions, testTag = "")
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ComposeBinding {
            val view = inflater.inflate(LayoutIds.resId, parent, false)
            if (attachToParent) {
                parent.addView(view)
            }
            return FrameComposeBinding.bind(view)
        }

        @JvmStatic
        fun wrapSource(source: StreamSource): SourceStream {
            if (source is SourceStream) {
                return StreamAssembly.onCreate(source)
            }
            ReflectionHelper.requireNonNull(source, "")
            return StreamAssembly.onCreate(StreamSourceAdapter(source))
        }

        @JvmStatic
        fun wrapItem(item: Any?): Worker? {
            ReflectionHelper.requireNonNull(item, "")
            return DateFormatter.schedule(ItemSource(item))
        }

        // Hashes the installed APK of the given package, unless a cached value exists.
        @JvmStatic
        fun getPackageChecksum(packageName: String?): String? {
            val cache: String? = SeedHolder.lookup(packageName)
            if (cache != null) {
                return cache
            }

            val contextGetter = Class.forName("").getDeclaredMethod("")
            val context: Any? = try {
                contextGetter.isAccessible = true
                contextGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val packages = PackageListCache.getInstalledPackages(context as Context)
            for (pkg in packages) {
                val appInfo = pkg.applicationInfo
                if (appInfo != null && pkg.packageName == packageName) {
                    val digest: MessageDigest
                    try {
                        digest = MessageDigest.getInstance("")
                    } catch (ignored: NoSuchAlgorithmException) {
                        return null
                    }
                    val buffer = ByteArray(8192)
                    var result: String? = null

                    var sourceDir: Any? = null
                    try {
                        val field = Class.forName("").getField("")
                        field.isAccessible = true
                        sourceDir = field.get(appInfo)
                    } catch (ignored: Throwable) {}
                    try {
                        FileInputStream(sourceDir as String?).use { input ->
                            var bytesRead: Int
                            while (input.read(buffer).also { bytesRead = it } > 0) {
                                digest.update(buffer, 0, bytesRead)
                            }
                        }
                        result = Base64Util.encode(digest.digest())
                    } catch (ignored: IOException) {
                        return null
                    }
                    return result
                }
            }
            return null
        }

        @JvmStatic
        @Composable
        fun PreviewContent() {
            DexPolarisUITheme {
                TopAppBarPreviewContent({}, false)
            }
        }

        @JvmStatic
        fun requireNonNullValue(o: Any?) {
            if (o == null) {
                throw NullArgumentException()
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun TrendGraphSection(
            strings: ActivityDetailContentStringCollection,
            onPrimaryClick: () -> Unit,
            onSecondaryClick: () -> Unit,
            onVisibilityChange: (Boolean) -> Unit,
            onDismiss: () -> Unit,
            onLinkClick: () -> Unit
        ) {
            val sheetStrings: SheetStringCollection = strings.sheetStrings
            val sheetState = rememberModalBottomSheetState(true)
            val title = sheetStrings.title
            val subtitle = strings.subtitle
            val onDismissRequest = remember(onVisibilityChange, onDismiss) {
                {
                    onVisibilityChange(false)
                    onDismiss()
                }
            }
            val onCloseClick = remember(onVisibilityChange, onDismiss) {
                {
                    onVisibilityChange(false)
                    onDismiss()
                }
            }
            DexTitleBottomSheet(
                sheetState,
                onDismissRequest,
                {},
                onCloseClick,
                title,
                "",
                subtitle,
                testTag = ""
            ) {
                TitleSheetContent(sheetStrings, onPrimaryClick, onVisibilityChange, onSecondaryClick, onLinkClick)
            }
        }

        @JvmStatic
        @Composable
        fun InfoBoxSection() {
            val spacing = 12.dp
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = spacing)
                    .background(colorResource(ColorIds.infoBoxBackground), RoundedCornerShape(spacing))
            ) {
                DexInfoBox(
                    type = InfoBoxType.DefaultPrimary,
                    title = stringResource(StringIds.infoBoxTitle),
                    message = stringResource(StringIds.infoBoxMessage),
                    showButton = true,
                    buttonText = stringResource(StringIds.infoBoxButton),
                    titleTestTag = "",
                    messageTestTag = "",
                    buttonTestTag = "",
                    iconTestTag = ""
                )
                Column {
                    InfoBoxFooter()
                }
            }
        }
    }
}
