/*
 * A mutable builder that collects two sample arrays, a mapper, an equality, a validator and a
 * flag, then passes them with the selector fields to StartCardHelper.build to produce a
 * SettingsSource. Each with method routes through handle and returns this, so calls chain. build
 * reads the fields as they stand at that moment, so a field that no setter touched keeps its Java
 * default of null, 0 or false.
 */
package app.ui;

public class ExpressionBuilder {

    public NumericVector firstArray;

    public NumericVector secondArray;

    public ItemMapper mapper;

    public int keySelector;

    public int valueSelector;

    public RealMatrix selector;

    public PairEquality<RepositoryBase> equality;

    public ValueValidator validator;

    public boolean finalizer;

    private Object handle(int address, Object... args) {
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                // Passes the current field values unchecked. Set what build needs before calling
                // it.
                return StartCardHelper.build(mapper, firstArray, secondArray, this.selector, equality, keySelector, valueSelector, finalizer, validator);
            }
            case 2: {
                PairEquality equality = (PairEquality) args[0];
                // The given equality is wrapped in ItemComparator2 rather than stored as is.
                this.equality = new ItemComparator2(equality);
                return this;
            }
            case 3: {
                finalizer = (Boolean) args[0];
                return this;
            }
            case 4: {
                RecordDefinition def = (RecordDefinition) args[0];
                Dispatchable12 dispatchable12 = (Dispatchable12) args[1];
                // The mapper is made by RecordWrapperFactory from the definition and the
                // Dispatchable12 together.
                mapper = RecordWrapperFactory.create(def, dispatchable12);
                return this;
            }
            case 5: {
                validator = (ValueValidator) args[0];
                return this;
            }
            case 6: {
                double[] array = (double[]) args[0];
                // Each sample array is wrapped in a DenseMatrix3, with false as its second
                // argument.
                secondArray = new DenseMatrix3(array, false);
                return this;
            }
            case 7: {
                double[] array = (double[]) args[0];
                firstArray = new DenseMatrix3(array, false);
                return this;
            }
        }
        return null;
    }

    public ExpressionBuilder withMapper(RecordDefinition def, Dispatchable12 dispatchable12) {
        return (ExpressionBuilder) handle(551074, def, dispatchable12);
    }

    public ExpressionBuilder withFlag(boolean enabled) {
        return (ExpressionBuilder) handle(465351, enabled);
    }

    public SettingsSource build() {
        return (SettingsSource) handle(551071);
    }

    public ExpressionBuilder withSamples(double[] samples) {
        // The array is packed as the single element of args, so handle finds it at args[0].
        return (ExpressionBuilder) handle(783751, new Object[]{samples});
    }

    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }

    public ExpressionBuilder withValidator(ValueValidator validator) {
        return (ExpressionBuilder) handle(146957, validator);
    }

    public ExpressionBuilder withEquality(PairEquality<DoubleArrayPair3> comparator) {
        // The comparator is passed uncast. The raw PairEquality cast in handle accepts it whatever
        // its type argument.
        return (ExpressionBuilder) handle(1065404, comparator);
    }

    public ExpressionBuilder withSecondSamples(double[] samples) {
        return (ExpressionBuilder) handle(820488, new Object[]{samples});
    }
}
