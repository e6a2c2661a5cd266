package app.view.motion;

/**
 * Holds the listener that a motion host tells of its transitions.
 */
public final class MotionHost {
    /**
     * Receives the start and the end of each transition of the host.
     */
    public interface ProgressListener {
        void onTransitionStart();

        void onTransitionEnd();
    }
}
