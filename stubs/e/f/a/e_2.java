/* Stand-in for the ByteDance AppLog conversion SDK's init config (vendor ad-attribution service,
 * not on Maven), under the names its caller uses: app id, channel and the caller's flags. */
package e.f.a;

public class e_2 {
    public final String appId;
    public final String channel;
    public boolean b;
    public boolean k;
    public String o;
    public Object p;

    public e_2(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
