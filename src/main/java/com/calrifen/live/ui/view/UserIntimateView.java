/*
 * Shows a list of intimacy stages for a target user inside a panel that animates in from the top
 * and out again. The constructor inflates the layout, wires a RecyclerView to an
 * IntimateStageAdapter and adds a header and a clickable footer. loadStages stores the user id and
 * requests the stages from UserApi with an IntimateStageListener tied to this view. show makes the
 * panel visible and reloads the stages for the stored id. A click on the footer hides it.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.message.IntimateStageEntity;
import com.calrifen.live.util.http.api.UserApi;

import app.databinding.IntimateStageBaseBinding;
import e.z.a.g.adapter.BaseDataBindingAdapter;
import app.live.notice.IntimateStageListener;

public class UserIntimateView extends FrameLayout implements View.OnClickListener {

    public RecyclerView recyclerView;

    public IntimateStageAdapter adapter;

    public Animation showAnimation;

    public Animation hideAnimation;

    public UserIntimateView(@NonNull Context context) {
        this(context, null);
    }

    public UserIntimateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserIntimateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views directly to the frame, so
        // findViewById below can find rv.
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_intimate, this);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IntimateStageAdapter();
        recyclerView.setAdapter(adapter);
        // Inflated against recyclerView without attaching, so header and footer get layout params
        // from the list while the adapter decides where they go.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.header_dialog_user_initmate, recyclerView, false);
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.footer_view_intimate_expend, recyclerView, false);
        // The footer is the only view given this listener, so onClick always receives the footer.
        footView.setOnClickListener(this);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_in);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_out);

    }

    /**
     * Stays 0 until loadStages runs; show reuses it, so call loadStages at least once before show,
     * or the request goes out for id 0.
     */
    public long targetUserId;

    public void loadStages(long targetUserId) {
        this.targetUserId = targetUserId;
        // The listener is given this view, and the static getStageAdapter lets other classes reach
        // the adapter.
        UserApi.getIntimacyStages(targetUserId, new IntimateStageListener(this));
    }

    public void show() {
        this.setVisibility(VISIBLE);
        this.startAnimation(showAnimation);
        // Reloads on every show, so reopening the panel asks for fresh stages.
        loadStages(targetUserId);
    }

    public void hide() {
        // Returning early keeps the hide animation from replaying on a panel that is already gone.
        if (getVisibility() == View.GONE) {
            return;
        }
        this.startAnimation(hideAnimation);
        this.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Hides only if the footer's root view has the id expend_layout.
        if (v.getId() == R.id.expend_layout) {
            hide();
        }
    }

    public static class IntimateStageAdapter extends BaseDataBindingAdapter {

        public IntimateStageAdapter() {
            super(R.layout.item_user_intimate);
        }

        @Override
        public void bindItem(BaseDataBindingHolder h, ViewDataBinding binding, Object item) {
            // Both casts throw ClassCastException if the adapter is fed another binding or item
            // type.
            IntimateStageBaseBinding b = (IntimateStageBaseBinding) binding;
            IntimateStageEntity i = (IntimateStageEntity) item;

        }

    }

    public static IntimateStageAdapter getStageAdapter(UserIntimateView view) {
        return view.adapter;
    }
}
