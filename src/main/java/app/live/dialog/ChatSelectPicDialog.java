/*
 * Bottom sheet that lets the user take a photo or pick one existing picture, then hands the chosen
 * media to the caller's result listener through the picture selector helper. The constructor
 * inflates the layout, makes this dialog the click listener of its three buttons, and pins the
 * window to the bottom at full width with a slide animation. Every one of the three buttons closes
 * the dialog.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.R;
import com.calrifen.live.util.pictureselector.PicutureSelectorHelper;

import app.live.fragment.BaseDialog;
import common.util.CommonUtil2;

public class ChatSelectPicDialog extends BaseDialog implements View.OnClickListener {
    public final OnResultCallbackListener<LocalMedia> callback;
    public Fragment fragment;
    public ChatSelectPicDialog(Context context, Fragment fragment, OnResultCallbackListener<LocalMedia> callback) {
        super(context);
        this.fragment=fragment;
        setContentView(R.layout.dialog_chat_select_pic);

        findViewById(R.id.take_photo).setOnClickListener(this);
        findViewById(R.id.select_photo).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = CommonUtil2.setupWindow(window, R.style.picker_view_slide_anim, Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        // Outside taps and the back key do not close it, so the dialog only goes away through one
        // of its buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.callback=callback;
    }

    @Override
    public void onClick(View view) {
        // The cancel button has no case here and only reaches the dismiss below.
        switch (view.getId()){
            case R.id.take_photo:
                PicutureSelectorHelper.takePhoto(fragment,callback);
                break;
            case R.id.select_photo:
                PicutureSelectorHelper.selectSinglePic(fragment,false,callback);
                break;
        }
        // Runs for every click, so the sheet closes as soon as a picker is launched; the picker's
        // result goes to callback, not to this dialog.
        dismiss();
    }


}
