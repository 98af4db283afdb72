/*
 * Accepts the recommender-set listener but keeps no reference to it, and does nothing with the
 * profile response it receives.
 */
package app.usercenter.callback;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RecommendPersonUserInfoListener extends ResponseListener<Object> {

    public RecommendPersonUserInfoListener(RecommendPersonSetListener listener) {

    }

    @Override
    public void onResponse(BaseRespond respond) {

    }
}
