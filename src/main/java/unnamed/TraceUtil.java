/*
 * Both methods have empty bodies, so calling them has no effect.
 */
package unnamed;

public class TraceUtil {
    public static void trace() {
    }

    public static void traceValue(int value) {
    }
}
