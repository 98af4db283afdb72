/*
 * Observes a User and fills the visitor view model. hasVisitors becomes true when the page shows
 * oneself or the user is a VIP, and only when it is false are the first three visitors and the
 * visit count published. Otherwise those four fields are cleared, and a null user changes nothing.
 */
package app.usercenter.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.VisitorViewModel;

import java.util.List;

public class VisitorObserver implements Observer{

    public final VisitorViewModel viewModel;

    public VisitorObserver(VisitorViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        // Implements the raw Observer type, so the value is cast; a non-User value would throw
        // ClassCastException.
        User user = (User)o;
        if(user != null){
            viewModel.hasVisitors.setValue(viewModel.isSelf() || user.isVip());
            // Reads back the value just set. With two visitors, for example, recentVisitor and
            // favoriteUser are set while friendUser keeps its previous value.
            if (!viewModel.hasVisitors.getValue()) {
                List<User> visitors = user.visitorList;
                if (visitors != null) {
                    if (visitors.size() >= 1) {
                        viewModel.recentVisitor.setValue(visitors.get(0));
                    }
                    if (visitors.size() >= 2) {
                        viewModel.favoriteUser.setValue(visitors.get(1));
                    }
                    if (visitors.size() >= 3) {
                        viewModel.friendUser.setValue(visitors.get(2));
                    }
                    viewModel.visitCount.setValue(user.visitorNum);
                } else {
                    viewModel.recentVisitor.setValue(null);
                    viewModel.favoriteUser.setValue(null);
                    viewModel.friendUser.setValue(null);
                    viewModel.visitCount.setValue(null);
                }
            }else {
                viewModel.recentVisitor.setValue(null);
                viewModel.favoriteUser.setValue(null);
                viewModel.friendUser.setValue(null);
                viewModel.visitCount.setValue(null);
            }
        }
    }
}
