/*
 * Handles the save response for the user's base details. Loading is hidden in onComplete rather
 * than here, and a successful response shows a toast and then closes the page.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.EditUserBaseMessageViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class BaseMessageSaveListener extends ResponseListener<Object> {

    public final EditUserBaseMessageViewModel viewModel;

    public BaseMessageSaveListener(EditUserBaseMessageViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        // Uses respond.msg as the toast text, or the fixed success text through
        // StringUtils.getNotNullString.
        viewModel.showToast(StringUtils.getNotNullString(respond.msg,"操作成功"));
        viewModel.closePage();
    }



}
