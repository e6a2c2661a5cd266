package viewutil;

/**
 * Holds the listener type that view helpers are given.
 */
public final class ViewHelper {
    /**
     * It has no methods and serves only as a type.
     */
    public interface Listener {
    }
}
