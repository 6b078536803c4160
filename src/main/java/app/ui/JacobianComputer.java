/*
 * Computes a Jacobian matrix through derivative terms. Each coordinate of the input point becomes
 * a first-order DerivativeTerm tied to its own index. The operator maps those inputs to output
 * terms, and each output's partial derivatives fill one row.
 */
package app.ui;

import java.lang.reflect.Array;

public class JacobianComputer implements Dispatchable12 {

   public final MatrixOperator operator;

   public JacobianComputer(MatrixOperator operator) {
      this.operator = operator;
   }

   @Override
   public double[][] jacobian(double[] element) {
      // Forwards to the internal dispatch with the point as its only argument.
      return (double[][]) dispatchInternal(1125882, new Object[] { element });
   }

   private Object dispatchInternal(int operation, Object... variables) {
      switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 11496: {
            double[] point = (double[]) variables[0];
            DerivativeTerm[] inputs = new DerivativeTerm[point.length];
            for (int i = 0; i < point.length; i++) {
               // One term per coordinate, tagged with its index i and value point[i].
               inputs[i] = new DerivativeTerm(point.length, 1, i, point[i]);
            }
            DerivativeTerm[] outputs = operator.value(inputs);
            int[] dimensions = new int[2];
            dimensions[1] = point.length;
            dimensions[0] = outputs.length;
            // Rows are outputs and columns are inputs: a 3-output operator at a 2-D point gives a
            // 3 by 2 result.
            double[][] result = (double[][]) Array.newInstance(double.class, dimensions);
            // One first-order partial derivative per output and input variable.
            int[] orders = new int[point.length];
            for (int row = 0; row < outputs.length; row++) {
               for (int column = 0; column < point.length; column++) {
                  // orders selects the first partial in this column and is reset to 0 after each
                  // read, so exactly one entry is 1 per query.
                  orders[column] = 1;
                  result[row][column] = outputs[row].getPartialDerivative(orders);
                  orders[column] = 0;
               }
            }
            return result;
         }
      }
      return null;
   }

@Override
public Object dispatch(int operation, Object... args) {
      return this.dispatchInternal(operation, args);
   }
}
