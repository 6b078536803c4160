/*
 * Advances a state vector over time with an explicit staged scheme whose node, coefficient and
 * weight tables subclasses supply at construction. Public entry points pass a fixed code to
 * dispatch, which reduces it modulo a value computed at run time and branches on the result, and
 * passes codes it does not handle to the superclass. One branch integrates an equation set up to a
 * final time, step by step, keeping progress in the inherited doseLog and currentStep fields and
 * handing each step to buildResult. Another takes a single step across a whole interval for a
 * derivative model, and a third reads one entry of a field element.
 */
package app.ui;

public abstract class AbstractMultistepIntegrator2<T extends Vector<T>> extends BaseSolver<T> implements ArrayProvider<T> {
    /**
     * Fractions of the step at which stages 1 onward are evaluated; the stage count is this length
     * plus one.
     */
    public final T[] nodes;
    /**
     * Row i-1 holds the factors applied to the derivatives of stages 0 to i-1 when building the
     * input of stage i, so row r needs at least r+1 entries.
     */
    public final T[][] coefficients;
    /**
     * Factors that combine all stage derivatives into the step update; one entry is needed per
     * stage, that is nodes.length + 1.
     */
    public final T[] weights;
    /**
     * Holds the step size passed to the constructor; the integration loop uses it as the default
     * step, negated when running backward.
     */
    public final T zero;

    public AbstractMultistepIntegrator2(ValueSource4<T> source, String name, T step) {
        super(source, name);
        this.nodes = createNodes();
        this.coefficients = createCoefficients();
        this.weights = createWeights();
        this.zero = step;
    }

    public abstract FieldMatrix2<T> buildResult(boolean forward, T[][] derivatives, MultiArray<T> previous,
            MultiArray<T> next, ChunkedArray<T> mapper);

    private Object dispatch(int method, Object... args) {
        int methodCode = method % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (methodCode) {
            case 11662: {
                EquationSet<T> equations = (EquationSet<T>) args[0];
                MultiArray2<T> initialState = (MultiArray2<T>) args[1];
                T finalTime = (T) args[2];

                flushState(initialState, finalTime);
                T startTime = initialState.head;
                T[] state = equations.current.extractState(initialState);
                doseLog = initHistory(equations, startTime, state, finalTime);
                // Direction follows the sign of finalTime minus the start time, and equal times
                // count as backward.
                boolean forward = ((T) finalTime.subtract(initialState.head)).doubleValue() > 0.0;
                int stages = this.nodes.length + 1;
                // one row of derivatives per stage
                T[][] derivs = (T[][]) ArrayAllocator.allocate(lastInternalClockStart, stages, -1);
                T[] intermediate = (T[]) ArrayBuilder.allocateArray(lastInternalClockStart, state.length);
                // The first step is the stored step size, shrunk to end exactly at finalTime when
                // it would reach or pass it; forward from time 0 with step 0.5 and final 0.3, 0.5
                // - 0.3 >= 0, so the step becomes 0.3.
                if (forward) {
                    if (doseLog.state.add(this.zero).subtract(finalTime).doubleValue() >= 0.0) {
                        currentStep = (T) finalTime.subtract(doseLog.state);
                    } else {
                        currentStep = this.zero;
                    }
                } else if (doseLog.state.subtract(this.zero).subtract(finalTime).doubleValue() <= 0.0) {
                    currentStep = (T) finalTime.subtract(doseLog.state);
                } else {
                    currentStep = this.zero.negate();
                }
                finished = false;
                while (true) {
                    T[] current = equations.current.extractState(doseLog);
                    derivs[0] = equations.current.extractStates(doseLog);
                    // Stage i is evaluated at time + h*nodes[i-1] with input current + h*sum over
                    // k<i of coefficients[i-1][k]*derivs[k]; intermediate is shared, so each stage
                    // overwrites the previous one's input.
                    for (int i = 1; i < stages; ++i) {
                        for (int j = 0; j < state.length; ++j) {
                            T sum = (T) derivs[0][j].multiply(this.coefficients[i - 1][0]);
                            for (int k = 1; k < i; ++k) {
                                sum = (T) sum.add(derivs[k][j].multiply(this.coefficients[i - 1][k]));
                            }
                            intermediate[j] = (T) current[j].add(currentStep.multiply(sum));
                        }
                        derivs[i] = evaluate((T) doseLog.state.add(currentStep.multiply(this.nodes[i - 1])),
                                intermediate);
                    }
                    // The step-end state is current plus h times the weights-combined sum of every
                    // stage derivative, written into intermediate.
                    for (int j = 0; j < state.length; ++j) {
                        T sum = (T) derivs[0][j].multiply(this.weights[0]);
                        for (int k = 1; k < stages; ++k) {
                            sum = (T) sum.add(derivs[k][j].multiply(this.weights[k]));
                        }
                        intermediate[j] = (T) current[j].add(currentStep.multiply(sum));
                    }
                    T stepEnd = doseLog.state.add(currentStep);
                    T[] stepEndDerivatives = evaluate(stepEnd, intermediate);
                    MultiArray<T> next = new MultiArray<>(stepEnd, intermediate, stepEndDerivatives);
                    System.arraycopy(intermediate, 0, current, 0, state.length);
                    // buildResult gets all stage derivatives together with the old and new states,
                    // and combineState turns its result into the new doseLog.
                    doseLog = combineState(buildResult(forward, derivs, doseLog, next, equations.current), finalTime);
                    if (!finished) {
                        // Clips the next step so it does not overshoot; at time 0.9 with step 0.5
                        // and final 1.0, 1.4 - 1.0 >= 0, so the next step becomes 0.1.
                        T nextTime = (T) doseLog.state.add(currentStep);
                        if (forward ? ((T) nextTime.subtract(finalTime)).doubleValue() >= 0.0
                                : ((T) nextTime.subtract(finalTime)).doubleValue() <= 0.0) {
                            currentStep = (T) finalTime.subtract(doseLog.state);
                        }
                    }
                    if (finished) {
                        MultiArray<T> result = doseLog;
                        // Clears the per-call fields so no progress carries into the next
                        // integration.
                        doseLog = null;
                        currentStep = null;
                        return result;
                    }
                }
            }
            case 8: {
                DerivativeModel<T> model = (DerivativeModel<T>) args[0];
                T start = (T) args[1];
                T[] initial = (T[]) args[2];
                T end = (T) args[3];
                // Works on a shallow clone so the caller's initial array is left unchanged; the
                // whole span end - start is taken as one step, negative when end precedes start.
                T[] result = initial.clone();
                int stages = this.nodes.length + 1;
                T[][] derivs = (T[][]) ArrayAllocator.allocate(lastInternalClockStart, stages, -1);
                T[] intermediate = initial.clone();
                T stepSize = (T) end.subtract(start);
                derivs[0] = model.computeDerivatives(start, result);
                for (int i = 1; i < stages; ++i) {
                    for (int j = 0; j < initial.length; ++j) {
                        T sum = (T) derivs[0][j].multiply(this.coefficients[i - 1][0]);
                        for (int k = 1; k < i; ++k) {
                            sum = (T) sum.add(derivs[k][j].multiply(this.coefficients[i - 1][k]));
                        }
                        intermediate[j] = (T) result[j].add(stepSize.multiply(sum));
                    }
                    derivs[i] = model.computeDerivatives((T) start.add(stepSize.multiply(this.nodes[i - 1])),
                            intermediate);
                }
                for (int j = 0; j < initial.length; ++j) {
                    T sum = (T) derivs[0][j].multiply(this.weights[0]);
                    for (int k = 1; k < stages; ++k) {
                        sum = (T) sum.add(derivs[k][j].multiply(this.weights[k]));
                    }
                    result[j] = (T) result[j].add(stepSize.multiply(sum));
                }
                return result;
            }
            case 7: {
                int index = (Integer) args[0];
                int entry = (Integer) args[1];
                return (T) lastInternalClockStart.getField().getElement(index).getEntry(entry);
            }
        }
        // Codes that match no case here go to the superclass's dispatchOther.
        return super.dispatchOther(methodCode, args);
    }

    @Override
    public Object dispatchOther(int method, Object... args) {
        return dispatch(method, args);
    }

    @Override
    public MultiArray<T> step(EquationSet<T> equations, MultiArray2<T> initialState, T finalTime) {
        return (MultiArray<T>) dispatch(281074, equations, initialState, finalTime);
    }

    public T coefficientAt(int index, int entry) {
        return (T) dispatch(306157, index, entry);
    }

    public T[] computeStepArray(DerivativeModel<T> model, T start, T[] initial, T end) {
        return (T[]) dispatch(1163378, model, start, initial, end);
    }
}
