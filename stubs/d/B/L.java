/* Stand-in for the ByteDance AppLog SDK's value helper (vendor SDK, not on Maven): the boolean it
 * puts into event JSON. */
package d.B;

public class L {
    public static Boolean a(boolean value) {
        return value;
    }
}
