/*
 * Gathers UI-layer helpers: composables that take a view model from the current dependency scope
 * and pass it, with callbacks, to a screen; a reader that extracts parameters from a file block;
 * pen operations that return errors; and a reflection helper that maps a type variable to its
 * concrete argument. The functions share no state, and each composable caches its view model per
 * scope.
 */
package app.ui

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration

import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.NoSuchElementException

/**
 * The vararg array is handed as a whole to CascadeFunction2.
 */
fun crossfade2(vararg transformations: Function2Operator): CascadeFunction2 {
    return CascadeFunction2(transformations)
}

/**
 * Builds a node whose range starts and ends at the same value.
 */
fun createNode(value: Int): Quadruple = Quadruple().withRange(value, value) as Quadruple

fun getUiState(this_getUiState: State<ScreenUiState>): ScreenUiState = this_getUiState.value

@Throws(BlockLookupException::class, IOException::class)
fun tryNewRandomAccessFile(file: RandomAccessFile): List<*> {
    // The first block id is computed at run time from a hash, not fixed.
    val blockId = HashConstants.getHash() xor 0x19dd7511
    val encode: FileBlock
    try {
        // Only a BlockLookupException from this first call is caught, so a failure of the fallback
        // call propagates to the caller.
        encode = DMathUtils.encode(file, blockId)
    } catch (e: BlockLookupException) {
        // Falls back to the other block id when the first one is not present.
        encode = DMathUtils.encode(file, 0x7109871a)
    }
    return SummaryFragmentArgs.extractBaseParameters(encode)
}

/**
 * Ignores every argument and always reports UnsupportedPenOperation.
 */
suspend fun kcWaitUntilActive(this_kcWaitUntilActive: Context, activity: Activity, activity2: NFCPenConfiguration): Any? {
    return PenResults.wrap(PenError(UnsupportedPenOperation))
}

@Composable
fun ConfirmButton(onClick: () -> Unit = {}) {
    val scope = currentDependencyScope()
    // Keyed on the scope, so the view model is fetched again only when the scope changes.
    val viewModel = remember(null, scope) { scope.get(CustomerMessageViewModel::class, null) as CustomerMessageViewModel }
    // Keyed on Unit, so messages load once when the button enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadMessages() }
    val onClickAction = remember(onClick) { { onClick() } }
    CustomerMessageComposables.CustomerMessageScreen(viewModel, onClickAction)
}

/**
 * Ignores the value and always returns a failure.
 */
suspend fun applyValue(this_applyValue: Context, value: Double): Any? {
    return PenFailure(PenError(UnsupportedPenOperation))
}

@Composable
fun NotificationRetryPrompt(
    this_NotificationRetryPrompt: ACMViewModel = currentDependencyScope().let { scope ->
        remember(null, scope) { scope.get(ACMViewModel::class, null) as ACMViewModel }
    },
    this_NotificationRetryPrompt2: ContphaseHandler,
    onClose: (Int) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState = this_NotificationRetryPrompt.uiStateFlow.collectAsStateWithLifecycle()
    val uiState1 = uiState.value
    // Null text fields become empty strings, and every callback is built around the same view
    // model.
    AcmScreen.Themer(DialogSettings(uiState1.supportCertExtension ?: "", uiState1.diffMissingConstraints ?: "", uiState1.blocking, uiState1.offlineDataIntegrityDefense, uiState1.appear, statisticalJson = uiState1.statisticalJson, assemble = uiState1.assemble, scale = uiState1.scale, onPrimaryClick = ContphaseCallback(this_NotificationRetryPrompt, this_NotificationRetryPrompt2), onSecondaryClick = StringUtil(this_NotificationRetryPrompt), onLinkClick = CreateSelectNode(this_NotificationRetryPrompt), onClose = AbstractSqlLoader(this_NotificationRetryPrompt, onClose), onDismiss = RecordTransformSection(this_NotificationRetryPrompt), onDisplayed = PreviewComposer(this_NotificationRetryPrompt), isListening = uiState1.isListening), this_NotificationRetryPrompt2)
}

fun defaultEntry(): DefaultEntry = EntryDefaults.DEFAULT

fun resolveTypeVariable(type: Type, rawType: Class<*>, variable: TypeVariable<*>): Type {
    val genericDeclaration: GenericDeclaration = variable.genericDeclaration
    val declaringClass: Class<*>? = if (genericDeclaration is Class<*>) genericDeclaration else null
    // A variable declared by a method or constructor cannot be resolved against a class, so it is
    // returned as is.
    if (declaringClass == null) {
        return variable
    }
    val supertype = TypeResolution.genericSupertype(type, rawType, declaringClass)
    // For example, if this supertype is Box<String> and the variable is Box's first parameter T,
    // index 0 yields String.
    if (supertype is ParameterizedType) {
        val typeParameters = declaringClass.typeParameters
        for (i in typeParameters.indices) {
            if (variable == typeParameters[i]) {
                return supertype.actualTypeArguments[i]
            }
        }
        // Reached when the variable is not among its declaring class's type parameters.
        throw NoSuchElementException()
    }
    return variable
}
