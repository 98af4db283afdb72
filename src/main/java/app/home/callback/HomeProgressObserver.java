package app.home.callback;

import static com.calrifen.live.module.home.HomeFragment.getEventHelper;
import static com.calrifen.live.module.home.HomeFragment.setEventHelper;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.home.HomeFragment;

import app.live.dialog.FemaleAnchorHintDialog;

public class HomeProgressObserver implements Observer<Object> {

    public final HomeFragment fragment;

    public HomeProgressObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (getEventHelper(fragment) == null) {
            setEventHelper(fragment, new FemaleAnchorHintDialog(fragment.getActivity()));
        }
        getEventHelper(fragment).show();
    }
}
