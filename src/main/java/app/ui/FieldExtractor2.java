/*
 * Maps a TaggedBytes wrapper to its bytes field. apply sends the argument through dispatchExtract
 * with a fixed selector, and any reduced code outside the single case yields null.
 */
package app.ui;

public final class FieldExtractor2 implements Mapper2 {
    private Object dispatchExtract(int sel, Object... a) {
        switch (sel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                TaggedBytes wrapper = (TaggedBytes) a[0];
                return wrapper.bytes;
            }
        }
        return null;
    }

    @Override public Object apply(Object wrapper) {
        return dispatchExtract(368088, wrapper);
    }

    public Object dispatch(int sel, Object... a) {
        return dispatchExtract(sel, a);
    }
}
