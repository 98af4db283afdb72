/*
 * Stateless RxJava Action, shared through the single INSTANCE, whose run does nothing.
 */
package app.community.publish.callback;

public final class NoopRunnable implements io.reactivex.functions.Action {
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    private NoopRunnable() {
    }

    @Override
    public final void run() {

    }
}
