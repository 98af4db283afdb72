/* Stand-in for a ByteDance AppLog helper (vendor ad-attribution SDK, not on Maven): the extra
 * config object its caller puts into the init config. */
package e.f.a.b;

public class a_2 {
    public static Object a() {
        return new Object();
    }
}
