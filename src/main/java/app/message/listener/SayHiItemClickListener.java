package app.message.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.module.message.ui.SayHiSettingFragment;
import com.calrifen.live.util.http.api.MessageApi;

import e.g.a.a.a.e.e_2;

/**
 * Item tap deletes that greeting on the server; the row is removed only in the success callback.
 */
public class SayHiItemClickListener implements e_2 {
    //region Constructor and Field
    public final SayHiSettingFragment fragment;

    public SayHiItemClickListener(SayHiSettingFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the fragment's adapter rather than the adapter argument, so both
        // must hold the same data.
        final SayHiEntity item = (SayHiEntity) fragment.getSayHiAdapter().data.get(position);
        MessageApi.delGreet(item.id, new GreetDeleteResponseListener(this, position));
    }

}
