/*
 * Reports another user. On create it reads user_id, shows loading and fetches the reason list
 * through MessageApi, passing 2, with a listener given this view model. submitReport sends the
 * reason at selectedIndex together with the id.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import message.viewmodel.callback.ReportReasonResponseListener;
import message.viewmodel.callback.ReportResponseListener;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.http.api.MessageApi;

import java.util.List;

/**
 * 举报用户
 */
public class ReportUserViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<List<String>> reportReasons = new MutableLiveData<>();
    public long userId;

    /**
     * -1 means nothing is chosen yet; setSelectedIndex stores any index without checking it.
     */
    public int selectedIndex = -1;

    public ReportUserViewModel(Application app) {
        super(app);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void submitReport() {

        if (selectedIndex == -1) {
            showToast("请选择举报内容");
            return;
        }

        // This needs the reasons to be loaded and the index in range. For example, index 1 of
        // three reasons sends the second string.
        String msg = reportReasons.getValue().get(selectedIndex);

        showLoading();

        MessageApi.reportUser(userId, msg, new ReportResponseListener(this));

    }

    @Override
    public void onCreate() {
        userId = getArguments().getLong("user_id");

        showLoading();

        addDisposable(MessageApi.getReportList(2, new ReportReasonResponseListener(this)));
    }
}
