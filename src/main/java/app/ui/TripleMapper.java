/*
 * Casts the argument to kotlin Triple and returns G7PenRepositoryImpl.mapTriple of it.
 */
package app.ui;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/** Function reference to G7PenRepositoryImpl.mapTriple. */
public final class TripleMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return G7PenRepositoryImpl.mapTriple((Triple) p1);
    }
}
