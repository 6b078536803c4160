package com.fendaria.sdkutils.reflect;

import java.io.ByteArrayOutputStream;

/**
 * The byte stream that payload records are written to.
 */
public class ReflectiveByteStream extends ByteArrayOutputStream {

    public ReflectiveByteStream() {
    }
}
