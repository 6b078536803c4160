/*
 * Defines Compose screens for pen dose data and a permission prompt, plus top-level helpers that
 * mostly forward to other objects. DoseWarningContent branches on a DoseScreenState value. It
 * shows a placeholder, a warning icon that displays the state as a toast when tapped, or one of
 * two ready layouts that receive the same callbacks in the same order. getInstalledPackages and
 * xor reach their targets through reflection. Each one unwraps InvocationTargetException, so the
 * caller sees the exception the target threw rather than the reflective wrapper.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Chooses what to draw only from doseState. Any state other than the three handled kinds draws
 * nothing, and onEvent5 is still called from the launch effect.
 */
@Composable
fun DoseWarningContent(
    modifier: Modifier = Modifier,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    config: TopAppBarConfig? = null,
    content: DoseTrendGraphStrings,
    state: DoseListState,
    isActive: Boolean,
    onBack: () -> Unit,
    onEvent1: (Any) -> Unit,
    onEvent2: () -> Unit,
    onEvent3: (Any) -> Unit,
    onEvent4: () -> Unit,
    doseState: DoseScreenState,
    onEvent5: (Any) -> Unit,
    onEvent6: (Any) -> Unit,
    useAlternateLayout: Boolean,
    onEvent7: () -> Unit,
) {
    val context = LocalContext.current
    // The key is a constant, so the effect starts once when this composable enters composition and
    // does not restart on recomposition. onEvent5 receives the effect's coroutine scope, which is
    // cancelled when the composable leaves composition.
    LaunchedEffect("") {
        onEvent5(this)
    }
    when {
        // The placeholder is matched by equality, while the next two branches match by type and
        // smart-cast doseState for use inside them.
        doseState == DoseScreenPlaceholder -> {
            DosePlaceholderScreen(modifier)
        }
        doseState is DoseScreenWarning -> {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The toast text is doseState's toString, taken at the moment of the tap,
                        // shown with the context read from LocalContext.
                        Toast.makeText(context, doseState.toString(), Toast.LENGTH_LONG).show()
                    },
                )
            }
        }
        doseState is DoseScreenReady -> {
            // Both layouts take the identical positional argument list. onEvent5 is not among the
            // arguments because it is only used by the launch effect above.
            if (useAlternateLayout) {
                AlternateDoseLayout(
                    onBack, insets, modifier, config, content, state, isActive, doseState,
                    onEvent1, onEvent2, onEvent3, onEvent4, onEvent6, onEvent7,
                )
            } else {
                DefaultDoseLayout(
                    onBack, insets, modifier, config, content, state, isActive, doseState,
                    onEvent1, onEvent2, onEvent3, onEvent4, onEvent6, onEvent7,
                )
            }
        }
        else -> {}
    }
}

/**
 * Stacks a title, body and footnote, then two info boxes of the same type. Only the second box has
 * a click handler, and tapping it calls onGranted.
 */
@Composable
fun PermissionRequestScreen(
    onGranted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These descriptions are resolved up front because the semantics blocks below are not
    // composable and cannot call stringResource themselves.
    val titleDescription = stringResource(StringIds.titleDescription)
    val bodyDescription = stringResource(StringIds.bodyDescription)
    val footnoteDescription = stringResource(StringIds.footnoteDescription)
    val actionDescription = stringResource(StringIds.actionDescription)
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge)) {
            Spacer(Modifier.height(DexPolarisUITheme.spacing.large))
            val title = stringResource(StringIds.title)
            val titleStyle = DexPolarisUITheme.typography.title1.medium.textPrimary
            DexText(
                text = title,
                modifier = Modifier.semantics { contentDescription = titleDescription },
                style = titleStyle,
                tagAndId = "",
            )
            Spacer(Modifier.height(DexPolarisUITheme.spacing.small))
            val body = stringResource(StringIds.body)
            val bodyStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
            DexText(
                text = body,
                modifier = Modifier.semantics { contentDescription = bodyDescription },
                style = bodyStyle,
                tagAndId = "",
            )
            Spacer(Modifier.height(DexPolarisUITheme.spacing.large))
            val footnote = stringResource(StringIds.footnote)
            val footnoteStyle = DexPolarisUITheme.typography.footnote3.regular.textPrimary
            DexText(
                text = footnote,
                modifier = Modifier
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.large,
                        vertical = DexPolarisUITheme.spacing.large,
                    )
                    .semantics { contentDescription = footnoteDescription },
                style = footnoteStyle,
                tagAndId = "",
            )
            // Both info boxes share this type. The second one differs by its background colour,
            // smaller vertical padding, empty title and click handler.
            val infoBoxType = InfoBoxType.DefaultSecondary
            val infoMessage = stringResource(StringIds.infoMessage)
            DexInfoBox(
                type = infoBoxType,
                title = infoMessage,
                showCloseButton = false,
                showIcon = true,
                tagAndId = "",
                horizontalPadding = DexPolarisUITheme.spacing.large,
                verticalPadding = DexPolarisUITheme.spacing.large,
            )
            val actionBackground = DexPolarisUITheme.colorScheme.surfacePrimary
            val actionLabel = stringResource(StringIds.actionLabel)
            // The label goes in description rather than title, and the semantics description
            // replaces what accessibility services read for this box.
            DexInfoBox(
                type = infoBoxType,
                modifier = Modifier
                    .padding(vertical = DexPolarisUITheme.spacing.large)
                    .semantics { contentDescription = actionDescription },
                title = "",
                description = actionLabel,
                showCloseButton = false,
                showIcon = true,
                tagAndId = "",
                backgroundColor = actionBackground,
                horizontalPadding = DexPolarisUITheme.spacing.large,
                verticalPadding = DexPolarisUITheme.spacing.medium,
                onClick = onGranted,
            )
        }
    }
}

/**
 * Draws the pen image clipped to rounded corners. FillWidth scales it so its width matches the
 * bounds and its height follows the aspect ratio.
 */
@Composable
fun PenPreview() {
    val modifier = Modifier.clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius30))
    val taggedModifier = modifier.setTagAndId("")
    Image(
        painter = painterResource(DrawableIds.penImage),
        contentDescription = null,
        modifier = taggedModifier,
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Returns true only when the conversion and penStatusSet are both non-null and hasSyncError
 * reports true. A null at either step compares unequal to true and gives false.
 */
fun isDoseFlagged(dose: PenDose) = QueueDrainer.convert(dose)?.penStatusSet?.let { ErrorExtractor.hasSyncError(it) } == true

/**
 * Reads the status set from the dose's metaData through PenStatusFlags.
 */
fun penStatusesOf(dose: PenDose): Set<*> = PenStatusFlags.fromMetaData(dose.metaData)

/**
 * Forwards the list unchanged to the submitList of KeyTable2.keys.
 */
fun submitList(list: List<*>) {
    KeyTable2.keys.submitList(list)
}

/**
 * Builds a list of PackageInfo by walking PackageListCache's packages and looking up each one
 * again by name through a reflectively obtained PackageManager. Entries whose flag field has its
 * lowest bit set are left out.
 */
@Throws(Throwable::class)
fun getInstalledPackages(context: Context): List<PackageInfo> {
    val list = mutableListOf<PackageInfo>()
    val targetClass: Class<*> = Class.forName("")
    val method: Method = targetClass.getMethod("")
    // The context is the receiver of a no-argument reflective call, and the result is cast to
    // PackageManager on the next line.
    val managerResult: Any? = try {
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val packageManager = managerResult as PackageManager
    // Entries with a null applicationInfo skip the flag test and always go on to the lookup.
    for (packageInfo in PackageListCache.getInstalledPackages(context)) {
        if (packageInfo.applicationInfo != null) {
            val applicationInfo = packageInfo.applicationInfo
            var fieldValue: Any? = null
            try {
                val infoClass: Class<*> = Class.forName("")
                val field: Field = if (1 != 0) infoClass.getField("") else infoClass.getDeclaredField("")
                field.isAccessible = true
                // Reads the field through reflection from this package's applicationInfo.
                fieldValue = field.get(applicationInfo)
            } catch (e: Throwable) {
            }
            // packages whose lowest flag bit is set are skipped
            if (((fieldValue as Int) and 1) != 0) {
                continue
            }
        }
        val packageName = packageInfo.packageName
        val managerClass: Class<*> = Class.forName("")
        // The lookup signature takes two parameters, the second a primitive int. It is called with
        // the package name and the integer 4102.
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        parameterTypes[0] = Class.forName("")
        parameterTypes[1] = Int::class.javaPrimitiveType
        val arguments = arrayOfNulls<Any>(2)
        arguments[0] = packageName
        arguments[1] = 4102
        try {
            val infoMethod: Method = managerClass.getMethod("", *parameterTypes)
            val info: Any? = try {
                infoMethod.isAccessible = true
                infoMethod.invoke(packageManager, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A NameNotFoundException thrown by the target reaches this catch after unwrapping, so
            // only that package is dropped. Any other exception ends the whole call. The list
            // keeps the cache's order.
            list.add(info as PackageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            // the package is left out of the result
        }
    }
    return list
}

/**
 * Derives an int from seed and several mask sources, passes it to a static int method found by
 * reflection, and XORs the method's result into value. Applying it twice with the same result
 * restores value.
 */
@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
fun xor(value: Int, seed: Long): Int {
    // seed selects which bits of the combined long survive, and toInt keeps the low 32 of them.
    val masked = ((SeedSource.longSeed() xor (0x357f9aebb04c2e79L xor 0x731e9ca90e0262cfL)) and seed).toInt()
    val mixed = MaskSource.mask() xor (0x54a983d8 xor 0xbd2f627e.toInt())
    val key = masked xor mixed
    val radixDigits = Integer.parseInt("", RadixMaskSource.mask() xor (0x556b5a97 xor 0x1b247574))
    // Keeps the low four bits and adds one. For example, digits 0x2A give 10 + 1 = 11.
    val radix = (radixDigits and 15) + 1
    val shift = Integer.parseInt("", radix) shr 18
    val targetClass: Class<*> = Class.forName("")
    // Uses Int arithmetic, so large keys wrap on overflow. With key = 1 and shift = 0: 1 + 1 + 0 +
    // 4 * 1 = 6.
    val argument = key * key + key + shift * key * (key shl 2) + (key shl 2) * (key shl shift)
    // getDeclaredMethod also finds non-public methods, and isAccessible lets them be called. The
    // null receiver means the method is static.
    val method: Method = targetClass.getDeclaredMethod("", Int::class.javaPrimitiveType)
    val result: Any? = try {
        method.isAccessible = true
        method.invoke(null, argument)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    return value xor (result as Int)
}

/**
 * Any Throwable from apply, checked or not, is passed to ErrorWrapping.wrap, and whatever that
 * returns is thrown in its place.
 */
fun <T, R> applyFunction(function: ValueFunction<T, R>, value: T): R {
    try {
        return function.apply(value)
    } catch (e: Throwable) {
        throw ErrorWrapping.wrap(e)
    }
}

/**
 * The current time and clock state are read only on the first access. Later accesses reuse the
 * time window picked then.
 */
fun createTimeWindow(graph: AppGraph): Lazy<*> = lazy { PenDosingHistoryAccess.pickDoseHistoryTimeWindow(ClockManager.currentTimeMillis, graph.timeSyncManager.clockSkewState.value.clockState) }

/**
 * Each call builds a new HandlerCoroutineContext and configures it from source. No instance is
 * shared between calls.
 */
fun pickLarger(source: HandlerSource): HandlerCoroutineContext<*> {
    return HandlerCoroutineContext<Any?>().fromSource(source)
}

/**
 * Works like pickLarger, but configures the new context from settings.
 */
fun contextFromSettings(settings: HandlerSettings): HandlerCoroutineContext<*> {
    return HandlerCoroutineContext<Any?>().fromSettings(settings)
}

/**
 * Adds the value's hashCode after its formatted class name. Two objects of one class get the same
 * result whenever their hash codes are equal.
 */
fun nameOf(value: Any): String = ClassNameFormatter.format(value::class) + "" + value.hashCode()
