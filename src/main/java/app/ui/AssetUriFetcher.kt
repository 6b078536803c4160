/*
 * Loads an image from an app asset whose name comes from a URI's path. It joins the path segments
 * after the first into a file name and reflectively obtains an AssetManager from the request's
 * context. It then reflectively calls a static two-argument method on a loader class with that
 * manager and the name, which opens an InputStream. The stream is buffered into a source, paired
 * with a MIME type taken from the file name, and returned as a LoadResult marked for disk caching.
 * The separator and the class and method names used are each built at run time from a seed-derived
 * key.
 */
package app.ui

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

class AssetUriFetcher(
    val uri: Uri,
    val request: ImageLoadRequest,
) : AsyncLoader {

    override suspend fun load(): BaseHolder {
        // The first path segment is dropped, so for segments [x, y, z] only y and z, joined by the
        // separator built below, form the file name.
        val segments = uri.pathSegments.drop(1)
        val separatorKey = (PathSeed.seed() xor 0xffff859b.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        // Each code point is mapped to a code, shifted up by the key plus its index, and mapped
        // back, so equal characters at different positions come out different.
        while (separatorReader.hasNext()) {
            val point = separatorReader.next()
            val codec = GlyphCodec.forChar(point)
            val code = codec.toCode(point)
            separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorLength + code)
            separatorLength++
        }
        val filename = segments.joinToString(String(separatorCodes, 0, separatorLength))
        val context = request.context

        // The asset stream is resolved reflectively.
        val classKey = (ClassSeed.seed() xor 0x65cc).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val point = classReader.next()
            val codec = GlyphCodec.forChar(point)
            // Here the shift subtracted is the key XORed with the index rather than added to it.
            classCodes[classLength] = codec.fromCode(codec.toCode(point) - (classKey.toInt() xor classLength))
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        val nameKey = (MemberSeed.seed() xor 0x7713).toShort()
        val nameOffset = (MemberSeed.seed() xor 0x17ce).toShort()
        val getterCodes = IntArray("".length)
        val getterReader = CodePointReader("")
        var getterLength = 0
        while (getterReader.hasNext()) {
            val point = getterReader.next()
            val codec = GlyphCodec.forChar(point)
            val code = codec.toCode(point)
            getterCodes[getterLength] = codec.fromCode(code - (nameKey + getterLength) - nameOffset)
            getterLength++
        }
        val getter = contextClass.getMethod(String(getterCodes, 0, getterLength))
        val assets = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause surfaces the exception the invoked method itself raised rather
            // than the reflection wrapper.
            throw e.cause!!
        } as AssetManager?

        val loaderClass = Class.forName(
            LoaderNameDecoder.decode("", (LoaderClassSeed.seed() xor 0x1747).toShort())
        )
        // The parameter types are resolved in the same order as the arguments passed below: the
        // asset manager first, then the file name.
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        val typeSeed = MemberSeed.seed()
        parameterTypes[0] = Class.forName(
            ClassNameDecoder.decode(
                "",
                (typeSeed xor 0x1817).toShort(),
                (MemberSeed.seed() xor 0x6d24).toShort()
            )
        )
        val tableKey = (PathSeed.seed() xor 0xffffed2c.toInt()).toShort()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val point = typeReader.next()
            val codec = GlyphCodec.forChar(point)
            val code = codec.toCode(point)
            // The table shift cycles by index modulo the table size, so a four-entry table repeats
            // every fourth character.
            val shift = DecodeTable.shifts[typeLength % DecodeTable.shifts.size]
            val mixed = tableKey + tableKey + typeLength
            typeCodes[typeLength] = codec.fromCode((mixed xor shift.toInt()) + code)
            typeLength++
        }
        parameterTypes[1] = Class.forName(String(typeCodes, 0, typeLength))
        val arguments = arrayOf<Any?>(assets, filename)
        val openMethod = loaderClass.getDeclaredMethod(
            MethodNameDecoder.decode("", (LoaderMethodSeed.seed() xor 0x6dc4).toShort()),
            *parameterTypes
        )
        val inputStream = try {
            openMethod.isAccessible = true
            // The null receiver means the resolved method is invoked as a static method.
            openMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val source = StreamBuffers.buffer(StreamSources.source(inputStream as InputStream))
        // The MIME type is guessed from the file name's extension alone, not from the stream
        // contents.
        val mimeType = MimeTypeUtils.getMimeType(MimeTypeMap.getSingleton(), filename)
        return LoadResult(
            ImageSourceFactory.create(source, request.context, RelativePath(filename)),
            mimeType,
            CacheMode.DISK
        )
    }
}
