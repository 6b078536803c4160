/*
 * Finds a root by bisection over the inherited lowerBound and upperBound. solve forwards a call id
 * to a private switch, whose matched case halves the bracket until its width is within the
 * absolute accuracy; other ids go to the superclass dispatch. The constructors only pass accuracy
 * settings up, with 1e-06 absolute accuracy by default.
 */
package app.ui;

public class BisectionSolver extends DoubleRangeBase{	
	

	 public BisectionSolver() {
	        this(1e-06);
	    }
	    			
	 public BisectionSolver(final double absoluteAccuracy) {
	        super(absoluteAccuracy);
	    }
	    			
	 public BisectionSolver(final double relativeAccuracy,
	            final double absoluteAccuracy) {
	        super(relativeAccuracy, absoluteAccuracy);
	    }
	    			
		  @Override
		public double solve() {
			return (Double) handle(293906);
	    }
	 
	 
	 
	 
	 
	 

	 @Override
	public Object dispatch(int reflectionId, Object... reflectionArgs) {
		return handle(reflectionId, reflectionArgs);
	}
		@SuppressWarnings("all")
	 private Object handle(int reflectionId, Object... reflectionArgs) {
		Object res = null;
		
		// call ids map onto case labels modulo the runtime key
		int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
			
		switch (caseId) {
		case 2:
				    double min = lowerBound;
				    double max = upperBound;
				    ArgumentChecker.checkBracket(min, max);
				    final double absoluteAccuracy = getAbsoluteAccuracy();
				    while (true) {
				        final double mid = ArgumentChecker.midpoint(min, max);
				        // Keeps the half where the sign changes: a same-sign product moves min up.
				        // For f(x) = x - 1 on [0, 4], mid 2 gives (-1)(1) < 0, so max becomes 2.
				        if (computeValue(min) * computeValue(mid) > 0) {
				            min = mid;
				        } else {
				            max = mid;
				        }
				        // Stops on bracket width alone, never on the function value; on [0, 4]
				        // with accuracy 1e-06 this takes 22 halvings, since 4 / 2^22 is about
				        // 9.5e-07.
				        if (FastMath.abs(max - min) <= absoluteAccuracy) {
				            break;
				        }
				    }
				    // The answer is the midpoint of the final bracket, not either end.
				    res= ArgumentChecker.midpoint(min, max);
			        break;
		
		
		default:
			res = super.dispatch(caseId, reflectionArgs);
			
		}

		
		return res;

	} 
	 
	
}
