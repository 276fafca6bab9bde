/*
 * A Kotlin function object with no arguments that builds SparseIntArray instances wherever a
 * Function0 supplier is expected.
 */
package app.adapter.listener;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies a fresh SparseIntArray on each invocation
public final class SparseIntArrayFactory extends Lambda implements Function0 {
    /**
     * Holds no state, so the one shared instance can be reused everywhere.
     */
    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        // The arity is 0, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
