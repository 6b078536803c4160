/*
 * Opens LoginActivity with the given Uri and one boolean extra set to true, then passes the Intent
 * to a method found by reflection on the context's class. The extra key and the class and method
 * names are built at runtime from ClassNameSeed values.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fendaria.phoenix.ui.login.LoginActivity

import java.lang.reflect.InvocationTargetException

class LoginLauncher {
    fun launchLogin(context: Context, uri: Uri?) {
        val extraSeed = ClassNameSeed.value()
        val intent = Intent(context, LoginActivity::class.java)
            .putExtra(OwnerClassDecoder.decode("", ((extraSeed or 0x3f0b) and (extraSeed.inv() or 16139.inv())).toShort()), true)
            .setData(uri)
        // The context is the receiver of the reflective call, so it must be an instance of this
        // class.
        val contextClass = Class.forName(OwnerClassDecoder.decode("", (ClassNameSeed.value() xor 0x1b7c).toShort()))

        // Resolve the parameter type of the reflectively invoked method
        val base = (ClassNameSeed.value() xor 0x60d9).toShort()
        val step = (ClassNameSeed.value() xor 0xeed).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Each code point is shifted by a KeyTable entry, cycled by index, xor'd with
        // base+base+index*step; the first index results form the parameter class name.
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharCodec.of(code)
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            codePoints[index] = mapper.fromInt((key xor (base + base + index * step)) + mapper.toInt(code))
            index++
        }
        val intentClass = Class.forName(String(codePoints, 0, index))

        val method = contextClass.getMethod(
            OwnerClassDecoder.decode("", (ClassNameSeed.value() xor 0x6aa9).toShort(), (ClassNameSeed.value() xor 0x580f).toShort()),
            intentClass
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Failures inside the invoked method surface as their own exception, not wrapped in
            // InvocationTargetException.
            throw e.cause!!
        }
    }
}
