/*
 * Renders each new contacts list. The adapter receives the list, and a fresh empty-state view is
 * inflated using the fragment's own hint text and button text. The empty view's button is wired to
 * retry through a RetryClickListener.
 */
package app.usercenter.listener.contact;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.ContactsUserEntity;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;

import app.databinding.RefreshRecyclerBinding3;

import java.util.List;

public class ContactListObserver implements Observer {
    public final BaseContactListFragment contactListFragment;

    public ContactListObserver(BaseContactListFragment contactListFragment) {
        this.contactListFragment = contactListFragment;
    }

    @Override
    public void onChanged(Object o) {
        List<ContactsUserEntity> contacts = (List<ContactsUserEntity>) o;
        BaseContactListFragment.getAdapter(contactListFragment).setNewInstance(contacts);
        // Inflated against the recycler view with attachToRoot set to false, so the layout params
        // suit the list while the adapter, not the inflater, attaches the view.
        View rootView = contactListFragment.getLayoutInflater().inflate(R.layout.layout_contact_empty_list, ((RefreshRecyclerBinding3) BaseContactListFragment.getListBinding(contactListFragment)).recyclerView, false);
        AppCompatButton button = rootView.findViewById(R.id.jump_btn);
        button.setOnClickListener(new RetryClickListener(this));
        button.setText(contactListFragment.getButtonText());
        TextView hint = rootView.findViewById(R.id.hint);
        hint.setText(contactListFragment.getHintText());
        // A new empty view is built on every change and replaces the previous one.
        BaseContactListFragment.getAdapter(contactListFragment).setEmptyView(rootView);
    }
}
