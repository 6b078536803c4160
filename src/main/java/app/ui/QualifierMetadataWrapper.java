/*
 * Wraps a QualifierMetadata and returns its value strings, each transformed code point by code
 * point with keys derived from PrimarySeed and SecondarySeed. The wrapped metadata is read on
 * every call to value, so the transform runs again each time, and the result keeps the source's
 * length and order. annotationType reports the QualifierMetadata interface itself.
 */
package app.ui;

import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;

import java.lang.annotation.Annotation;

public class QualifierMetadataWrapper implements QualifierMetadata {
    public QualifierMetadata metadata;

    public QualifierMetadataWrapper(QualifierMetadata metadata2) {
        this.metadata = metadata2;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Returns the interface class rather than asking the wrapped instance.
        return QualifierMetadata.class;
    }

    // Decodes each value of the wrapped metadata.
    @Override
    public String[] value() {
        String[] source = this.metadata.value();
        String[] transform = new String[source.length];

        int a = 0;
        for (String dataSource : source) {

            // Both keys are recomputed for each string from the current seed values.
            int limitKey = 0x4B3D;
            int shiftKey = PrimarySeed.get() ^ 0xbe4e3559;
            short limit = (short) (limitKey ^ SecondarySeed.get());
            // The short casts keep only the low 16 bits of each XOR.
            short shift = (short) (shiftKey ^ SecondarySeed.get());

            int[] dataArray = new int[dataSource.length()];

            StringCursor cursor = new StringCursor(dataSource);

            int b = 0;

            while (cursor.hasNext()) {
                int e = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(e);

                e = codec.width(e);

                // Adding the position b means equal code points at different places give different
                // outputs.
                int chunk = limit + b + e - shift;

                dataArray[b++] = codec.decode(chunk);
            }

            // b counts code points, which can be fewer than the chars the array was sized for when
            // surrogate pairs occur, so only the first b slots are used.
            transform[a] = new String(dataArray, 0, b);
            a = a + 1;
        }
        return transform;
    }
}
