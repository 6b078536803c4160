/*
 * Single-argument mapper that treats its input as a KeyedObservable and returns its resolve result
 * for source.delegate. That field is read from the held FollowerDetailsTransformer on each call,
 * so later changes to it are seen.
 */
package app.ui;

public class ShareFollowerDetailsMapper implements Mapper2 {
    public final FollowerDetailsTransformer source;

    public ShareFollowerDetailsMapper(FollowerDetailsTransformer source) {
        this.source = source;
    }

    private Object dispatchApply(int selector, Object... args) {
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 708:
                Object object = args[0];
                // An input that is not a KeyedObservable fails the cast with ClassCastException.
                return ((KeyedObservable) object).resolve(ShareFollowerDetailsMapper.this.source.delegate);
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object object) {
        return dispatchApply(0x6270, object);
    }

    @Override
    public Object invokeDispatch(int selector, Object... args) {
        return dispatchApply(selector, args);
    }
}
