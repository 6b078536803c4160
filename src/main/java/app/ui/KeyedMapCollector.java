/*
 * Two-argument consumer that puts an item into a map under the key that keySelector computes from
 * that item.
 */
package app.ui;

import java.util.Map;

public final class KeyedMapCollector<K, T> implements TwoArgConsumer {
    public final Mapper2<? super T, ? extends K> keySelector;

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 421:
                ((Map) objArr[0]).put(this.keySelector.apply((T) objArr[1]), objArr[1]);
                return null;
            default:
                return null;
        }
    }

    public KeyedMapCollector(Mapper2<? super T, ? extends K> mapper2) {
        this.keySelector = mapper2;
    }

    @Override // app.ui.TwoArgConsumer
    public void accept(Object map, Object t) {
        dispatch(355555, map, t);
    }

    @Override // app.ui.TwoArgConsumer
    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
