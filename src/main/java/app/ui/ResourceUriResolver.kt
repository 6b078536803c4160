/*
 * Maps a resource URI that names a resource by type and name to one that names it by numeric id. A
 * URI qualifies only if its scheme matches a decoded literal, its authority is non-blank and it
 * has exactly two path segments; otherwise map returns null. The authority is treated as a package
 * name. A PackageManager is taken from the request context, then that package's Resources, both
 * through reflective calls whose class and method names are decoded one code point at a time. The
 * two path segments then become the type and name passed to getIdentifier.
 */
package app.ui

import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

public class ResourceUriResolver : Mapper6<Uri, Uri> {
    override public fun map(data: Uri, options: ImageLoadRequest): Uri? {
        var scheme = data.scheme
        val authority = data.authority
        // Any failing check returns null before reflection starts; a URI with one or three path
        // segments, for example, returns null.
        if (scheme != CountryOfResidenceScreen.decodeLiteral(
                primary = "",
                secondary = (CipherSeed.seed() xor 0x4ddc).toShort(),
                remaining = (CipherSeed.seed() xor 0x4348).toShort()
            ) ||
            authority == null ||
            authority.isBlank() ||
            data.pathSegments.size != 2
        ) {
            return null
        }

        val packageName = data.authority ?: ""
        val context = options.context

        // Class and method names are decoded at runtime and resolved reflectively
        val contextClass = Class.forName(
            ComposeHelpers.decryptString(secretKey = "", version = (MaskSeed.seed() xor 0x2eae).toShort())
        )
        // Empty arrays select and call a method that takes no parameters.
        val noParamTypes = arrayOf<Class<*>>()
        val noArgs = arrayOf<Any?>()
        // At position i, the code point is reduced by the masks entry for i (cycled over the table
        // length) xor (i × step + seed).
        val contextNameSeed = (CipherSeed.seed() xor 0x79ac).toShort().toInt()
        val contextNameStep = (CipherSeed.seed() xor 0x13ae).toShort().toInt()
        val contextMethodName = IntArray("".length)
        val contextIterator = CodePointIterator("")
        var contextLength = 0
        while (contextIterator.hasNext()) {
            val codePoint = contextIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val mask = KeyTable.masks[contextLength % KeyTable.masks.size].toInt()
            contextMethodName[contextLength] =
                codec.encode(decoded - (mask xor (contextLength * contextNameStep + contextNameSeed)))
            contextLength++
        }
        // getMethod finds only public methods, including inherited ones.
        val contextMethod: Method = contextClass.getMethod(String(contextMethodName, 0, contextLength), *noParamTypes)
        // A failure inside the invoked method arrives wrapped in InvocationTargetException, and
        // its cause is rethrown so callers see the original exception.
        val packageManager = (try {
            contextMethod.isAccessible = true
            contextMethod.invoke(context, *noArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as PackageManager

        // Here position i subtracts offset + i and then adds shift.
        val managerNameOffset = (OffsetSeed.seed() xor 0x2cf1).toShort().toInt()
        val managerNameShift = (OffsetSeed.seed() xor 0x2366).toShort().toInt()
        val managerClassName = IntArray("".length)
        val managerIterator = CodePointIterator("")
        var managerLength = 0
        while (managerIterator.hasNext()) {
            val codePoint = managerIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val shifted = codec.decode(codePoint) - (managerNameOffset + managerLength)
            managerClassName[managerLength] = codec.encode(shifted + managerNameShift)
            managerLength++
        }
        val managerClass = Class.forName(String(managerClassName, 0, managerLength))

        // The lookup method's parameter type is decoded with offset and shift applied in the
        // opposite directions from the class name above.
        val typeNameOffset = (ShiftSeed.seed() xor 0x1961).toShort().toInt()
        val typeNameShift = (ShiftSeed.seed() xor 0x48a6).toShort().toInt()
        val typeName = IntArray("".length)
        val typeIterator = CodePointIterator("")
        var typeLength = 0
        while (typeIterator.hasNext()) {
            val codePoint = typeIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            typeName[typeLength] =
                codec.encode(typeNameOffset + typeLength + codec.decode(codePoint) - typeNameShift)
            typeLength++
        }
        val paramTypes = arrayOf<Class<*>>(Class.forName(String(typeName, 0, typeLength)))
        // The package name is the single argument, matching the one decoded parameter type.
        val args = arrayOf<Any?>(packageName)

        // Position i subtracts twice the seed plus i; at position 3 that is 2 × lookupSeed + 3.
        val lookupSeed = (MaskSeed.seed() xor 0x5e97).toShort().toInt()
        val lookupName = IntArray("".length)
        val lookupIterator = CodePointIterator("")
        var lookupLength = 0
        while (lookupIterator.hasNext()) {
            val codePoint = lookupIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            lookupName[lookupLength] = codec.encode(codec.decode(codePoint) - (lookupSeed + lookupSeed + lookupLength))
            lookupLength++
        }
        val lookupMethod: Method = managerClass.getMethod(String(lookupName, 0, lookupLength), *paramTypes)
        // The exception is unwrapped as above, and a result that is not Resources fails the cast
        // with ClassCastException.
        val resources = (try {
            lookupMethod.isAccessible = true
            lookupMethod.invoke(packageManager, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Resources

        // scheme is reused for the first segment, the resource type: for segments drawable and
        // icon, getIdentifier looks up a drawable named icon in that package.
        scheme = data.pathSegments[0]
        val resourceName = data.pathSegments[1]
        val id = resources.getIdentifier(resourceName, scheme, packageName)
        // getIdentifier returns 0 when no match exists. That case is reported as
        // IllegalStateException, with a decoded prefix followed by the original URI.
        if (id == 0) {
            throw IllegalStateException(
                (PhotoPickerScreen.decodeString(primary = "", secondary = (OffsetSeed.seed() xor 0x1585).toShort()) + data).toString()
            )
        } else {
            // The new URI is a decoded prefix, then the package name, then the numeric id, so it
            // no longer carries the resource name.
            return Uri.parse(
                HealthSystemsScreenKt.decodeUri(primary = "", secondary = (MaskSeed.seed() xor 0x2bea).toShort()) +
                    packageName + "" + id
            )
        }
    }
}
