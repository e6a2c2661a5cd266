package random;

import platform.RandomProvider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Hands out the calling thread's ThreadLocalRandom instead of a fresh Random.
 */
public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override // platform.RandomProvider
    public final Random newRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        // The returned instance belongs to the current thread and should not be shared across
        // threads.
        return current;
    }
}
