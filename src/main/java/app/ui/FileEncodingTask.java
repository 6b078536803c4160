/*
 * Holds an encoder, a value and options until a file is supplied, then passes all of them to
 * encodeFile and returns its boolean result.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;

public class FileEncodingTask<DataType> implements FileAcceptor {
    public final ResourceEncoder<DataType> encoder;
    public final DataType data;
    public final DecodeOptions options;

    public FileEncodingTask(ResourceEncoder<DataType> resourceEncoder, DataType datatype, DecodeOptions options) {
        this.encoder = resourceEncoder;
        this.data = datatype;
        this.options = options;
    }

    @Override
    public boolean accept(@NonNull File file) {
        return this.encoder.encodeFile(this.data, file, this.options);
    }
}
