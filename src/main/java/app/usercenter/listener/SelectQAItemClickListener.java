/*
 * Opens the answer screen for the tapped question, passing its label and id in a Bundle. It then
 * finishes the host activity, so the selection screen does not stay on the back stack.
 */
package app.usercenter.listener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.module.usercenter.ui.AnswerFragment;
import com.calrifen.live.module.usercenter.ui.SelectQAFragment;

//选择问题后打开回答页面并关闭当前页
public class SelectQAItemClickListener implements OnItemClickListener {
    public final SelectQAFragment fragment;

    public SelectQAItemClickListener(SelectQAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is cast to VisitQAEntity but held as a TagEntity; label and id are read through
        // that type.
        TagEntity entity = (VisitQAEntity) SelectQAFragment.getAdapter(fragment).getItem(position);
        Bundle bundle = new Bundle();
        // Bundle keys are case-sensitive, so the receiving screen has to read "title" and "Id"
        // exactly as written here.
        bundle.putString("title", entity.label);
        bundle.putInt("Id", entity.id);
        fragment.startContainerActivity(AnswerFragment.class, bundle);
        // finish is called after the new activity is requested, so the selection page closes as
        // the answer page opens.
        fragment.getActivity().finish();
    }
}
