/*
 * Wraps a Writer as a ResourceHandle that can hand out either an OutputStream or the Writer
 * itself. dispatchOp picks the branch by remainder against a runtime flag value and passes unknown
 * codes to the parent. The stream branch builds its result with DecoderBuilder over a fresh
 * adapter of the same writer, using the platform default charset.
 */
package app.ui;

import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;

public class WriterOutputAdapter extends ResourceHandle<Writer, WriterOutputAdapter> {
    public WriterOutputAdapter(Writer writer) {
        super(writer);
    }

    private Object dispatchOp(int i, Object... objArr) {
        Object obj;
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        if (i2 == 6) {
            OpenOption[] options = (OpenOption[]) objArr[0];
            DecoderBuilder decoderBuilder = new DecoderBuilder();
            // A new WriterOutputAdapter around the same Writer is used as the builder's source, so
            // both adapters share one underlying writer.
            obj = decoderBuilder.source(new WriterOutputAdapter(this.value)).charset(Charset.defaultCharset()).build();
        } else if (i2 != 9) {
            return super.dispatch(i2, objArr);
        } else {
            Charset charset = (Charset) objArr[0];
            OpenOption[] options = (OpenOption[]) objArr[1];
            // Returns the wrapped Writer itself, not a new writer.
            obj = (Writer) get();
        }
        return obj;
    }

    @Override
    public OutputStream getOutputStream(OpenOption... openOptionArr) {
        return (OutputStream) dispatchOp(293910, new Object[]{openOptionArr});
    }

    @Override
    public Writer getWriter(Charset charset, OpenOption... openOptionArr) {
        return (Writer) dispatchOp(649047, charset, openOptionArr);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
