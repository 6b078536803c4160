package app.ui

import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import java.lang.reflect.InvocationTargetException

@GeneratedMarker
class DrawableUriProvider : Mapper6 {
    private fun resolveUri(@DrawableRes resId: Int, request: ImageLoadRequest): Uri? {
        val context = request.context
        val ownerClass = Class.forName(
            DualKeyDecoder.decode("", (SaltSource.value() xor 0x50a2).toShort(), (SaltSource.value() xor 0x5620).toShort())
        )
        val getterName = TextDecoder.decode("", (MaskSource.value() xor 0xb8e).toShort())

        // The id is only mapped when it names an existing resource.
        val resolvable = try {
            val getter = ownerClass.getMethod(getterName)
            val resources = try {
                getter.isAccessible = true
                getter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (resources as Resources).getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }

        if (!resolvable) return null

        // Uri prefix, decoded at runtime.
        val prefixKey = (PadSource.value() xor 0x3aa0).toShort()
        val prefixOffset = (PadSource.value() xor 0x3203).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val transform = CharTransform.of(codePoint)
            prefixCodes[prefixLength] =
                transform.encode(prefixKey + prefixLength + transform.decode(codePoint) + prefixOffset)
            prefixLength++
        }
        val builder = StringBuilder().append(String(prefixCodes, 0, prefixLength))

        val nameOwnerClass = Class.forName(LiteralDecoder.decode("", (NonceSource.value() xor 0x426e).toShort()))

        // Name of the method that supplies the Uri's authority, decoded at runtime.
        val nameKey = (MaskSource.value() xor 0x207a).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val transform = CharTransform.of(codePoint)
            val tableKey = KeyTable.values[nameLength % KeyTable.values.size]
            nameCodes[nameLength] =
                transform.encode(transform.decode(codePoint) - (tableKey.toInt() xor (nameKey + nameLength)))
            nameLength++
        }
        val nameGetter = nameOwnerClass.getMethod(String(nameCodes, 0, nameLength))
        val authority = try {
            nameGetter.isAccessible = true
            nameGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val uri: Uri = Uri.parse(builder.append(authority as String?).append('/').append(resId).toString())
        return uri
    }

    override fun map(data: Any, request: ImageLoadRequest) = getDrawableUri((data as Number).toInt(), request)

    /**
     * Gets the Uri of the drawable resource specified as [resId] and returns it.
     * @param resId The drawable resource Id to return the Uri of.
     * @param request The request that is associated with the uri.
     * @return Uri of the drawable resource if it exists; null otherwise.
     */
    fun getDrawableUri(@DrawableRes resId: Int, request: ImageLoadRequest) =
        resolveUri(resId, request)
}
