/*
 * Produces a Context that uses the English locale, for callers that treat this object as a
 * function returning a Context. The provider's context is asked for its Resources through a
 * no-argument method found by reflection. Their configuration is copied and the copy's locale is
 * replaced. A second one-argument method, also found by reflection, is then invoked on the context
 * with that copy, and its result is returned.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.util.Locale

class EnglishLocaleContextProvider(@JvmField val resourceProvider: ResourceProvider) : () -> Context {
	override fun invoke(): Context {
		val resourceProviderContext = resourceProvider.context

		// Resolves the resources getter by reflection from encoded names
		val classKey = (SeedGenerator.nextInt() xor 0x7443).toShort()
		val classCodes = IntArray("".length)
		var i = 0
		val classCursor = StringCursor("")
		while (classCursor.hasNext()) {
			val cp = classCursor.nextCodePoint()
			val codec = FieldCodec.codec(cp)
			// Each code point is shifted by three times the key plus its index; with key 2, the
			// code point at index 1 moves by 7.
			classCodes[i] = codec.encode(codec.codeAt(cp) + 3 * classKey.toInt() + i)
			i++
		}
		val resourcesGetter = Class.forName(String(classCodes, 0, i))
			.getMethod(MethodNameDecoder.decode("", (HashConstants.getHash() xor 0x5794).toShort()))
		val resources = try {
			resourcesGetter.isAccessible = true
			resourcesGetter.invoke(resourceProviderContext)
		} catch (e: InvocationTargetException) {
			// Unwrapping rethrows the exception raised by the invoked method itself instead of the
			// reflection wrapper.
			throw e.cause!!
		}
		// The copy constructor leaves the context's own configuration untouched; only the copy
		// gets the English locale.
		val configuration = Configuration((resources as Resources).configuration).apply { setLocale(Locale.ENGLISH) }

		val resumedContext = resourceProvider.context

		// Resolves the method that applies the configuration to the context
		val ownerKey = (HashConstants.getHash() xor 0x6beb).toShort()
		val ownerCodes = IntArray("".length)
		var t = 0
		val ownerCursor = StringCursor("")
		while (ownerCursor.hasNext()) {
			val cp = ownerCursor.nextCodePoint()
			val codec = FieldCodec.codec(cp)
			// Here the shift is subtracted and comes from the index XORed with the key, unlike the
			// additive shift above.
			ownerCodes[t] = codec.encode(codec.codeAt(cp) - (t xor ownerKey.toInt()))
			t++
		}
		val ownerClass = Class.forName(String(ownerCodes, 0, t))
		val typeKey = (SeededRandom2.nextSecureInt() xor 0x52cb).toShort()
		val parameterTypes = arrayOf<Class<*>>(
			Class.forName(DualKeyDecoder.decode("", typeKey, (SeededRandom2.nextSecureInt() xor 0xeef).toShort()))
		)
		val nameKey = (SeedRandom2Helper.seedOne() xor 0x53f9).toShort()
		val values = IntArray("".length)
		var ix = 0
		val nameCursor = StringCursor("")
		while (nameCursor.hasNext()) {
			val cp = nameCursor.nextCodePoint()
			val codec = FieldCodec.codec(cp)
			values[ix] = codec.encode(2 * nameKey.toInt() + ix + codec.codeAt(cp))
			ix++
		}
		val targetMethod = ownerClass.getMethod(String(values, 0, ix), *parameterTypes)
		val localizedContext = try {
			targetMethod.isAccessible = true
			targetMethod.invoke(resumedContext, configuration)
		} catch (outer: InvocationTargetException) {
			throw outer.cause!!
		}

		// The cast throws ClassCastException if the invoked method returns anything other than a
		// Context.
		return localizedContext as Context
	}
}
