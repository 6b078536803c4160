package app.ui;

public class SubtractOperator implements DoubleCombiner {
    @Override
    public double combine(double a, double b) {
        return (Double) handle(917108, a, b);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 10904:
                return Double.valueOf(((Double) objArr[0]).doubleValue() - ((Double) objArr[1]).doubleValue());
            default:
                return null;
        }
    }
}
