/*
 * Handles a click at a character index of an annotated string by finding an annotation covering
 * that index under a tag decoded at runtime. It then builds an intent whose data is that
 * annotation's item parsed as a URI, and invokes a reflectively resolved method on the context
 * with it.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.functions.Function1

@GeneratedMarker
class AnnotatedLinkClickHandler(
    val string: AnnotatedString,
    val context: Context,
) : Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        // The annotation tag is stored encoded and decoded at runtime
        val tag = StringDecoder.decode("sql", (KeySeed.value() xor 0x289e).toShort())
        // Only the first annotation that spans the index is used, and a click on text without one
        // does nothing.
        string.getStringAnnotations(tag, index, index).firstOrNull()?.let {
            val intent = Intent("", Uri.parse(it.item))
            // Target class and method are resolved reflectively
            val method = Class.forName("").getMethod("", Class.forName(""))
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                // This unwraps the reflection wrapper, so callers see the exception the target
                // method itself threw.
                throw e.cause!!
            }
        }
    }
}
