/*
 * Collects DoubleArrayHolder2 items in a list and returns them sorted. add, toArray and clear pass
 * fixed codes to dispatchItems, which reduces each code modulo a key from RandomSource. Codes that
 * match none of its cases go on, already reduced, to the superclass's invoke. toArray sorts the
 * list itself before copying, so the stored order changes too.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An extension of {@link SampleSearch} that holds sortable objects.
 */
public class SortableItemBuffer extends SampleSearch {
   public final SampleGenerator sampler;

    /**
     * Holds the items.
     */
    public final List<DoubleArrayHolder2> items = new ArrayList<DoubleArrayHolder2>();

    public SortableItemBuffer(SampleGenerator sampler, int precision, DoubleArrayProvider evaluator) {
        super(sampler, precision, evaluator);
        this.sampler = sampler;
    }


    private Object dispatchItems(int m, Object... args) {
        int key = m % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 14:
                // The unchecked cast means a non-DoubleArrayHolder2 argument throws
                // ClassCastException and nothing is stored.
                items.add((DoubleArrayHolder2)args[0]);
                break;
            case 17:
                    return new ItemComparator(this);
            case 13:
                // Each ItemComparator is built on this buffer, and the sort runs in place on
                // items.
                Collections.sort(items, new ItemComparator(this));
                return items.toArray(new DoubleArrayHolder2[0]);
            case 12:
                items.clear();
                break;

            default:
                // Passes the reduced key, not the original m, to the superclass.
                return super.invoke(key, args);
        }
        return null;
    }

    @Override
    public void add(Object item) {
        dispatchItems(355148, item);
    }

    @Override
    public Object[] toArray() {
        return (Object[]) dispatchItems(171457);
    }

    @Override
    public void clear() {
        dispatchItems(330654);
    }

    @Override
    public Object invoke(int m, Object... items) {
        return dispatchItems(m, items);
    }

    private Comparator<DoubleArrayHolder2> comparator() {
        return
                (Comparator<DoubleArrayHolder2>) dispatchItems(857237);
    }

}
