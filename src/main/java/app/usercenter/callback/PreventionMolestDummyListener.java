/*
 * Accepts a response for the prevention setting screen and ignores it; the view model passed to
 * the constructor is not stored.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.PreventionMolestSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PreventionMolestDummyListener extends ResponseListener<Object>{

    public PreventionMolestDummyListener(PreventionMolestSettingViewModel viewModel){
    }



    @Override
    public void onResponse(BaseRespond<Object> respond) {

    }
}
