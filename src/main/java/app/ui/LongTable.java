/*
 * Loads count rows into a DependencyGraph, either by sampling every generator once per row or from
 * a given dataset, and keeps the id that addRow returns for each row in values. Both constructors
 * reject fewer than two rows and call prepare last, once every row exists, to chain the rows.
 * toArray reads the rows back by id into a LongTableSnapshot, and readState always throws
 * IllegalStateException.
 */
package app.ui;

import java.io.ObjectInputStream;
import java.io.Serializable;

public class LongTable implements Serializable {
    public static final long VERSION = 1L;

    public final DependencyGraph graph;
    public final long[] values;
    public final boolean reversed;
    public final int count;

    /**
     * Each row calls getValue on every generator in array order, so two generators and count 3
     * give three rows of two values.
     */
    public LongTable(int count, boolean reversed, ValueProvider9[] generators) {
        // A count of 0 or 1 is rejected before any array is allocated.
        if (count < 2) {
            throw new NumberIsTooSmallException(Integer.valueOf(count), 2, true);
        } else {
            this.count = count;
            this.reversed = reversed;
            this.values = new long[count];

            int limit = generators.length;


            this.graph = new DependencyGraph(0L, limit);

            for(int i = 0; i < count; ++i) {

                double[] data = new double[limit];
                int j = 0;
                while (j < limit) {
                    data[j] = generators[j].getValue();
                    j = j + 1;
                }


                // addRow's return value is the id that toArray later passes to graph.get, stored
                // by row position.
                this.values[i] = graph.addRow(data);
            }

            this.prepare();
        }
    }

    public LongTable(boolean reversed, double[][] dataset) {
        this.count = dataset.length;
        // The check runs before dataset[0] is read, so an empty dataset raises
        // NumberIsTooSmallException rather than ArrayIndexOutOfBoundsException.
        if (count< 2) {
            throw new NumberIsTooSmallException(count, 2, true);
        } else {
            this.reversed = reversed;

            int i = 0;
            // The width comes from the first row only.
            int dims = dataset[0].length;

            this.graph = new DependencyGraph(0L,dims);

            this.values = new long[this.count];

            while (i < this.count) {
                this.values[i] = this.graph.addRow(dataset[i]);
                i = i + 1;
            }

            this.prepare();
        }
    }

    // Links each entry to its neighbours in both directions, and the two ends to each other when reversed is set.
    private void prepare() {

       int a = 0;

        // With count 3 the forward pass sets 0 to 1 and 1 to 2, then the backward pass sets 2 to 1
        // and 1 to 0.
        while (a < this.count - 1) {
            this.graph.set(this.graph.get(a), this.graph.get(a + 1));
            a = a + 1;
        }


        int b = this.count - 1;

        for (;b > 0; --b) {
            this.graph.set(this.graph.get(b), this.graph.get(b - 1));
        }

        // With count 3 this adds the pairs 0 to 2 and 2 to 0.
        if (this.reversed) {
            this.graph.set(this.graph.get(0L), this.graph.get(this.count - 1));
            this.graph.set(this.graph.get(this.count - 1), this.graph.get(0L));
        }
    }

    // Builds the serializable form from the flag and the values of every entry.
    private Object toArray() {
        int idx = 0;

        double[][] snapshot = new double[count][];

        while (idx < count) {

            if (idx >= 0 && idx < count) {
                // Rows are looked up by their stored ids and kept in the same order as values.
                snapshot[idx] = graph.get(values[idx]).toArray();
                ++idx;

            } else {
                throw new NumericRange(idx, 0, count - 1);
            }
        }

        return new LongTableSnapshot(reversed, snapshot);
    }

    private void readState(ObjectInputStream in) {
        throw new IllegalStateException();
    }

    public int size() {
        return count;
    }

    public DependencyGraph getGraph() {
        return this.graph;
    }
}
