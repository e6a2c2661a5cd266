package random;

import static org.junit.Assert.assertSame;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Kotlin's Random reads android.os.Build when it is first used, so this runs on Robolectric's Android.
@RunWith(RobolectricTestRunner.class)
public class ThreadLocalRandomProviderTest {
    @Test
    public void givesTheCallingThreadsRandom() {
        // assertSame requires this thread's very instance, not just an equal or new generator.
        assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomProvider().getImpl());
    }
}
