/*
 * A transformer for BleScanEvent streams that chains two transformers. Applying it runs the input
 * Observable4 through first and then through target, and returns the result as a Publisher. The
 * pipeline field is only stored.
 */
package app.ui;

public class ComposedMapper implements StreamTransformer<BleScanEvent, BleScanEvent> {
    public final PipelineBuilder pipeline;
    public final StreamTransformer first;
    public final StreamTransformer target;

    public ComposedMapper(PipelineBuilder pipeline, StreamTransformer first, StreamTransformer target) {
        this.pipeline = pipeline;
        this.first = first;
        this.target = target;
    }

    private Object compose(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

            case 12072:
                Object obj3 = args[0];
                // Order matters here: target receives the output of first, not the original
                // stream.
                return ((Observable4) obj3).transform(first).transform(target);

        }
        // A key that matches no case returns null, which apply then casts to a null Publisher.
        return null;
    }

    @Override
    public Object dispatch(int m, Object... a) { return compose(m, a); }

    @Override
    public Publisher apply(Observable4 obj) { return (Publisher) compose(97794, obj); }
}
