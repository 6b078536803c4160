/*
 * Renders the events screen of an AppCoEventsFragment as a composable lambda, where invoke,
 * content and callByKey all hand a call key to one dispatch whose chosen branch does the work.
 * That branch collects the view model's snackbar state, snackbar text and card state, and keeps a
 * composition-scoped coroutine scope in the composer's remembered slots. It then draws an
 * EventsScaffold inside the theme and runs the fragment's snackbar effect with a second remembered
 * scope. The companion unwraps a State into a snackbar state through the same key scheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

import kotlin.coroutines.EmptyCoroutineContext

@ObfuscatedCall
public class AppCoEventsContent public constructor(
  public val fragment: AppCoEventsFragment) :
  (Composer, Int) -> Unit {

  // Selects the branch for a call key; the divisor is derived from DispatchKey at runtime.
  // Branch 1 serves content() and yields null, branch 5816 serves invoke() and yields Unit.
  private fun dispatch(k: Int, vararg args: Any?): Any? = when (val branch = k % (0xbe4e639f.toInt() xor DispatchKey.value())) {
    1, 5816 -> {
      val composer = args[0] as Composer
      val changed = (args[1] as Number).toInt()
      // Runs the body unless the masked change bits equal 0b0010 and the composer reports that it
      // may skip; in that case the whole group is skipped.
      if (changed and 0b1011 != 0b0010 || !composer.skipping) {
        val snackbarState = fragment.viewModel.dexSnackbarState.collectAsState(null, composer, 8, 1)
        val showSnackbarText = fragment.viewModel.showSnackbar.collectAsState(null, composer, 8, 1)
        // The first composition finds Composer.Empty, so it creates a scope and stores it in the
        // slot; later recompositions read the same slot back, so the scope lasts as long as this
        // call stays composed.
        var scopeCanceller = composer.rememberedValue()
        if (scopeCanceller === Composer.Empty) {
          scopeCanceller = CompositionScopedCoroutineScopeCanceller(
            createCompositionCoroutineScope(EmptyCoroutineContext, composer))
          composer.updateRememberedValue(scopeCanceller)
        }
        val coroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
        val btoCardState =
            fragment.viewModel.btoCardState.collectAsStateWithLifecycle(null, null, null, composer, 8, 7)
        DexPolarisUITheme(null, false, false, rememberComposableLambda(
          -790710750,
          true,
          EventsScaffold(fragment, snackbarState, btoCardState, coroutineScope),
          composer,
          54,
        ), composer, 3456, 3)
        // This is a second, separate remembered scope for the snackbar effect; slots are read in
        // order, so the two remember blocks must keep their order relative to each other.
        var effectScopeCanceller = composer.rememberedValue()
        if (effectScopeCanceller === Composer.Empty) {
          effectScopeCanceller = CompositionScopedCoroutineScopeCanceller(
            createCompositionCoroutineScope(EmptyCoroutineContext, composer))
          composer.updateRememberedValue(effectScopeCanceller)
        }
        // Both values are null until their flows emit, since each was collected with a null
        // initial value.
        fragment.ShowSnackbarEffect(
            (effectScopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope,
            snackbarState.value as DexSnackbarState?, showSnackbarText.value as String?, composer,
            DexSnackbarState.`$stable` shl 3 or 0x1008)
      } else {
        composer.skipToGroupEnd()
      }
      if (branch == 5816) Unit else null
    }
    else -> {
      // Any other remainder renders nothing and returns null.
      null
    }
  }


  override operator fun invoke(composer: Composer, changed: Int) {
    dispatch(140522, composer, changed)
  }

  public fun callByKey(k: Int, vararg args: Any?): Any? = dispatch(k, *args)

  @ObfuscatedCall
  @Composable
  @ComposableTarget(applier = "")
  public fun content(composer: Composer, changed: Int) {
    dispatch(673531, composer, changed)
  }

  public companion object {
    @JvmStatic
    public fun snackbarStateOf(state: State<*>): DexSnackbarState? =
        dispatchStatic(661287, state) as DexSnackbarState?

    // Selects the branch for a call key; the divisor is derived from DispatchKey at runtime.
    @JvmStatic
    public fun dispatchStatic(k: Int, vararg args: Any?): Any? = when (k % (0xbe4e639f.toInt() xor DispatchKey.value())) {
      3 -> {
        (args[0] as State<*>).value as DexSnackbarState?
      }
      else -> {
        null
      }
    }
  }
}
