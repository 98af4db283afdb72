/*
 * Handles the contact-info submit response. Loading is hidden in onComplete, while a successful
 * response shows a fixed submitted toast and then closes the page; the response body is not read.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ContactInfoSaveListener extends ResponseListener<Object> {

    public final EditContactInfoViewModel viewModel;

    public ContactInfoSaveListener(EditContactInfoViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        viewModel.showToast("提交成功");
        viewModel.closePage();
    }

}
