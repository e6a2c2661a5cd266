package platform;

import java.util.Random;

/**
 * Source of Random instances.
 */
public abstract class RandomProvider {
    public abstract Random newRandom();
}
