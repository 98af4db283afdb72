/*
 * Receives the do-not-notify record for the other user and stores it in the view model's
 * noticeEntity LiveData.
 */
package message.viewmodel.callback;

import com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity;
import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;

import io.reactivex.functions.Consumer;

/**
 * 不再提醒监听器
 * */
public class NotNoticeConsumer implements Consumer {

    public final OhtherUserSettingViewModel viewModel;

    public NotNoticeConsumer(OhtherUserSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted item must be an ImNotNoticeEntity; any other type makes the cast throw
        // ClassCastException.
        ImNotNoticeEntity notNoticeEntity = (ImNotNoticeEntity)o;
        viewModel.noticeEntity.setValue(notNoticeEntity);
    }
}
