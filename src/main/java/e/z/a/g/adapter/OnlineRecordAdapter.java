/*
 * List adapter for users' online records. Each row colours a contacted label and an online tag
 * from its CommunityUserData. A tap on the row's interact layout goes to
 * OnlineRecordItemClickListener, which opens a chat with that user.
 */
package e.z.a.g.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityUserData;

import app.databinding.CommunityUserBindingBase;

import java.util.List;

/**
 * 上线记录
 */
public class OnlineRecordAdapter extends BindingAdapter {
    /**
     * Kept so the click listener can start ChatActivity from it through getAdapterContext.
     */
    public final Context context;

    public OnlineRecordAdapter(Context context) {
        super(R.layout.item_user_online_record);
        this.context = context;
        // Only interact_layout is registered as a child click target, so taps elsewhere in the row
        // do not open a chat.
        addChildClickViewIds(R.id.interact_layout);
        setOnItemChildClickListener(new OnlineRecordItemClickListener(this));
    }

    @Override
    public void setNewInstance(List list) {
        super.setNewInstance(list);
    }

    @Override
    public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
        CommunityUserBindingBase adapterBinding = (CommunityUserBindingBase) binding;
        CommunityUserData onlineEntity = (CommunityUserData) item;
        // isConnect == STATUS_ALREADY_CONTACT means the user was contacted; that shows grey text, any other value shows
        // red.
        boolean follow = onlineEntity.isConnect == CommunityUserData.STATUS_ALREADY_CONTACT;
        adapterBinding.followText.setTextColor(Color.parseColor(follow ? "#999999" : "#FF403E"));
        adapterBinding.followText.setText(follow ? "*已联系" : "*未联系");

        // Only onlineStatus 1 counts as online and shows the green 在线 tag; any other value shows
        // the grey 离线 tag. userInfo must not be null here.
        boolean isOnline = onlineEntity.userInfo.onlineStatus == 1;
        adapterBinding.descText.setTextColor(Color.parseColor(isOnline ? "#2ECF98" : "#909090"));
        adapterBinding.descText.setText(isOnline ? "在线" : "离线");
        adapterBinding.descText.setBackgroundResource(isOnline ? R.drawable.bg_user_detail_online_tag : R.drawable.bg_user_detail_offline_tag);
    }

    public static Context getAdapterContext(OnlineRecordAdapter adapter) {
        return adapter.context;
    }
}
