/*
 * Chains several Transformer8 instances into one. apply and applyDouble both go through compute,
 * whose cases run the input through each transform from the last array entry to the first, either
 * as a DerivativeStructure or as a plain double. An empty array returns the input unchanged.
 */
package app.ui;

public final class CompositeTransform implements Transformer8 {

        /**
         * Stored by reference in the constructor, so later changes to the caller's array change
         * the chain.
         */
        public final Transformer8[] transforms;

        public CompositeTransform(Transformer8[] transforms) {
            this.transforms = transforms;
        }

        private Object compute(int i, Object... os) {




            switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {

                // Example: with transforms {f, g} and input x the result is f.apply(g.apply(x)).
                case 10997: {
                    var  variable = os[0];
                    DerivativeStructure derivativeStructure = (DerivativeStructure) variable;
                variable = derivativeStructure;

                            // applied from the last transform to the first
                            for (int i1 = transforms.length - 1; i1 >= 0; i1--) {


                                variable = transforms[i1].apply((DerivativeStructure) variable);


                            }

                        return  variable;

                }

                case 11090: {
                    var variable =os[0];
                    // Same order on doubles: with {f, g} and 2.0 the result is
                    // f.applyDouble(g.applyDouble(2.0)).
                    double doubleValue = (double) variable;


                        for (int i1 = transforms.length - 1; i1 >= 0; i1--) {


                            doubleValue = transforms[i1].applyDouble(doubleValue);


                        }


                        return doubleValue;
                }

            }


            // A code that reduces to no case returns null.
            return null;
        }

        @Override
        public DerivativeStructure apply(DerivativeStructure derivativeStructure) {

            return (DerivativeStructure) compute(635543, derivativeStructure);

        }

        @Override
        public double applyDouble(double v) {
            return (double) compute(1113230, v);

        }

        @Override
        public Object dispatch(int i, Object... os) {
            return compute(i, os);
        }

    }
