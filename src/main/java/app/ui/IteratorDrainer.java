/*
 * Runnable that hands each remaining point of the iterator, in order, to the selector's sample
 * together with the graph, on the calling thread; the iterator is consumed, so a second run sends
 * nothing unless it yields more.
 */
package app.ui;

import java.util.Iterator;

public class IteratorDrainer implements Runnable {
    public final DependencyGraph graph;
    public final Iterator<double[]> points;
    public final ChainSampler selector;

    public IteratorDrainer(DependencyGraph dependencyGraph, Iterator<double[]> iterator, ChainSampler chainSampler) {
        this.graph = dependencyGraph;
        this.points = iterator;
        this.selector = chainSampler;
    }

    @Override
    public void run() {
        while (this.points.hasNext()) {
            this.selector.sample(this.graph, this.points.next());
        }
    }
}
