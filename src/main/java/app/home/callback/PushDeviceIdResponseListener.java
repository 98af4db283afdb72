/*
 * Reply handler for the push device id upload; onResponse does nothing with a reply.
 */
package app.home.callback;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PushDeviceIdResponseListener extends ResponseListener<Object> {
    public PushDeviceIdResponseListener(PushDeviceIdObserver observer) {
    }

    @Override
    public void onResponse(BaseRespond respond) {

    }
}
