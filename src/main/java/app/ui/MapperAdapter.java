/*
 * A Mapper2 whose apply routes its argument through dispatch to ComposeScreens2.convert. The
 * ConnectionObservableProvider given at construction is kept as source.
 */
package app.ui;

public class MapperAdapter implements Mapper2 {
   public final ConnectionObservableProvider source;

   public MapperAdapter(ConnectionObservableProvider source) {
      this.source = source;
   }

   // Selects the operation by its code.
   public Object dispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708:
         // An argument that is not a TextException fails here with ClassCastException.
         return ComposeScreens2.convert((TextException)args[0]);
      default:
         return null;
      }
   }

   @Override
   public Object apply(Object value) {
      return this.dispatch(49692, value);
   }

   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
