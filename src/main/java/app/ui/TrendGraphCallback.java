/*
 * Kotlin one-argument callback that pushes a new trend graph model into a
 * QuickGlanceTrendGraphUtil. Given non-null ScreenParams, it copies their model into the util's
 * localGlucoseTrendGraphModel, calls updateTrendGraph and returns Unit. A null argument instead
 * throws IllegalStateException with a message built at run time.
 */
package app.ui;

import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TrendGraphCallback implements Function1 {
    public final CoroutineScope scope;
    public final QuickGlanceTrendGraphUtil graphUtil;

    public TrendGraphCallback(CoroutineScope scope, QuickGlanceTrendGraphUtil graphUtil) {
        this.scope = scope;
        this.graphUtil = graphUtil;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5815:
                Object obj = os[0];
                CoroutineScope coroutineScope = this.scope;
                QuickGlanceTrendGraphUtil quickGlanceTrendGraphUtil = this.graphUtil;
                ScreenParams tabState = (ScreenParams) obj;
                if (tabState != null) {
                    // The model is assigned before updateTrendGraph is called, so that call runs
                    // with the new model already in place.
                    quickGlanceTrendGraphUtil.localGlucoseTrendGraphModel = tabState.model;
                    quickGlanceTrendGraphUtil.updateTrendGraph();
                } else {
                    // builds the exception message from the encoded text
                    short key = (short) (SeededRandom.nextSecureInt() ^ 2586);
                    short step = (short) (SeededRandom.nextSecureInt() ^ 22787);
                    String encoded = "";
                    // The buffer is sized by the string's char length, which is never less than
                    // its code point count, so indexing by count stays in range.
                    int[] decoded = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each position offsets the code point's value by (count * step) XOR key,
                        // since multiplication binds tighter than XOR; the codec chosen for that
                        // code point converts between value and code point.
                        decoded[count] = codec.fromValue((count * step ^ key) + value);
                        count++;
                    }
                    // Only the first count entries are used, which drops the spare slots that
                    // surrogate pairs leave at the end.
                    throw new IllegalStateException(new String(decoded, 0, count));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(1169185, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
