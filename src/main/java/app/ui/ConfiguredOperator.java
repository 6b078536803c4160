/*
 * Builds the numeric operation for a matrix from a source matrix, an optional target and a mapper.
 * One dispatcher case takes the input's next element and runs it through the validator when one is
 * set. In strict mode it then wraps the mapper, as an OptimizerSource, in a ChainedSource.
 * Otherwise it splits the mapper's DecompResult into a PairSubscriber. The constructor only
 * accepts a strict mapper that is an OptimizerSource, and that is what keeps the strict branch's
 * cast valid.
 */
package app.ui;

public class ConfiguredOperator extends AbstractPairFactory<NumericOperations> implements SettingsSource {
   public final Matrix2 source;
   public final ItemMapper mapper;
   public final Matrix2 target;
   public final boolean strict;
   public final ValueValidator validator;

   private Object dispatchLocal(int i, Object... argv) {
      int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
      Object result;
      switch (index) {
      case 10877:
         result = this.source.getValue();
         break;
      case 11053: {
         Matrix2 target = this.target;
         // A null target yields null here instead of its next element.
         result = target == null ? null : target.getNext();
         break;
      }
      case 11592: {
         Matrix2 it = (Matrix2) argv[0];
         ValueValidator validator = this.validator;
         Matrix2 next = it.getNext();
         if (validator != null) {
            // The validator may replace the next element before either branch uses it.
            next = validator.validate(next);
         }

         if (this.strict) {
            // This cast relies on the constructor's check that a strict mapper implements
            // OptimizerSource.
            result = new ChainedSource((OptimizerSource) this.mapper, this.source, next, null);
            break;
         }

         DecompResult pair = this.mapper.map(next);
         // The pair's halves are cast to Matrix2 and RealMatrix. They are passed on together with
         // the source and the element that may have been validated.
         result = new PairSubscriber((Matrix2) pair.first, (RealMatrix) pair.second, this.source, next, null);
         break;
      }
      case 12055:
         result = this.target.getValue();
         break;
      default:
         return super.dispatch(index, argv);
      }

      return result;
   }

   @Override
   public int getLeftBits() {
      return (Integer) this.dispatchLocal(390503);
   }

   @Override
   public Matrix2 getSource() {
      return (Matrix2) this.dispatchLocal(219235);
   }

   @Override
   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }

   @Override
   public NumericOperations compute(Matrix2 matrix) {
      return (NumericOperations) this.dispatchLocal(1174962, matrix);
   }

   @Override
   public int getRightBits() {
      return (Integer) this.dispatchLocal(489649);
   }

   public ConfiguredOperator(ItemMapper mapper, Matrix2 source, Matrix2 target, PairEquality<NumericOperations> equality, int leftBits, int rightBits, boolean strict, ValueValidator validator) {
      super(leftBits, rightBits, equality);
      this.source = source;
      this.mapper = mapper;
      this.target = target;
      this.strict = strict;
      this.validator = validator;
      // The check runs after the fields are set. Because a non-OptimizerSource mapper is refused
      // here, strict instances reach the ChainedSource cast with a matching type. The error
      // carries the mapper's class name.
      if (strict && !(mapper instanceof OptimizerSource)) {
         throw new AppIllegalStateException(ErrorCode2.INVALID_IMPLEMENTATION, mapper.getClass().getName());
      }
   }
}
