/*
 * Maps any input to the gatt field of the held GattSubscriptionOperator, read at each apply call;
 * the input itself is ignored.
 */
package app.ui;

public class ResultExtractor implements Mapper2 {
    public final GattSubscriptionOperator source;

    public ResultExtractor(GattSubscriptionOperator gattSubscriptionOperator) {
        source = gattSubscriptionOperator;
    }

    @Override
    public Object apply(Object t) {
        return source.gatt;
    }
}
