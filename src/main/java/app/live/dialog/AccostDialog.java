/*
 * Builds a full-screen dialog that fetches users into a three-column grid, lets the user toggle
 * each one, and sends the chosen user ids in one request. selectedUsers is shared state: the list
 * listener preselects every fetched user, the item click listener toggles entries, the adapter
 * reads it to pick each check icon, and the button turns it into the request body.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.UserIdsEntity;
import com.calrifen.live.entity.community.AccostUser;
import com.calrifen.live.util.http.api.UserApi;

import app.databinding.AccostUserBaseBinding;
import e.z.a.g.adapter.DefaultBindingAdapter;
import app.live.fragment.BaseDialog;

import java.util.ArrayList;

/**
 * 一键搭讪
 */
public class AccostDialog extends BaseDialog implements View.OnClickListener {

    public final AccostAdapter adapter;
    /**
     * Membership is tested with contains and remove, so it depends on AccostUser equality; the
     * order follows the order in which users were added.
     */
    public ArrayList<AccostUser> selectedUsers = new ArrayList<>();

    public AccostDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_accost);
        RecyclerView recyclerView = findViewById(R.id.rv);

        findViewById(R.id.root).setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter is created before the list request is issued, because the response listener
        // writes into it through getAdapter.
        adapter = new AccostAdapter();
        recyclerView.setAdapter(adapter);
        UserApi.getAccostList(new AccostListListener(this));
        adapter.setOnItemClickListener(new AccostItemClickListener(this));

        // Stretches the window to fill the screen in both directions and gives it a scale
        // animation; this is skipped when there is no window.
        Window window = getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public static AccostAdapter getAdapter(AccostDialog dialog) {
        return dialog.adapter;
    }

    /**
     * Inner rather than static, so bindItem can read the enclosing dialog's selectedUsers.
     */
    public class AccostAdapter extends DefaultBindingAdapter {

        public AccostAdapter() {
            super(R.layout.item_dialog_accost);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            AccostUserBaseBinding binding_ = (AccostUserBaseBinding) binding;
            AccostUser accostUser = (AccostUser) item;
            binding_.statusImage.setImageResource(selectedUsers.contains(accostUser) ? R.mipmap.ic_accost_check_select : R.mipmap.ic_accost_check_unselect);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root) {
            dismiss();
        } else if (id == R.id.btn) {
            // With nothing selected no request is sent, but the dialog is still closed by the
            // dismiss below.
            if (selectedUsers.size() > 0) {
                UserIdsEntity entity = new UserIdsEntity();
                entity.userIdList = new ArrayList<>(selectedUsers.size());
                for (AccostUser accostUser : selectedUsers) {
                    entity.userIdList.add(accostUser.userId);
                }
                UserApi.oneKeyAccost(entity, new OneKeyAccostListener(this));
            }
            dismiss();
        }
    }
}
