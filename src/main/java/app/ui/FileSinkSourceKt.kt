/*
 * Top-level helpers that pass their arguments unchanged to CipherFactory to build file sinks and
 * sources, cipher-wrapped sources, and sinks that feed a digest or MAC.
 */
package app.ui

import java.nio.file.OpenOption
import java.nio.file.Path
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac

fun sink(path: Path, vararg options: OpenOption): OutputSink {
    return CipherFactory.sink(path, *options)
}

fun source(path: Path, vararg options: OpenOption): ByteSource {
    return CipherFactory.source(path, *options)
}

fun cipherSource(source: ByteSource, cipher: Cipher): CipherSource {
    return CipherFactory.cipherSource(source, cipher)
}

fun digestingSink(sink: OutputSink, digest: MessageDigest): DigestingSink {
    return CipherFactory.digestingSink(sink, digest)
}

fun macSink(sink: OutputSink, mac: Mac): DigestingSink {
    return CipherFactory.macSink(sink, mac)
}

@JvmName(name = "_j`cljrpj")
public fun blackhole(): OutputSink {
    return ByteSink()
}
