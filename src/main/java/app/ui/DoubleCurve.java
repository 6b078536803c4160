/*
 * Contract for a curve of double values that can be serialized through Externalizable, copied,
 * queried for its sample data and bounds, and rescaled. Its dispatch entry point may throw
 * IOException.
 */
package app.ui;

import java.io.Externalizable;
import java.io.IOException;

public interface DoubleCurve extends Externalizable {
   DoubleCurve copy();

   Object dispatch(int i, Object... args) throws IOException;

   double[] getColumn(int index);

   double[] getKnots();

   double getLength();

   double getMax();

   double getMin();

   double[] getRow(int index);

   double[] getValues();

   boolean isClosed();

   void setScale(double scale);
}
