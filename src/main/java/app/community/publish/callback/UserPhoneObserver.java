/*
 * LiveData observer for the current User. Each non-null value sets isPhoneBoundLiveData to true
 * only when StringUtils.isNull reports the phone as null and phoneChecked is false; null values
 * are ignored.
 */
package app.community.publish.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.community.vm.CommunityViewModel;
import com.calrifen.live.util.StringUtils;

public class UserPhoneObserver implements Observer {

    public final CommunityViewModel viewModel;

    public UserPhoneObserver(CommunityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        User value = (User) o;
        if (value != null) {
            viewModel.isPhoneBoundLiveData.setValue(StringUtils.isNull(value.phone) && !viewModel.phoneChecked);
        }
    }
}
