/*
 * Adapts a bounded optimizer into a processor factory. Each create overload packs its arguments
 * into an array and sends a fixed code through dispatchLocal. dispatchLocal wraps raw double
 * arrays in holder objects before handing them to the superclass createDelegate. Codes that match
 * no local branch go on to the superclass dispatch.
 */
package app.ui;

@Deprecated
public abstract class AbstractFunctionOperator<FUNC extends DoubleArrayReducer2> extends  BoundedOptimizer<FUNC> implements LegacyProcessor<FUNC>,ProcessorFactory<FUNC> {
    @Deprecated
    public AbstractFunctionOperator() {}

    public AbstractFunctionOperator(ResultChecker<DoubleArrayPair2> checker) {
        super(checker);
    }

    private Object dispatchLocal(int machineA, Object... fieldB) {
        // The branch is chosen by the remainder of the code against a value mixed from
        // RandomSource, and that remainder, not the original code, is what reaches super.dispatch
        // below.
        int _index = machineA % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (_index) {
            case 11070: {
                int _noiseScale = (int) fieldB[0];
                FUNC _transform = (FUNC) fieldB[1];
                ActivityScope _scope = (ActivityScope) fieldB[2];
                double[] _inputValues = (double[]) fieldB[3];
                double[] _lowerBounds = (double[]) fieldB[4];
                double[] _upperBounds = (double[]) fieldB[5];
                // Arguments are read by position: the fourth array becomes the input holder and
                // the fifth and sixth become the lower and upper bounds pair.
                return super.createDelegate(_noiseScale,_transform, _scope,new DoubleArrayHolder(_inputValues),new DoubleArrayPair4(_lowerBounds, _upperBounds));
            }
            case 11754: {
                int _noiseScale = (int) fieldB[0];
                FUNC _transform = (FUNC) fieldB[1];
                ActivityScope _scope = (ActivityScope) fieldB[2];
                double[] _inputValues = (double[]) fieldB[3];
                return super.createDelegate(_noiseScale,_transform, _scope,new DoubleArrayHolder(_inputValues));
            }
        }
        return super.dispatch(_index, fieldB);
    }
    @Override
    public Object dispatch(int machineA, Object... fieldB) {
        return dispatchLocal(machineA, fieldB);
    }
    @Override
    public DoubleArrayPair2 create(int _noiseScale, FUNC _transform, ActivityScope _scope, double[] _inputA, double[] _inputB, double[] _inputC) {
        return (DoubleArrayPair2) dispatchLocal(329466, _noiseScale, _transform, _scope, _inputA, _inputB,_inputC);
    }
    @Override
    public DoubleArrayPair2 create(int _noiseScale, FUNC _transform, ActivityScope _scope, double[] _dataBuffer) {
        return (DoubleArrayPair2) dispatchLocal(697530, _noiseScale, _transform, _scope, _dataBuffer);
    }

}
