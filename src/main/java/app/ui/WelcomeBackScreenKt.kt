/*
 * Shows a back-press-blocking welcome-back screen whose greeting is filled from the view model's
 * user-name state, and provides a JSON trimmer plus small shared-state, subscription, LiveData,
 * callback, channel and item-text helpers. The screen gets its view model from the current
 * ViewModelStoreOwner unless a caller passes one. trimJsonValues works on a copy, cutting or
 * removing its longest value until a measure taken through reflection on the serialized text is
 * within MAX_SERIALIZED_LENGTH. sharedRegistry builds its registry on the first call and caches it
 * in SharedState.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Upper bound that trimJsonValues compares the reflected measure against, and subtracts to get the
 * number of characters still to cut.
 */
private const val MAX_SERIALIZED_LENGTH = 8000

/**
 * Renders the greeting, message and OK button, and consumes back presses with an empty handler so
 * the user can leave only through the button.
 */
@Composable
fun WelcomeBackScreen(
  viewModel: WelcomeBackViewModel = run {
    // With no ViewModelStoreOwner in composition the default cannot be built, so it throws instead
    // of returning.
    val owner = LocalViewModelStoreOwner.current
      ?: throw IllegalStateException(MessageCodec.decode("", (SeedSource.value() xor 0x52EF).toShort()))
    val extras = ViewModelExtras.defaultExtras(owner)
    val scope = ScopeProvider.currentScope()
    // Resolves the view model against the owner's store, default extras and current scope, and
    // casts the result to WelcomeBackViewModel.
    ViewModelResolver.resolveViewModel(
      WelcomeBackViewModel::class,
      owner.viewModelStore,
      null,
      extras,
      null,
      scope,
      null
    ) as WelcomeBackViewModel
  },
  onOkClick: () -> Unit
) {
  // Back navigation is disabled on this screen.
  BackHandler(true) {
  }
  // Collected with lifecycle awareness, so a new user name recomposes the greeting only while the
  // lifecycle is active.
  val userName by viewModel.userNameStateHolder.collectAsStateWithLifecycle()
  val onOk = OkClickHandler(viewModel, onOkClick)
  val greetingText = stringResource(StringIds.welcomeBackTitle, userName)
  val welcomeText: String = AnnotatedStringSource.annotatedStringResource(StringIds.welcomeBackMessage).toString()
  val buttonText = stringResource(StringIds.welcomeBackButton)
  // The Scaffold's inner padding is applied to the Column so the content is not drawn under the
  // scaffold's bars.
  Scaffold { padding ->
    Column(Modifier.padding(padding)) {
      DexText(greetingText, style = DexPolarisUITheme.typography.title3.medium.textPrimary)
      DexText(welcomeText, style = DexPolarisUITheme.typography.body1.regular.textPrimary)
      Button(onClick = onOk) {
        Text(buttonText)
      }
    }
  }
}

/**
 * Repeatedly shortens the longest value of a copy of [jsonObject] until its serialized form
 * fits within [MAX_SERIALIZED_LENGTH], then returns that serialized form.
 */
@Throws(Throwable::class)
fun trimJsonValues(jsonObject: JSONObject): String {
  // Round-tripping through a string gives an independent copy, so the removals and truncations
  // below never touch the caller's object.
  val data = JSONObject(jsonObject.toString())
  var j19: String = data.toString()
  while (true) {
    val lengthClassKey1 = (SeedProvider.value() xor 0x6F56).toShort()
    val lengthClassKey2 = (SeedProvider.value() xor 0x46FE).toShort()
    // The class, parameter type and method are looked up again on every pass of the loop.
    val lengthClass = Class.forName(TextCodec.decode("", lengthClassKey1, lengthClassKey2))
    val paramKey1 = (SeedRandom.value() xor 0x2BAD).toShort()
    val paramKey2 = (SeedRandom.value() xor 0x3911).toShort()
    val paramCodes = IntArray("".length)
    val paramCursor = CodePointIterator("")
    var paramLength = 0
    // Each code point is mapped through its CharCodeMap and shifted back by the first key plus its
    // index, then forward by the second key.
    while (paramCursor.hasNext()) {
      val codePoint = paramCursor.nextCodePoint()
      val charMap = CharCodeMap.of(codePoint)
      paramCodes[paramLength] = charMap.fromCode(charMap.toCode(codePoint) - (paramKey1 + paramLength) + paramKey2)
      paramLength++
    }
    val lengthParamType = Class.forName(String(paramCodes, 0, paramLength))
    val methodKey1 = (SeedSource.value() xor 0x1A4F).toShort()
    val methodKey2 = (SeedSource.value() xor 0x3FC7).toShort()
    val lengthMethod = lengthClass.getDeclaredMethod(SymbolCodec.decode("", methodKey1, methodKey2), lengthParamType)
    val lengthResult: Any? = try {
      lengthMethod.isAccessible = true
      lengthMethod.invoke(null, j19)
    } catch (e: InvocationTargetException) {
      // Unwraps the reflective wrapper so the caller sees the exception the invoked method itself
      // threw.
      throw e.cause!!
    }
    // The only exit: once the measure of the current serialization is at most 8000, that text is
    // returned as is.
    if (lengthResult as Int <= MAX_SERIALIZED_LENGTH) {
      return j19
    }
    var longestIndex = 0
    var maxLen = 0
    // Because the comparison is strict, ties go to the first key in names() order, and a
    // non-string value is measured by its toString form.
    for (i in 0 until data.names().length()) {
      val value = data.get(data.names().get(i).toString()).toString()
      if (value.length > maxLen) {
        maxLen = value.length
        longestIndex = i
      }
    }
    val key = data.names().get(longestIndex).toString()
    val value = data.get(key).toString()
    val excessClass = Class.forName(SharedState.decode("", (SeedStore.value() xor 0x1BB2).toShort()))
    val excessParamKey = (SeedTable.value() xor 0x648F).toShort()
    val excessParamCodes = IntArray("".length)
    val excessParamCursor = CodePointIterator("")
    var excessParamLength = 0
    while (excessParamCursor.hasNext()) {
      val codePoint = excessParamCursor.nextCodePoint()
      val charMap = CharCodeMap.of(codePoint)
      excessParamCodes[excessParamLength] =
        charMap.fromCode(charMap.toCode(codePoint) - (excessParamKey + excessParamKey + excessParamKey + excessParamLength))
      excessParamLength++
    }
    val excessParamType = Class.forName(String(excessParamCodes, 0, excessParamLength))
    val nameKey1 = (SeedRandom.value() xor 0x0CED).toShort()
    val nameKey2 = (SeedRandom.value() xor 0x70C8).toShort()
    val nameCodes = IntArray("".length)
    val nameCursor = CodePointIterator("")
    var nameLength = 0
    while (nameCursor.hasNext()) {
      val codePoint = nameCursor.nextCodePoint()
      val charMap = CharCodeMap.of(codePoint)
      // The shift for each position is its index times the second key, xored with the first key.
      nameCodes[nameLength] = charMap.fromCode(charMap.toCode(codePoint) - ((nameLength * nameKey2) xor nameKey1.toInt()))
      nameLength++
    }
    val excessMethod = excessClass.getDeclaredMethod(String(nameCodes, 0, nameLength), excessParamType)
    val excessResult: Any? = try {
      excessMethod.isAccessible = true
      excessMethod.invoke(null, j19)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    // For example, a measure of 8300 gives an excess of 300, so a 500-character value is cut to
    // its first 200 characters.
    val excess = (excessResult as Int) - MAX_SERIALIZED_LENGTH
    // When the value is no longer than the excess, it is removed entirely, since truncating it
    // could not cover the excess.
    if (excess >= value.length) {
      data.remove(key)
    } else {
      data.put(key, value.substring(0, value.length - excess))
    }
    // The loop re-serializes and measures again, because the new length depends on quoting and
    // escaping of the result.
    j19 = data.toString()
  }
}

fun sharedComponent(): SharedComponent {
  return SharedComponents.component
}

/**
 * Built and snapshotted on the first call only; later calls return the same cached instance.
 */
fun sharedRegistry(): Registry {
  if (SharedState.registry == null) {
    SharedState.registry =
      (RegistrySetup.apply(Registry(), RegistryKeys.DEFAULT, DefaultHandler()) as Registry).snapshot()
  }
  return SharedState.registry
}

/**
 * Accepts [next] only when no [upstream] is set yet; otherwise disposes [next] and reports a
 * double subscription for [observer] unless [upstream] was already disposed.
 */
fun dispose(upstream: DisposableResource?, next: DisposableResource?, observer: Class<*>?): Boolean {
  // next is checked before upstream, so a null next fails even when the subscription would
  // otherwise be rejected.
  NullChecks.requireNonNull(next, LabelCodec.decode("", (SeedSource.value() xor 0x2C7A).toShort()))
  if (upstream != null) {
    next!!.dispose()
    // Identity comparison with the DISPOSED sentinel: replacing an upstream that was already
    // disposed is not reported.
    if (upstream !== DisposableState.DISPOSED) {
      SubscriptionErrors.reportDoubleSubscription(observer)
    }
    return false
  }
  return true
}

/**
 * Shows the screen inside the theme with a no-op OK action, so the view model comes from the
 * default resolution.
 */
@Composable
fun PolarisThemeContent() {
  DexPolarisUITheme {
    WelcomeBackScreen(onOkClick = {})
  }
}

/**
 * Wraps two LiveData sources in a CombinedPairLiveData.
 */
internal fun combinePair(first: LiveData<Any?>, second: LiveData<Any?>): CombinedPairLiveData<Any?, Any?> {
  return CombinedPairLiveData(first, second)
}

internal fun addCallback(target: CallbackTarget<Any?>, callback: (Any?) -> Unit) {
  // Wraps the lambda in a CallbackHolder before registering it on the target.
  target.registerCallback(CallbackHolder(callback))
}

internal fun timedBufferedChannel(timeoutMs: Long, unit: TimeUnit, scheduler: TaskScheduler, bufferSize: Int): BufferedChannel<Any> {
  // Arguments are passed to TimedReplayBuffer in a different order from this function's
  // parameters: size first, then timeout, unit and scheduler.
  return BufferedChannel(TimedReplayBuffer(bufferSize, timeoutMs, unit, scheduler))
}

/**
 * Lays out a title, formatted details, a note and a single-entry list, separated by 4, 16 and 8 dp
 * spacers.
 */
@Composable
fun ShowNamedText(item: ItemInfo) {
  val numberText = stringResource(StringIds.itemTitle)
  val baseStyle = DexPolarisUITheme.typography.title3.medium.textPrimary
  DexText(numberText, style = baseStyle)
  Spacer(Modifier.size(4.dp))
  // item.third is uppercased with Locale.ROOT so the text is the same on every device locale, for
  // example an i never becomes a dotted capital.
  val descriptionText = stringResource(
    StringIds.itemDetails,
    item.first,
    item.second,
    item.count,
    item.third.uppercase(Locale.ROOT)
  )
  val descBaseStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
  DexText(descriptionText, style = descBaseStyle)
  Spacer(Modifier.size(16.dp))
  val finalText = stringResource(StringIds.itemNote)
  val finalBaseStyle = DexPolarisUITheme.typography.body3.regular.textSecondary
  DexText(finalText, style = finalBaseStyle)
  Spacer(Modifier.size(8.dp))
  val startItems = StartListData.DefaultStartList(stringResource(StringIds.itemListLabel))
  val endItems = EndListData.Empty()
  val listType = ListContainerType.SECONDARY
  // The list has a start label, an empty end part, no divider and both corners rounded.
  DexList(
    startListData = startItems,
    endListData = endItems,
    showDivider = false,
    containerType = listType,
    roundTop = true,
    roundBottom = true,
    enabled = true
  )
}
