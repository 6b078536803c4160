/*
 * Composable that reads the current Context, decodes a class name and a method name from code
 * points at runtime, calls that no-argument method on the Context by reflection, and uses the
 * result as Resources to decode a platform edit-menu bitmap shown inside DexPolarisUITheme.
 */
package app.ui

import android.content.res.Resources
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.lang.reflect.InvocationTargetException

@Composable
fun ThemedIconContent() {
    val localContext = LocalContext.current
    // The reflected class and method names are decoded code point by code point at runtime
    val classNameShift = (KeySeed.value() xor -29763).toShort()
    val classNameOffset = (KeySeed.value() xor -13829).toShort()
    val classNameSource = ""
    val classNameCodePoints = IntArray(classNameSource.length)
    val classNameCursor = CodePointCursor(classNameSource)
    var classNameLength = 0
    while (classNameCursor.hasMore()) {
        val codePoint = classNameCursor.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Each output depends on its position, because classNameLength is added with the shift and
        // the offset is subtracted, so equal input characters at different positions decode
        // differently.
        classNameCodePoints[classNameLength] = codec.fromValue(classNameShift + classNameLength + codec.toValue(codePoint) - classNameOffset)
        classNameLength++
    }
    val ownerClass = Class.forName(String(classNameCodePoints, 0, classNameLength))

    val methodNameShift = (KeySeed.value() xor -19604).toShort()
    val methodNameSource = ""
    val methodNameCodePoints = IntArray(methodNameSource.length)
    val methodNameCursor = CodePointCursor(methodNameSource)
    var methodNameLength = 0
    while (methodNameCursor.hasMore()) {
        val codePoint = methodNameCursor.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // The method name uses a different rule, subtracting twice the shift plus the position
        // from the codec value.
        methodNameCodePoints[methodNameLength] = codec.fromValue(codec.toValue(codePoint) - (methodNameShift + methodNameShift + methodNameLength))
        methodNameLength++
    }
    val accessor = ownerClass.getMethod(String(methodNameCodePoints, 0, methodNameLength))
    val resources = try {
        accessor.isAccessible = true
        accessor.invoke(localContext)
    } catch (e: InvocationTargetException) {
        // Rethrows the exception raised by the reflected method itself instead of the reflection
        // wrapper.
        throw e.cause!!
    }
    val appSidebar = BitmapFactory.decodeResource(resources as Resources, android.R.drawable.ic_menu_edit)

    DexPolarisUITheme {
        BitmapImageLambda(appSidebar)
    }
}
