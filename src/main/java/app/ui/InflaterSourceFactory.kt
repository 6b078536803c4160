/*
 * Builds an InflaterStream over a byte source, creating a new Inflater unless one is given.
 */
package app.ui

import java.util.zip.Inflater

fun open(source: ByteSource, inflater: Inflater = Inflater()): InflaterStream  = InflaterStream(source, inflater)
