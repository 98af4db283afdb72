/*
 * Handles the reply to the manual review submission. On a response, it opens ManMadeResultFragment
 * in a container activity and finishes the result fragment, which it reaches through the callback
 * chain owner.owner.
 */
package app.usercenter.face;

import com.calrifen.live.module.usercenter.ui.face.ManMadeResultFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 人工审核返回的结果
 */
public class ManMadeResultListener extends ResponseListener<Object>{

    public final ManMadeCommitCallback owner;

    public ManMadeResultListener(ManMadeCommitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond response) {
        owner.owner.fragment.startContainerActivity(ManMadeResultFragment.class);
        owner.owner.fragment.finish();
    }
}
