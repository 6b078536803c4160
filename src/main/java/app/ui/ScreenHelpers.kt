/*
 * Holds top-level helpers that mostly stand alone: buffering an HTTP response body, finding a
 * class's generic supertype by reflection, reading a service and shared objects from global
 * holders, and Compose previews plus an error dialog. Only getSupertype calls itself and
 * ThemePreview wraps BrandNotListedPreview. The one piece of state written here is the registry
 * cached in RegistryHolder on first use.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import okhttp3.ResponseBody
import okio.Buffer
import java.lang.reflect.Type

// Reads the whole body into memory so it can be consumed after the source is closed.
fun buffer(body: ResponseBody): ResponseBody {
    val buffer = Buffer()
    body.source().readAll(buffer)
    // The original contentLength is passed on, so the copy reports the declared length, which is
    // -1 when the server gave none.
    return ResponseBody.create(body.contentType(), body.contentLength(), buffer)
}

/**
 * Finds how supertype is parameterized as seen from contextRawType, searching interfaces first and
 * then the superclass chain. For example, ArrayList with supertype List gives the directly
 * declared List<E>.
 */
fun getSupertype(contextType: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
    if (supertype == contextRawType) return contextType;
    if (supertype.isInterface) {
        val interfaces = contextRawType.interfaces;
        var index = 0;
        val count = interfaces.size;
        while (index < count) {
            val interfaceClass = interfaces[index];
            if (interfaceClass == supertype) {
                // genericInterfaces lines up with interfaces, so the same index gives the
                // parameterized form of that interface.
                return contextRawType.genericInterfaces[index];
            }
            // The match is indirect here, so the search goes on from that interface with its
            // generic form as the new context.
            if (supertype.isAssignableFrom(interfaceClass)) {
                return getSupertype(
                    contextRawType.genericInterfaces[index],
                    interfaces[index],
                    supertype
                );
            }
            index += 1;
        }
    }
    if (!contextRawType.isInterface) {
        var rawType: Class<*> = contextRawType;
        // Stops at Object. Interface contexts skip this loop, since they have no superclass chain.
        while (rawType != Any::class.java) {
            val nextSuperclass = rawType.superclass;
            if (nextSuperclass == supertype) {
                return rawType.genericSuperclass;
            }
            if (supertype.isAssignableFrom(nextSuperclass)) {
                return getSupertype(rawType.genericSuperclass, nextSuperclass, supertype);
            }
            rawType = nextSuperclass;
        }
    }
    // Falls back to the raw class when no path is found, for instance when supertype is not
    // related to contextRawType.
    return supertype;
}

/**
 * The cast throws if InjectedValues holds null or an object of another type for IPenDataService.
 */
fun penDataService(viewModel: NfcPairingRequest): IPenDataService {
    val obj: Any? = InjectedValues.get(IPenDataService::class)
    val service = obj as IPenDataService
    return service
}

@Composable
private fun ThemePreview() {
    DexPolarisUITheme {
        BrandNotListedPreview()
    }
}

@Composable
fun BrandNotListedPreview() {
    // Not remembered, so every recomposition of the preview builds a new view model.
    val viewModel = BrandNotListedSupportViewModel()
    val navController = rememberNavController()
    BrandNotListedScreen(
        inputListener = viewModel,
        navController = navController,
        navCallback = NavCallback(),
    )
}

@Composable
fun ErrorDialog(uiText: BtoEventsTextState, errorCallback: (() -> Unit), dismissCallback: (() -> Unit), horizontalPadding: Int) {
    val title = stringResource(R.string.error_title)
    val message = stringResource(R.string.error_message)
    // The message is split around a token decoded from an encoded string with two key-derived
    // values.
    val clickableToken: String = StringDecoder16.decode(
        "",
        (KeyProvider.key() xor 0x13b0).toShort(),
        (KeyProvider.key() xor 0x34d9).toShort()
    )
    // The token stays at the end of the first part. If the message lacks it, substringBefore and
    // substringAfter both return the whole message.
    val beforeClickable = message.substringBefore(clickableToken) + clickableToken;
    val afterClickable = stringResource(R.string.error_message).substringAfter(clickableToken)

    // Closing the box calls errorCallback. dismissCallback is reached only through DismissButton
    // at the bottom.
    DexInfoBox(
        type = InfoBoxType.Error,
        title = title,
        beforeTextButton = beforeClickable,
        afterTextButton = afterClickable,
        showOneButton = true,
        onCloseClick = { errorCallback() },
    )

    Spacer(Modifier.height(16.dp))

    BtoEventsContent(uiText)

    DexText(
        text = stringResource(R.string.error_action),
        style = DexPolarisUITheme.typography.body3.regular.textPrimary
    )
    Spacer(Modifier.height(15.dp))
    ErrorDetail(horizontalPadding)
    Spacer(Modifier.size(16.dp))
    DismissButton(dismissCallback)
}

// Lazily creates the shared registry on first use.
fun registry(): Registry {
    if (RegistryHolder.instance == null) {
        // The new Registry gets a RegistryEntry under RegistryKeys.DEFAULT, is cast back, built
        // and stored, so later calls return this cached instance.
        RegistryHolder.instance = (RegistryExtensions.register(Registry(), RegistryKeys.DEFAULT, RegistryEntry()) as Registry).build()
    }
    return RegistryHolder.instance as Registry
}

/**
 * Returns whatever SharedStateHolder holds at the moment, without creating or caching anything.
 */
fun sharedState(): SharedState {
    return SharedStateHolder.current
}
