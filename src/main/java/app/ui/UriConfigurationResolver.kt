/*
 * Maps an image-request Uri to a string key. When the scheme equals a decoded value, the key is
 * the Uri, a hyphen, and a description of the request context's current resource configuration.
 * Any other Uri maps to its plain string form.
 */
package app.ui

import android.content.res.Resources
import android.net.Uri
import java.lang.reflect.InvocationTargetException

class UriConfigurationResolver : StringMapper {
  override fun map(data: Any, request: ImageLoadRequest): String {
    // The cast throws ClassCastException when data is not a Uri.
    val uri = data as Uri
    return if (uri.scheme == StringDecoder.decode("", (SecondaryKeySeed.value() xor 0x1ce3).toShort())) {
      val builder = StringBuilder().append(uri).append('-')
      val context = request.context

      // Decodes the class name used for the reflective lookup.
      val classKey = (PrimaryKeySeed.value() xor 0x4f27).toShort()
      val classChars = IntArray("".length)
      val classReader = CodePointReader("")
      var classLength = 0
      while (classReader.hasNext()) {
        val codePoint = classReader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is shifted by three times the key plus its position, so the third one
        // gets classKey*3+2.
        classChars[classLength] = codec.encode(codec.decode(codePoint) + classKey * 3 + classLength)
        classLength++
      }
      val className = String(classChars, 0, classLength)

      // Decodes the method name used for the reflective lookup.
      val methodKey = (SecondaryKeySeed.value() xor 0x35b7).toShort()
      val methodChars = IntArray("".length)
      val methodReader = CodePointReader("")
      var methodLength = 0
      while (methodReader.hasNext()) {
        val codePoint = methodReader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Uses a single key rather than a tripled one, so position n adds methodKey + n.
        methodChars[methodLength] = codec.encode(methodKey + methodLength + codec.decode(codePoint))
        methodLength++
      }
      val methodName = String(methodChars, 0, methodLength)

      // Obtains the context's resources through the decoded method.
      val method = Class.forName(className).getMethod(methodName)
      val resources = try {
        method.isAccessible = true
        method.invoke(context)
      } catch (e: InvocationTargetException) {
        // Rethrows what the invoked method raised rather than the reflective wrapper.
        throw e.cause!!
      } as Resources
      // A configuration change yields a different string for the same Uri.
      builder.append(ConfigurationKeys.describe(resources.configuration)).toString()
    } else {
      uri.toString()
    }
  }
}
