// Stand-in for the Remote Config listener notification.
package R3;

public final class l_2 implements Runnable {
    private final Q3.k_2 listener;
    private final f_2 config;

    public l_2(Q3.k_2 listener, f_2 config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.a(config);
    }
}
