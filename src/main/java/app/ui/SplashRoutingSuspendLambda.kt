package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.SplashActivity
import com.fendaria.phoenix.ui.login.LoginActivity
import com.fendaria.phoenix.ui.updates.SoftwareUpdateChecker

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashRoutingSuspendLambda(val activity: SplashActivity, val authStatus: AuthStatus, val primaryFlag: Boolean, val secondaryFlag: Boolean, val intentData: Uri) : suspend (CoroutineScope) -> Unit {

    // Decodes the name of the method invoked reflectively on the activity to obtain its context.
    private fun decodeMethodName(): String {
        val key = (MethodNameSeed.value() xor 180).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            decoded[index] = glyphs.charFor(glyphs.indexOf(codePoint) - (key * 3 + index))
            index++
        }
        return String(decoded, 0, index)
    }

    // Decodes the parameter type of the method that receives the login intent.
    private fun decodeParameterClassName(): String {
        val key = (ParameterClassSeed.value() xor 0x5682).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            decoded[index] = glyphs.charFor(glyphs.indexOf(codePoint) + key + key + index)
            index++
        }
        return String(decoded, 0, index)
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        val softwareUpdateChecker: SoftwareUpdateChecker = activity.softwareUpdateChecker
        val class1: Class<*> = Class.forName(ClassNameDecoder.decode("", (ClassNameSeed.value() xor 0x2d).toShort()))
        val clsArr = arrayOf<Class<*>>()
        val objArr: Array<Any> = arrayOf<Any>()
        val method: Method = class1.getMethod(decodeMethodName(), *clsArr)
        val invoke: Any
        try {
            method.isAccessible = true
            invoke = method.invoke(activity, *objArr)
        } catch (targetException: InvocationTargetException) {
            throw targetException.cause!!
        }
        if (softwareUpdateChecker.isFirstInstall(invoke as Context)) {
            activity.softwareUpdateChecker.recordAppVersion()
        }
        var hasUserSeenLogin: Boolean = activity.userKeyValueRepository.hasLegalAgreementSubmitted()
        if ((authStatus as AuthStatus.AuthenticationRequired).authenticationRequiredState.isFirstLogin || !hasUserSeenLogin) {
            val intent = Intent(activity, LoginActivity::class.java)
            PayloadRunner.invokeThirdPayload()
            val class2: Class<*> = Class.forName(OwnerClassDecoder.decode("", (OwnerClassSeed.value() xor 0x489e).toShort()))
            val clsArr2 = arrayOf(Class.forName(decodeParameterClassName()))
            val method2: Method = class2.getMethod(MethodNameDecoder.decode("", (DispatchSeed.value() xor 0x5cf9).toShort()), *clsArr2)
            try {
                method2.isAccessible = true
                method2.invoke(activity, intent)
            } catch (targetException2: InvocationTargetException) {
                throw targetException2.cause!!
            }
            activity.finish()
            return
        }
        val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch(block = SplashSessionRoutingSuspendLambda(activity, primaryFlag, authStatus, secondaryFlag, intentData))
    }
}
