package app.community.publish.callback;

/**
 * Shared action that does nothing, used where a completion callback is required.
 */
public final class NoopRunnable implements f.a.d.a_2 {
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    private NoopRunnable() {
    }

    @Override
    public final void run() {

    }
}
