/*
 * Implements the SchedulerSupport annotation interface around another SchedulerSupport instance.
 * It reports SchedulerSupport.class as its annotation type, so it can be read wherever that
 * annotation is expected. value() transforms the wrapped annotation's value one code point at a
 * time instead of returning it unchanged.
 */
package app.ui;

import io.reactivex.annotations.SchedulerSupport;

public class SchedulerAnnotationWrapper implements SchedulerSupport {

    public SchedulerSupport schedulerSupport;

    public SchedulerAnnotationWrapper(SchedulerSupport schedulerSupport) {
        this.schedulerSupport = schedulerSupport;
    }

    @Override
    public Class annotationType() {
        return SchedulerSupport.class;
    }

    /**
     * Returns the decoded value of the wrapped annotation.
     */
    @Override
    public String value() {
        return (String) dispatch(965028);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 9840:
                String encoded = schedulerSupport.value();
                // key comes from ValueKeySeed and ValueKeyMask. Each output code point is its
                // codec value shifted up by twice key plus its position.
                int seed = ValueKeySeed.get() ^ 0x76fe3163;
                short key = (short) (seed ^ ValueKeyMask.get());
                // The array is sized by char count, which is never less than the number of code
                // points, and the String is built from only the first index entries.
                int[] codePoints = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    codePoints[index] = codec.fromValue(key + key + index + value);
                    index++;
                }
                return new String(codePoints, 0, index);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
