/*
 * Daily sign-in dialog whose views follow its LiveData fields through data binding on the root
 * layout. The constructor binds itself into the layout, starts the sign-in list request and asks
 * for the current user. SignListResponseListener fills up to seven day items and clears
 * loadingLive; SignInResponseListener sets signedLive and the content after a successful sign-in.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import app.databinding.SignInBinding;
import app.live.fragment.BaseDialog;

public class SignInDialog extends BaseDialog {
    public final SignInBinding binding;
    /**
     * False until a sign-in succeeds.
     */
    public MutableLiveData<Boolean> signedLive = new MutableLiveData<>(false);
    /**
     * True until the sign-in list reply arrives.
     */
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(true);
    public MutableLiveData<String> titleLive = new MutableLiveData<>();
    public MutableLiveData<String> signContentLive = new MutableLiveData<>();
    public MutableLiveData<String> rewardTextLive = new MutableLiveData<>();

    public SignInCallback callback;
    public final ClickIntervalUtil clickGuard;

    public SignInDialog(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        setContentView(R.layout.dialog_sign_in);
        binding = (SignInBinding) androidx.databinding.DataBindingUtil.bind(findViewById(R.id.root));
        // setVariable takes a generated variable id; the layout must declare the variable with id
        // 2 for this dialog to be bound.
        binding.setVariable(2, this);
        // Without a lifecycle owner the bound views would not follow LiveData changes.
        binding.setLifecycleOwner(lifecycleOwner);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        UserApi.getSignList(new SignListResponseListener(this));

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        UserMananger.getUser();

        rewardTextLive.setValue("获得签到奖励");
        clickGuard = new ClickIntervalUtil();

    }

    /**
     * Lets the response listeners reach the day item views.
     */
    public static SignInBinding getBinding(SignInDialog dialog) {
        return dialog.binding;
    }

    public interface SignInCallback{
    }
}
