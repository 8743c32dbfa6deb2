// Stand-in for Play services measurement's service under an obfuscated name: its pending trigger
// registrations, retry delay D (seconds), scheduled retry E and flags.
package p4;

import java.util.ArrayList;
import java.util.List;

public final class H0_2 {
    public final Object u;
    public boolean C = true;
    public int D = 1;
    public O0_2 E;
    public boolean H;
    public int checks;
    public int flushes;
    private final Store store = new Store();
    private final Logger logger = new Logger();
    private final List<Object> queue = new ArrayList<>();

    public H0_2(Object scion) {
        u = scion;
    }

    public Store B() {
        return store;
    }

    public Logger c() {
        return logger;
    }

    public List<Object> X() {
        return queue;
    }

    /** Checks it runs on its worker. */
    public void D() {
        checks++;
    }

    /** Flushes the pending registrations. */
    public void c0() {
        flushes++;
    }
}
