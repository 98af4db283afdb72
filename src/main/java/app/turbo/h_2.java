package app.turbo;

/**
 * SDK singleton: holds the event reporter (field c).
 */
public class h_2 {

    public final EventReporter c = new EventReporter();

    private h_2() {
    }

    public static class a_2 {
        public static final h_2 INSTANCE = new h_2();
    }
}
