package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fendaria.phoenix.ui.login.LoginActivity

import java.lang.reflect.InvocationTargetException

class LoginLauncher {
    fun launchLogin(context: Context, uri: Uri?) {
        val extraSeed = `_u1ad2u1ad1_6`.`ࡳ`()
        val intent = Intent(context, LoginActivity::class.java)
            .putExtra(`_u1acd_3`.`ࡧ`("", ((extraSeed or 0x3f0b) and (extraSeed.inv() or 16139.inv())).toShort()), true)
            .setData(uri)
        val contextClass = Class.forName(`u870_u1ac6`.`ࡡ`("", (`_u1ad2u1ad1_6`.`ࡳ`() xor 0x1b7c).toShort()))

        // Resolve the parameter type of the reflectively invoked method
        val base = (`_u861_2`.`ࡳ`() xor 0x60d9).toShort()
        val step = (`_u861_2`.`ࡳ`() xor 0xeed).toShort()
        val codePoints = IntArray("".length)
        val reader = `_u1ad4u865`("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val code = reader.`_᫄ᫍ᫑`()
            val mapper = `u864u861`.`_ᪿ_6`(code)
            val key = `u872`.`ࡳ`[index % `u872`.`ࡳ`.size].toInt()
            codePoints[index] = mapper.`_᫃᫃`((key xor (base + base + index * step)) + mapper.`ࡣ᫃`(code))
            index++
        }
        val intentClass = Class.forName(String(codePoints, 0, index))

        val method = contextClass.getMethod(
            `_u1acdu1abf_6`.`___62`("", (`_u1ad8u1ad1_6`.`ࡳ`() xor 0x6aa9).toShort(), (`_u1ad8u1ad1_6`.`ࡳ`() xor 0x580f).toShort()),
            intentClass
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
