/*
 * Holds independent UI and runtime helpers: a nickname confirmation dialog built from string
 * resources, a default chart event style read from the theme, a flattening helper over an
 * iterable, a reflective method lookup and a node relinker. The two composables must be called
 * during composition because they read resources and theme values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexConfirmActionDialog
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Each element goes through the identity mapper and is flattened by flatMap, with the true flag
 * and maxConcurrency passed on unchanged.
 */
fun mergeDelayError(iterable: Iterable<*>, maxConcurrency: Int): ReactiveSource =
    ReactiveSources.fromIterable(iterable).flatMap(Mappers.identity(), true, maxConcurrency)

@Composable
fun NicknameConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onChange: (String) -> Unit,
) {
    val title = stringResource(R.string.dialog_title)
    val dialogMessage = stringResource(R.string.dialog_message)
    val hint = stringResource(R.string.dialog_hint)
    val confirmTitle = stringResource(R.string.dialog_save)
    
    // The dialog keeps no text for the caller: edits arrive only through onChange, and onConfirm
    // takes no argument, so the confirm handler must use the value collected by onChange.
    DexConfirmActionDialog(
        title = title,
        message = dialogMessage,
        textFieldPlaceholder = hint,
        onCancel = onDismiss,
        confirmText = confirmTitle,
        onConfirm = onConfirm,
        onTextFieldValueChange = onChange,
        textFieldOptions = NicknameTextFieldOptions(),
        testTag = ""
    )
}

@Composable
fun defaultEventStyle(): EventStyle = EventStyle(
    EventDisplayType.Capsule,
    DexPolarisUITheme.colorScheme.eventsDefault,
    capsuleStyle = CapsuleStyle.MiniCircle,
)

// Looks the method up on the object's class and, failing that, on each superclass in turn.
@Throws(NoSuchMethodException::class)
fun findMethod(target: Any, name: String, vararg parameterTypes: Class<*>): Method {
    var type: Class<*>? = target.javaClass
    // The loop ends when superclass returns null after Object. For example, a method declared only
    // on a parent fails on the target's own class, then is found one step up.
    while (type != null) {
        try {
            val declaredMethod = type.getDeclaredMethod(name, *parameterTypes)
            // Access is enabled so that private or otherwise inaccessible declared methods can
            // still be invoked by the caller.
            if (!declaredMethod.isAccessible) {
                declaredMethod.isAccessible = true
            }
            return declaredMethod
        } catch (e: NoSuchMethodException) {
            type = type.superclass
        }
    }
    val message = StringBuilder().append("").append(name).append("").append(Arrays.asList(*parameterTypes))
        .append("").append(target.javaClass).toString()
    throw NoSuchMethodException(message)
}

// Points both neighbours of the node back at it.
fun linkNode(node: LinkedNode) {
    // Both node.next and node.previous must already reference the intended neighbours before this
    // runs.
    node.next.previous = node
    node.previous.next = node
}
