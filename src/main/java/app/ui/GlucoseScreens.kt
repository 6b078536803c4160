/*
 * Builds Compose screens for messages, readings and statuses, and also handles paged callback
 * results and service binding. Results arriving at onResult are turned into a lookup table by
 * ConflictListHelper, then cut per registered payload by subPage using the paging values each
 * payload Bundle carries. The companion object holds stateless helpers: composables that read
 * theme spacing and typography, an AIDL-style binder lookup, a seven-way flow combiner and a pen
 * rename that forwards to its manager. The only shared state is host, whose callbackRef supplies
 * the registry consulted on each result.
 */
package app.ui

import android.os.Bundle
import android.os.IBinder
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Keeps host so that onResult can reach the callback registry; onResult and onError are reached
 * through CallbackHandle.
 */
class GlucoseScreens(val host: ListenerBinderHolder): CallbackHandle {

    /**
     * Returns the page of [list] selected by the two paging values in [bundle],
     * or the whole list when neither is set.
     */
    fun subPage(list: List<ConflictListHelper>?, bundle: Bundle): List<ConflictListHelper>? {
        if (list == null) {
            return null
        }

        // Both values default to -1, so a Bundle that sets neither one returns the whole list
        // below.
        val offset = bundle.getInt("", -1)
        val limit = bundle.getInt("", -1)

        if (offset == -1 && limit == -1){
            return list
        }

        // Paging counts whole pages, not items: offset 2 with limit 10 gives startIndex 20 and
        // endIndex 30, and with 25 items the result is items 20 to 24 because endIndex is clamped
        // to the list size.
        val startIndex = offset * limit
        val endIndex = ((offset * limit) + limit)

        return when {
            // A negative offset, a limit below 1 (offset 0 with limit 0, for example) or a start
            // at or past the end yields an empty list; setting only one of the two values also
            // lands here, since the -1 left in the other fails one of these checks.
            offset < 0 || limit < 1 || startIndex >= list.size -> Collections.emptyList()
            else -> list.subList(startIndex, if(endIndex > list.size) list.size else endIndex)
        }
    }

    override fun onError(message: String) {
        val holder = this.host
    }

    override fun onResult(tag: String, payload: List<*>) {
        // callbackRef may itself be null or may yield null, and in either case the registry branch
        // is skipped.
        val registry: CallbackRegistry? = this.host.callbackRef?.get()
        if (registry == null) {
            val holder = this.host
            ConflictListHelper.buildLookupTable(payload)
        } else {
            // The lookup table is built once here and reused for every registry entry in the loop.
            val resultList = ConflictListHelper.buildLookupTable(payload)
            val entries = registry.entries
            val payloadList = registry.payloadList

            var index = 0
            // Walks entries by position and reads payloadList at the same index, so payloadList
            // needs at least as many slots as entries; a null slot skips paging for that entry.
            while (index < entries.size) {
                val bundle = payloadList[index]
                if (bundle == null) {
                    val holder = this.host
                } else {
                    val holder = this.host
                    subPage(resultList, bundle)
                }
                index++
            }
        }
    }

    companion object {
        /**
         * [MessageCard] shows an image above a title text; both are tagged from [testTag].
         */
        @OptIn(ExperimentalComposeUiApi::class)
        @JvmStatic
        @Composable
        fun MessageCard(
            imageResId: Int,
            imageDescription: String,
            @StringRes titleResId: Int,
            modifier: Modifier = Modifier,
            testTag: String
        ) {
            // testTagsAsResourceId exposes the tags set inside this column as resource ids, so UI
            // automation tools outside Compose can find the image and the title.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
                ) {

                CardImage(
                    imageResId,
                    imageDescription,
                    Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                    testTag + "",
                    aspectRatio = 2f
                )
                // The 16 dp spacer separates the image from the title; zIndex 3 draws it above
                // siblings with a lower z value.
                Spacer(modifier = Modifier.size(16.dp).zIndex(3f))
                // Marked as a heading so screen readers can jump straight to the title.
                DexText(
                    text = stringResource(titleResId),
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .semantics { heading() },
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                    testTag = testTag + ""
                )
            }
        }

        /**
         * [ScreenScaffold] provides a full size [Scaffold] whose top bar calls [onBack].
         */
        @JvmStatic
        @Composable
        fun ScreenScaffold(onBack: () -> Unit, onEvent: (Any?) -> Unit) {
            // The top bar holds only the back button, and the content slot is left empty.
            Scaffold(
                modifier  = Modifier.fillMaxSize(),
                topBar = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            ) {
            }
        }

        /**
         * [ReadingSummary] shows the two texts of [reading] centred, read out as one description.
         */
        @JvmStatic
        @Composable
        fun ReadingSummary(reading: GraphLabel, validGaps: String) {
            // clearAndSetSemantics drops the semantics of the two texts below and sets one
            // description, subtitle then value with a space between them, so a screen reader reads
            // the pair as a single item in the same order as shown.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics { contentDescription = "${reading.subtitle()} ${reading.value()}" }
                    .testTag(validGaps + ""),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.large))
                DexText(
                    text = reading.subtitle(),
                    style = DexPolarisUITheme.typography.headline3.medium.textPrimary,
                    testTag = ""
                )
                DexText(
                    text = reading.value(),
                    style = DexPolarisUITheme.typography.body3.regular.textSecondary,
                    testTag = "")
                Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.small))
            }
        }

        /**
         * Shows a message for the model's current status; other statuses show nothing.
         */
        @JvmStatic
        @Composable
        fun StatusContent(model: StatusScreenModel, modifier: Modifier = Modifier) {
            // status is read once, and the branch chosen depends on its runtime type.
            val status = model.status.current
            when (status) {
                is EmptyStatus -> {
                    // An empty status gets a fixed localized title and subtitle.
                    val title = localizedText(EmptyStatusTitle)
                    val subtitle = localizedText(EmptyStatusSubtitle)
                    StatusMessage(title, "", modifier, subtitle)
                }
                is LoadedStatus -> {
                    // A loaded status gets a single title, built by formatting detail.amount into
                    // the LoadedStatusTitle text.
                    StatusMessage(
                        formattedText((model.status.current as LoadedStatus).detail.amount, LoadedStatusTitle),
                        "",
                        modifier
                    )
                }
                else -> {}
            }
        }

        @JvmStatic
        fun asInterface(iBinder: IBinder?): IEventsHistoryService? {
            if (iBinder == null) {
                return null
            }

            // queryLocalInterface returns an object only when the service lives in the same
            // process, so calls then go to it directly instead of through the proxy's parcel
            // marshalling.
            val queryInterface = iBinder.queryLocalInterface(IEventsHistoryService.DESCRIPTOR)

            // If the binder holds a local instance of the aidl, just return it
            return if (queryInterface != null && queryInterface is IEventsHistoryService) {
                queryInterface
            } else

            // return proxy to provide us access to the service
                EventsHistoryServiceProxy(iBinder)
        }

        /**
         * Combines seven flows, applying [transform] to their latest values.
         */
        @JvmStatic
        fun <T1, T2, T3, T4, T5, T6, T7, R> combinedFlow(
            flow1: Flow<T1>,
            flow2: Flow<T2>,
            flow3: Flow<T3>,
            flow4: Flow<T4>,
            flow5: Flow<T5>,
            flow6: Flow<T6>,
            flow7: Flow<T7>,
            transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
        ): Flow<R> {
            // combine has typed overloads only up to five flows, so seven flows use the array
            // form; each args slot holds the latest value of the flow at the same position, and
            // the casts restore its type. Nothing is emitted until every flow has emitted at least
            // once.
            return combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7) { args ->
                @Suppress("UNCHECKED_CAST")
                transform(
                    args[0] as T1,
                    args[1] as T2,
                    args[2] as T3,
                    args[3] as T4,
                    args[4] as T5,
                    args[5] as T6,
                    args[6] as T7
                )
            }
        }

        @JvmStatic
        suspend fun renamePen(penManager: PenManager3, penSession: PenSession2, name: String?) {
            // Suspends until the manager's renamePen returns; a null name is passed through
            // unchanged.
            penManager.renamePen(penSession, name)
        }
    }
}
