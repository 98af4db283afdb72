/* Stand-in for the Umeng one-key login SDK (carrier sign-in service, not served): the delegate of a
 * custom view on the auth page. */
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public abstract void onViewCreated(View view);
}
