/*
 * Builds the find-spot instructions screen for the dialog fragment and stores it on the fragment,
 * so nothing is emitted to the composition directly. It reads the novo type and two descriptions
 * from the fragment's view model and wraps the fragment in four action lambdas. It then resolves a
 * class and a public no-argument method by names decoded character by character at runtime. It
 * calls that method on the fragment's context and passes the string it returns to the view model,
 * which produces the first video URI.
 */
package app.ui

import android.content.Context

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsViewModel

import java.lang.reflect.InvocationTargetException

/**
 * Carries only the fragment, so the composable extension below can reach it and its view model.
 */
public class FindSpotInstructionsContent(public val fragment: G7PensFindSpotInstructionsDialogFragment)

@Composable
public fun FindSpotInstructionsContent.invoke() {
  val novoType: String = G7PensFindSpotInstructionsDialogFragment.viewModelOf(fragment).getNovoType()
  val primaryAction: () -> Unit = FindSpotInstructionsAction(fragment)
  val secondaryAction: () -> Unit = FindSpotTroubleshootingAction(fragment)
  val tertiaryAction: () -> Unit = FindSpotCloseAction(fragment)
  val backNavigation: () -> Unit = CancelPairingNavigation(fragment)
  val model: G7PensFindSpotInstructionsViewModel = G7PensFindSpotInstructionsDialogFragment.viewModelOf(fragment)
  /**
   * requireContext throws IllegalStateException when the fragment is not attached, so this must
   * run while the dialog is attached.
   */
  val context: Context = fragment.requireContext()

  // The class name is decoded at runtime
  val classSeed: Short = (ReflectionDecodeSeed.value() xor 0x6767).toShort()
  /**
   * Sized to the encoded string's length; each code point read fills one slot, and classNameLength
   * counts the filled slots used to build the name.
   */
  val classNameChars = IntArray("".length)
  val classNameReader = EncodedStringReader("")
  var classNameLength = 0
  while (classNameReader.hasNext()) {
    val codePoint = classNameReader.next()
    val codec = CharCodec.forCodePoint(codePoint)
    val decoded = codec.toValue(codePoint)
    classNameChars[classNameLength] = codec.fromValue(classSeed + classSeed + classNameLength + decoded)
    classNameLength++
  }
  /**
   * Throws ClassNotFoundException when the decoded name does not resolve to a loadable class.
   */
  val targetClass = Class.forName(String(classNameChars, 0, classNameLength))

  // The method name is decoded at runtime
  val methodSeed: Short = (ReflectionDecodeSeed.value() xor 0x7c2e).toShort()
  /**
   * The method name adds both this offset and methodSeed to the index and decoded value, unlike
   * the class name, which adds its seed twice.
   */
  val methodOffset: Short = (ReflectionDecodeSeed.value() xor 0x618b).toShort()
  val methodNameChars = IntArray("".length)
  val methodNameReader = EncodedStringReader("")
  var methodNameLength = 0
  while (methodNameReader.hasNext()) {
    val codePoint = methodNameReader.next()
    val codec = CharCodec.forCodePoint(codePoint)
    val decoded = codec.toValue(codePoint)
    methodNameChars[methodNameLength] = codec.fromValue(methodSeed + methodNameLength + decoded + methodOffset)
    methodNameLength++
  }
  /**
   * With no parameter types given, this only finds a public method taking no arguments, inherited
   * ones included, and otherwise throws NoSuchMethodException.
   */
  val method = targetClass.getMethod(String(methodNameChars, 0, methodNameLength))

  // The method is called reflectively on the context; the cause of a failure is rethrown
  val invoked: Any? = try {
    method.isAccessible = true
    method.invoke(context)
  } catch (e: InvocationTargetException) {
    // Rethrows the exception raised inside the invoked method itself rather than the reflection
    // wrapper.
    throw e.cause!!
  }
  /**
   * Throws ClassCastException when the call returns anything other than a String.
   */
  val contextString = invoked as String

  val uriFirstVideo: String = model.getUriFirstVideoString(contextString)
  val firstDescription = G7PensFindSpotInstructionsDialogFragment.viewModelOf(fragment).getFirstDescription()
  val secondDescription = G7PensFindSpotInstructionsDialogFragment.viewModelOf(fragment).getSecondDescription()
  fragment.findSpotScreenResult = FindSpotInstructionsScreen(novoType, primaryAction, secondaryAction,
      tertiaryAction, backNavigation, uriFirstVideo, firstDescription, secondDescription, true)
}
