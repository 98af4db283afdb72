/*
 * Handles the answer-save response: on success it hides the loading indicator, shows a fixed
 * success toast and then closes the page, in that order, through the view model.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.AnswerViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class AnswerSaveListener extends ResponseListener<Object> {

    public final AnswerViewModel viewModel;

    public AnswerSaveListener(AnswerViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        viewModel.hideLoading();
        viewModel.showToast("保存成功");
        viewModel.closePage();
    }

}
