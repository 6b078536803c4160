/*
 * Builds the array operations of a double-valued statistic on top of the subclass methods push,
 * clear, valueA and copy. computeValue checks for null, then hands the whole array to valueRange.
 * valueRange clears the state, pushes the range one element at a time through pushRange and
 * returns valueA, so any values pushed earlier are discarded. summary returns a copy of the
 * current state. equals and hashCode both combine valueA and valueB. Ids that no branch here
 * handles are passed on to AbstractStatistic's dispatch.
 */
package app.ui;

/**
 * Base class for statistics that are fed double values one at a time; the bulk
 * methods push array ranges through {@link #push(double)}.
 */
public abstract class AbstractDoubleSummary extends AbstractStatistic implements DoubleBuffer2{

    @Override
    public void pushAll(final double[] array){
        this.dispatchSummary(157751, new Object[]{array});
    }

    @Override
    public abstract void push(final double value);

    @Override
    public void pushRange(final double[] array, final int index, final int length){
        this.dispatchSummary(807441, array, index, length);
    }

    @Override
    public abstract void clear();

    @Override
    public abstract DoubleBuffer2 copy();

    @Override
    public abstract double valueA();

    @Override
    public double computeValue(final double[] array){
        return (double)this.dispatchSummary(721240, new Object[]{array});
    }

    @Override
    public double valueRange(final double[] array, final int index, final int length){
        return (double)this.dispatchSummary(1076126, array, index, length);
    }

    @Override
    public UnivariateSummary summary(){
        return (UnivariateSummary)this.dispatchSummary(905440);
    }

    @Override
    public boolean equals(final Object other){
        return (boolean)this.dispatchSummary(932626, other);
    }

    @Override
    public int hashCode(){
        return (int)this.dispatchSummary(1156725);
    }

    @Override
    public Object dispatch(int id, Object... args){
        return dispatchSummary(id, args);
    }

    private Object dispatchSummary(int id, Object... args){
        AbstractDoubleSummary other;
        int reduced = id % (RandomSource.crcKey31() ^ 0xbe4e639f);
        switch(reduced){
            case 11451: // pushRange
                double[] array2 = (double[])args[0];
                int start2 = (int)args[1];
                int length2 = (int)args[2];
                // checkRange gates the loop: if it returns false nothing is pushed. Example: start
                // 2 with length 3 pushes indices 2, 3 and 4, because the end index is 5.
                if(this.checkRange(array2, start2, length2)){
                    final int endIndex2 = start2 + length2;
                    for(int i = start2; i < endIndex2; ++i) {
                        this.push(array2[i]);
                    }
                    return null;
                }
                return null;
            case 11482: // summary
                return this.copy();
            case 10972: // computeValue
                double[] array0 = (double[])args[0];
                if(array0 == null)
                    throw new NullArgumentException(ErrorCode2.INPUT_ARRAY);
                final int length0=array0.length;
                return this.valueRange(array0, 0, length0);
            case 10724: // valueRange
                double[] array = (double[])args[0];
                int start1 = (int)args[1];
                int length1 = (int)args[2];
                // When checkRange returns false, the state is not cleared and valueA reports
                // whatever was pushed before this call.
                if(this.checkRange(array, start1, length1)){
                    this.clear();
                    this.pushRange(array, start1, length1);
                }
                return this.valueA();
            case 5601: // hashCode
                // Example: if hashDouble gives 1 for valueA and 2 for valueB, the hash is 31 * (31
                // + 1) + 2 = 994.
                return 31 * (31 + MathUtils2.hashDouble(this.valueA())) +
                        MathUtils2.hashDouble(this.valueB());
            case 1930: // equals
                final Object o = (Object)args[0];
                if(o == this){
                    return true;
                }
                if(!(o instanceof AbstractDoubleSummary))
                    return false;
                other = (AbstractDoubleSummary)o;
                // valueA is compared with Precision2.equalsDouble and valueB with
                // Precision2.equalsExact, so the two values follow different equality rules; keep
                // hashCode consistent with any change here.
                if(Precision2.equalsDouble(other.valueA(), this.valueA())){
                    return Precision2.equalsExact(other.valueB(), this.valueB());
                }
                return false;
            case 10799: // pushAll
                double[] array4 = (double[])args[0];
                if(array4 == null)
                    throw new NullArgumentException(ErrorCode2.INPUT_ARRAY);
                // The explicit null check makes a null array fail with the INPUT_ARRAY code before
                // pushRange and checkRange ever see it.
                this.pushRange(array4, 0, array4.length);
                return null;
        }

        return super.dispatch(reduced, args);
    }
}
