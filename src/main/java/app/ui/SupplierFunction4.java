/*
 * Each invoke returns whatever SpacerLambdaFactory.create() yields.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierFunction4 implements Function0{

    @Override
    public final Object invoke() {
        return SpacerLambdaFactory.create();
    }


}
