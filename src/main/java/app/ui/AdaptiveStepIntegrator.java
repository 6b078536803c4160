/*
 * Solves forwardOp(x) = input step by step, refining the guess held in gradient in place, with
 * reverseOp as an optional preconditioner applied to each residual. computeStep forms the first
 * residual and then loops: precondition, update the search direction, step along it by dot/w and
 * update the residual, until the residual norm is at most scale times the norm of input. Each
 * stage is reported to the inherited context tracker as a TripleNode. In strict mode a
 * non-positive dot product or curvature aborts with a TakeOperator2.
 */
package app.ui;

public class AdaptiveStepIntegrator extends AbstractMatrixOperation {

    /**
     * Relative tolerance factor: with scale 1e-6 and an input norm of 100, the loop stops once the
     * residual norm is at most 1e-4.
     */
    public final double scale;
    /**
     * Mutable flag; the second strict check in each iteration reads the field directly, so a
     * change made during a run takes effect there.
     */
    public boolean strict;

    public static final String CONTEXT_LABEL;
    public static final String DETAIL_LABEL;

    // Decode the obfuscated label strings at class load.
    static {
        int seed = (0x1a3b4eed | 0x1e9d5e45) & (~440094445 | ~513629765) ^ 0x4a63f73;
        int key = DispatchKey.value();
        short base = (short) ((key | seed) & (~key | ~seed));
        short step = (short) (DispatchKey.value() ^ (0x70b612d1 ^ 0x70b6696a));
        int[] codes = new int["Ql\u001a~M+".length()];
        CodePointIterator iterator = new CodePointIterator("Ql\u001a~M+");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint)
                    - (DecodeTable.keys[index % DecodeTable.keys.length] ^ index * step + base));
            index++;
        }
        CONTEXT_LABEL = new String(codes, 0, index);

        int mask = MaskSource.value();
        int maskSeed = ~947732848 & mask | ~mask & 0x387d4170;
        int shift = ShiftSource.value();
        DETAIL_LABEL = StringDecoder.decode("qsiwg{w{", (short) ((shift | maskSeed) & (~shift | ~maskSeed)),
                (short) (ShiftSource.value() ^ (0x741b260e ^ 0x741b3dc6)));
    }

    public AdaptiveStepIntegrator(int i, double scale, boolean strict) {
        super(i);
        this.scale = scale;
        this.strict = strict;
    }

    public AdaptiveStepIntegrator(ListenerRegistry3 registry, double scale, boolean strict) {
        super(registry);
        this.scale = scale;
        this.strict = strict;
    }

    public final boolean isStrictMode() {
        return strict;
    }

    @Override
    public Matrix2 computeStep(AbstractOperator forwardOp, AbstractOperator reverseOp, Matrix2 input, Matrix2 gradient) {
        AbstractMatrixOperation.initialize(forwardOp, reverseOp, input, gradient);

        ListenerRegistry3 tracker = this.context;
        tracker.begin();

        double tol = scale * input.norm();

        ReplayCollection r0 = new ReplayCollection(input);
        tracker.reset();

        ReplayCollection rHalf = new ReplayCollection(gradient);

        Matrix2 tempGrad = gradient.copy();
        // Starting residual is input minus forwardOp applied to a copy of the current guess;
        // gradient itself changes only through the later step updates.
        Matrix2 tempInput = input.combine(1.0, -1.0, forwardOp.lift(tempGrad));

        ReplayCollection tempGrad2 = new ReplayCollection(tempInput);
        double wolfeVal = tempInput.norm();
        // Without a preconditioner, cachedDir is the residual object itself, so in-place updates
        // of tempInput are seen through it and no lift runs per iteration.
        Matrix2 cachedDir = (reverseOp == null) ? tempInput : null;

        TripleNode initial = new TripleNode(this, tracker.config.mode, rHalf, r0, tempGrad2, wolfeVal);
        tracker.register(initial);

        if (wolfeVal <= tol) {
            tracker.complete(initial);
            return gradient;
        }

        // Previous iteration's dot product, used as the divisor of the direction weight
        // dot/prevDot; it stays 0.0 until the end of the first pass.
        double prevDot = 0.0;

        while (true) {
            tracker.reset();
            tracker.addNode(new TripleNode(this, tracker.config.mode, rHalf, r0, tempGrad2, wolfeVal));

            if (reverseOp != null) {
                cachedDir = reverseOp.lift(tempInput);
            }

            // Inner product of the residual with its preconditioned form; it is the step-length
            // numerator and, in the next iteration, the divisor of the direction weight.
            double dot = tempInput.dot(cachedDir);

            boolean strictMode = strict;

            // Decode the keys under which failing values are stored in the error details.
            int firstKey = DispatchKey.value();
            short firstBase = (short) ((firstKey | 0x2378) & (~firstKey | ~9080));
            int secondKey = DispatchKey.value();
            short firstOffset = (short) (~12631 & secondKey | ~secondKey & 0x3157);
            int[] vectorCodes = new int["\u007fmjztv".length()];
            CodePointIterator vectorIterator = new CodePointIterator("\u007fmjztv");
            int vectorIndex = 0;
            while (vectorIterator.hasNext()) {
                int codePoint = vectorIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                vectorCodes[vectorIndex] = codec.fromValue((firstBase & vectorIndex) + (firstBase | vectorIndex)
                        + codec.toValue(codePoint) - firstOffset);
                // This carry loop is bitwise addition that adds one, so vectorIndex ends equal to
                // the number of code points read.
                int carry = 1;
                while (carry != 0) {
                    int sum = vectorIndex ^ carry;
                    carry = (vectorIndex & carry) << 1;
                    vectorIndex = sum;
                }
            }
            String vectorKey = new String(vectorCodes, 0, vectorIndex);

            int thirdKey = OffsetSource.value();
            short secondBase = (short) ((thirdKey | 0x2a7c) & (~thirdKey | ~10876));
            int[] operatorCodes = new int["*,\"0 404".length()];
            CodePointIterator operatorIterator = new CodePointIterator("*,\"0 404");
            int operatorIndex = 0;
            while (operatorIterator.hasNext()) {
                int codePoint = operatorIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The two carry loops add secondBase to itself and then add operatorIndex, leaving
                // total equal to 2 * secondBase + operatorIndex.
                int total = secondBase;
                int carry = secondBase;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int addend = operatorIndex;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                operatorCodes[operatorIndex] = codec.fromValue(value - total);
                // (x & 1) + (x | 1) equals x + 1, so operatorIndex advances by one per code point.
                operatorIndex = (operatorIndex & 1) + (operatorIndex | 1);
            }
            String operatorKey = new String(operatorCodes, 0, operatorIndex);

            // A non-positive dot means reverseOp is not positive definite along this residual, so
            // the error records reverseOp and the residual under the two computed keys.
            if (strictMode && dot <= 0.0) {
                DetailedException err = new TakeOperator2();
                ErrorDetails obj = err.getDetails();
                obj.put(operatorKey, reverseOp);
                obj.put(vectorKey, tempInput);
                throw err;
            }

            // Mode 2 puts the preconditioned residual into column 0 of the direction; other modes
            // combine the old direction with it using weight dot/prevDot.
            if (tracker.config.mode == 2) {
                tempGrad.setColumn(0, cachedDir);
            } else {
                tempGrad.axpy(dot / prevDot, 1.0, cachedDir);
            }

            Matrix2 product = forwardOp.lift(tempGrad);
            double w = tempGrad.dot(product);

            // A non-positive curvature w means forwardOp is not positive definite along tempGrad,
            // and w could not serve as a step divisor.
            if (strict && w <= 0.0) {
                DetailedException err = new TakeOperator2();
                ErrorDetails obj = err.getDetails();
                obj.put(operatorKey, forwardOp);
                obj.put(vectorKey, tempGrad);
                throw err;
            }

            // Step length: dot 4 and w 2 give lambda 2, moving the guess two units along tempGrad
            // and subtracting twice product from the residual.
            double lambda = dot / w;
            gradient.axpy(1.0, lambda, tempGrad);
            tempInput.axpy(1.0, -lambda, product);

            // No iteration limit appears here, so the loop ends only by the return below or by a
            // thrown exception.
            wolfeVal = tempInput.norm();
            TripleNode current = new TripleNode(this, tracker.config.mode, rHalf, r0, tempGrad2, wolfeVal);
            tracker.insert(current);

            if (wolfeVal <= tol) {
                tracker.complete(current);
                return gradient;
            }

            prevDot = dot;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Ids 6 and 7 are matched after reducing i modulo a value derived from DispatchKey; every
        // other id goes to the parent dispatch.
        int id = i % (0xbe4e639f ^ DispatchKey.value());
        switch (id) {
            case 6:
                return computeStep((AbstractOperator) args[0], (AbstractOperator) args[1], (Matrix2) args[2],
                        (Matrix2) args[3]);
            case 7:
                return strict;
            default:
                return super.dispatch(id, args);
        }
    }
}
