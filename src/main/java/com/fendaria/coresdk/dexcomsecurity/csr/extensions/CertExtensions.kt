/*
 * Renders a PKCS#10 certification request as PEM text by writing its DER encoding through a PEM
 * writer into an in-memory string.
 */
package com.fendaria.coresdk.dexcomsecurity.csr.extensions

import java.io.IOException
import java.io.StringWriter
import java.security.spec.InvalidKeySpecException
import org.spongycastle.openssl.jcajce.JcaPEMWriter
import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.pkcs.PKCS10CertificationRequest
import org.spongycastle.util.io.pem.PemObject

@Throws(IOException::class, InvalidKeySpecException::class, OperatorCreationException::class)
fun PKCS10CertificationRequest.toPEM(): String {
    val writer = StringWriter()
    writer.use {
        JcaPEMWriter(it).use { pemWriter ->
            pemWriter.writeObject(PemObject("", encoded))
        }
    }
    // Read only after both writers are closed, so the buffered PEM writer has flushed all its
    // output into the string.
    return writer.toString()
}
