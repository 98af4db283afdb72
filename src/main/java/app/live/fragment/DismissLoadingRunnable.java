package app.live.fragment;

public class DismissLoadingRunnable implements Runnable {
    public final BasePage host;

    public DismissLoadingRunnable(BasePage host) {
        this.host = host;
    }

    @Override
    public void run() {
        // A null or hidden dialog leaves nothing to do, so extra dismiss posts have no effect.
        if (host.mLoadingDialog != null && host.mLoadingDialog.isShowing()) {
            e.s.a.e_2.a("DialogTest-dismiss");
            host.mLoadingDialog.dismiss();
        }

    }
}
