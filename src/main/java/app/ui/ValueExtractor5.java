/*
 * Function that returns a GridCell's column field; any other input fails the cast.
 */
package app.ui;

import java.util.function.Function;

public final class ValueExtractor5 implements Function {
   @Override
   public final Object apply(Object cell) {
      return ((GridCell)cell).column;
   }
}
