/*
 * Child-click handler on the say-hi list that deletes the greeting at the clicked position on the
 * server. GreetDeleteResponseListener removes the row once the reply succeeds.
 */
package app.message.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.module.message.ui.SayHiSettingFragment;
import com.calrifen.live.util.http.api.MessageApi;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class SayHiItemClickListener implements OnItemChildClickListener {
    //region Constructor and Field
    public final SayHiSettingFragment fragment;

    public SayHiItemClickListener(SayHiSettingFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the fragment's adapter rather than the adapter argument. The cast
        // requires every entry to be a SayHiEntity.
        final SayHiEntity item = (SayHiEntity) fragment.getSayHiAdapter().getData().get(position);
        MessageApi.delGreet(item.id, new GreetDeleteResponseListener(this, position));
    }

}
