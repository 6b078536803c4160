/*
 * Performs one update step over a DependencyGraph. It samples a root node and retries until its
 * update is accepted, then walks outward level by level, updating each newly reached node with a
 * threshold from a GaussianMath schedule. The AtomicLong counts calls to execute and gives each
 * call the step index that drives the learning rate and the number of levels.
 */
package app.ui;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public class ChainSampler implements Executable2 {
    public final VectorOperation operation;
    public final LearningRate rate;
    public final TimedTask selector;
    /**
     * Counts execute calls that have started, and is read by currentStep and dispatch.
     */
    public final AtomicLong counter = new AtomicLong(0L);

    public ChainSampler(VectorOperation operation, LearningRate rate, TimedTask selector) {
        this.operation = operation;
        this.rate = rate;
        this.selector = selector;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.counter.get();
            case 3:
                return this.accept((VersionedDoubleArray) args[0], (double[]) args[1], (Double) args[2]);
            case 12051:
                this.execute((DependencyGraph) args[0], (double[]) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    @Override
    public void execute(DependencyGraph graph, double[] data) {
        // Steps start at zero, because incrementAndGet returns 1 on the first call. The atomic
        // increment gives concurrent callers distinct steps.
        long step = this.counter.incrementAndGet() - 1L;
        double learningRate = this.rate.rateAt(step);
        VersionedDoubleArray root;
        // A new root is sampled for as long as applyUpdate on the previous sample returns false.
        do {
            root = DistanceStats.sampleCopy(data, graph, this.operation);
        } while (!this.accept(root, data, learningRate));

        int subtreeSize = this.selector.selectCount(step);
        GaussianMath schedule = new GaussianMath(learningRate, 0.0, subtreeSize);
        // When the selected count is zero or negative, only the root is updated.
        if (subtreeSize > 0) {
            Collection<VersionedDoubleArray> parents = new HashSet<>();
            parents.add(root);
            HashSet<VersionedDoubleArray> visited = new HashSet<>();
            visited.add(root);
            int level = 1;
            while (true) {
                // expand is given the current frontier and every node reached so far, and each
                // level's children become the next frontier.
                Collection<VersionedDoubleArray> children = graph.expand(parents, visited);
                for (VersionedDoubleArray node : children) {
                    // The threshold depends only on the level: every node on level 2 uses
                    // schedule.valueAt(2).
                    double threshold = schedule.valueAt(level);

                    while (true) {
                        if (this.accept(node, data, threshold)) {
                            break;
                        }
                    }
                }

                visited.addAll(children);
                parents = children;
                // Stops after subtreeSize levels: with subtreeSize 3, levels 1, 2 and 3 are
                // processed, and the check 4 > 3 then breaks.
                if (level + 1 > subtreeSize) {
                    break;
                }

                level++;
            }
        }
    }

    public long currentStep() {
        return this.counter.get();
    }

    /**
     * Multiplies the input matrix by the candidate's vector, scales the product by threshold, and
     * multiplies by the vector again. The resulting data goes to applyUpdate, and its boolean is
     * returned unchanged.
     */
    private boolean accept(VersionedDoubleArray candidate, double[] input, double threshold) {
        double[] target = candidate.toVector();
        DenseMatrix3 targetMatrix = new DenseMatrix3(target, false);
        DenseMatrix3 delta = (new DenseMatrix3(input, false)).multiply(targetMatrix)
                .scale(threshold).multiplyBy(targetMatrix);
        return candidate.applyUpdate(target, delta.getData());
    }
}
