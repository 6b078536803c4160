/*
 * Computes Gauss–Legendre quadrature nodes and weights for a given order on the interval [-1, 1].
 * Each order is built from the cached nodes of the order below, whose values bracket the new
 * roots, so bisection can find them. Only the negative half is searched; each root is mirrored to
 * the positive side with the same weight. An odd order also gets a centre node at 0. table reaches
 * the computation through tableDispatch, and remainders other than 1 go to the superclass
 * dispatch.
 */
package app.ui;

/**
 * Represents a Gauss Legendre internal table of weights and nodes
 */
public class GaussLegendreTable extends SplineCache<Double>
{
    /**
     * Gets the two items for the internal table in the Gauss Legendre algorithm
     * @param order Order of the internal table
     */
    @Override
    public DecompResult<Double[], Double[]> table(int order)
    {
        return (DecompResult) tableDispatch(97969, order);
    }

    private Object tableDispatch(int id, Object... args) {
        int remainder = id % (0xbe4e639f ^ DispatchKey.value());
        switch (remainder) {
            case 1:
            {
                int order = (Integer) args[0];

                if (order == 1)
                {
                    // Order 1 is the base case: one node at 0 with weight 2, the length of [-1,
                    // 1].
                    return new DecompResult<>(new Double[]{0.0}, new Double[]{2.0});
                }

                // Reads the nodes of order - 1 through cachedTable. Adjacent entries serve as
                // lower and upper brackets for node i.
                Double[] half_nodes = (Double[]) cachedTable(order - 1).values;
                Double[] all_nodes = new Double[order];
                Double[] all_weights = new Double[order];
                final int half_order = order / 2;

                for (int i = 0; i < half_order; i++) {
                    double current = (i == 0)
                            ? -1
                            : half_nodes[i - 1];
                    // When half_order is 1 (order 2 or 3), the upper bracket is 1 instead of a
                    // cached node.
                    double target = (half_order == 1)
                            ? 1
                            : half_nodes[i];

                    // value of the polynomial at the lower bound
                    double q_a = current;
                    double q_0 = 1;
                    // Uses the recurrence (j+1)P(j+1) = (2j+1)xP(j) - jP(j-1), so the loop ends
                    // with q_a = P_order(current), the sign at the lower bracket.
                    for (int j = 1; j < order; j++) {
                        double q_2 = ((2 * j + 1) * current * q_a - j * q_0) / (j + 1);
                        q_0 = q_a;
                        q_a = q_2;
                    }

                    // bisect until the interval is within one ulp of its middle
                    double middle = (current + target) * 0.5;
                    double q_1 = middle;
                    q_0 = 1;
                    boolean converged = false;
                    while (!converged) {
                        // Convergence is tested before evaluating. The last pass then leaves q_0 =
                        // P_(order-1)(middle) and q_1 = P_order(middle), which the weight formula
                        // needs.
                        converged = (target - current) <= Math.ulp(middle);
                        q_1 = middle;
                        q_0 = 1;
                        for (int j = 1; j < order; j++) {
                            double q_2 = (2 * j + 1) * middle * q_1 - j * q_0;
                            q_0 = q_1;
                            q_1 = q_2 / (j + 1);
                        }

                        if (!converged) {
                            // A sign change, or a zero, between the lower end and the middle puts
                            // the root in [current, middle]. Otherwise the lower end moves up and
                            // q_a is replaced by the value there.
                            if (q_a * q_1 <= 0.0) {
                                target = middle;
                            } else {
                                current = middle;
                                q_a = q_1;
                            }
                            middle = (current + target) * 0.5;
                        }
                    }

                    // Applies (1 - x²)P'(x) = n(P_(n-1)(x) - xP(x)), so fp is (1 - x²)P'. The
                    // weight 2(1 - x²)/fp² then equals 2/((1 - x²)P'²).
                    double fp = order * (q_0 - q_1 * middle);
                    double weight = (1 - middle * middle) * 2 / (fp * fp);

                    all_nodes[i] = middle;
                    all_weights[i] = weight;

                    // The nodes are symmetric about 0, so the mirrored slot gets the negated node
                    // and the same weight.
                    all_nodes[order - i - 1] = -middle;
                    all_weights[order - i - 1] = weight;
                }

                // middle point is 0 iff n is odd
                if (order % 2 != 0) {
                    // The loop builds P_(order-1)(0), and multiplying by order gives P'_order(0).
                    // For order 3: a = -1/2, then -1.5, so the weight is 2/2.25 = 8/9.
                    double a = 1;
                    for (int k = 1; k < order; k += 2) {
                        a = -k * a / (1 + k);
                    }
                    a *= order;
                    all_nodes[half_order] = 0.0;
                    all_weights[half_order] = 2 / (a * a);
                }

                return new DecompResult<>(all_nodes, all_weights);
            }
            default:
                // Any remainder other than 1 is passed to SplineCache's dispatch.
                return super.dispatch(remainder, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Routes every dispatch call through tableDispatch so case 1 is reachable by id.
        return tableDispatch(id, args);
    }
}
