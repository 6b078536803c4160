/*
 * Wraps the incoming byte array in a ByteBuffer; any other data, including null, fails the cast.
 */
package app.ui

import java.nio.ByteBuffer

@GeneratedMarker
class ByteBufferWrapper2 : Converter2 {
    override fun convert(
        data: Any?,
        request: ImageLoadRequest,
    ): Any = ByteBuffer.wrap(data as ByteArray)
}
