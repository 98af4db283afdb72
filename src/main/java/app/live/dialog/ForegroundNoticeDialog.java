/*
 * Dialog for sending a marquee notice. The constructor wires the views and asks CommunityApi for
 * the notice settings; ForegroundNoticeInfoListener copies stayTime and energy back and calls
 * renderHint. Sending disables the button and hands the text to ForegroundNoticeSendListener,
 * which re-enables it, updates the community view, or opens the shared loadingDialog depending on
 * the result code. show() resets the input and button and re-renders the hint, so each opening
 * starts fresh.
 */
package app.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.CommunityApi;

import java.util.Random;

import app.live.fragment.BaseDialog;

/**
 * 发送跑马灯通知
 */
public class ForegroundNoticeDialog extends BaseDialog implements View.OnClickListener
{
    public final TextView title;
    public final TextView energyHint;

    public final EditText input;
    public final View sendButton;

    /**
     * Created lazily by ForegroundNoticeSendListener and reused across replies, so each reply sets
     * all of its buttons and listeners again.
     */
    public NoticeDialog loadingDialog;

    /**
     * Defaults shown until the settings reply overwrites them; a failed settings request leaves 30
     * and 350 on screen.
     */
    public int stayTime = 30;
    public int energy = 350;

    public Random random;
    /**
     * Optional; when non-null, ForegroundNoticeSendListener casts it to
     * CommunityFragmentSelectionCallback to reach the community fragment.
     */
    public NoticeCallback listener;

    public ForegroundNoticeDialog(Context context)
    {
        super(context);
        setContentView(R.layout.dialog_foreground_notice);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        title = findViewById(com.calrifen.live.R.id.title);
        energyHint = findViewById(R.id.energy_cost_hint);
        input = findViewById(R.id.et);
        sendButton = findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this);

        random = new Random();

        //获取定制话消息所需参数
        CommunityApi.getForegroundNoticeInfo(new ForegroundNoticeInfoListener(this));
    }

    /**
     * 构建提示文案
     */
    public final SpannableStringBuilder renderHint()
    {
        SpannableStringBuilder style = new SpannableStringBuilder();

        style.append("你的头条将会在首页停留");
        SpannableString stayString = new SpannableString(stayTime + "");
        // Both numbers get the same opaque grey; INCLUSIVE_EXCLUSIVE means text inserted at a
        // span's start takes the color and text appended after its end does not.
        stayString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF888888")),
                0,
                stayString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append(stayString).append("");

        // nextInt(70000) yields 0 to 69999, so the count shown is 30000 to 99999; a draw of 12345
        // shows 42345. It changes on every call, including show and each settings reply.
        int number = random.nextInt(70000) + 30000;

        SpannableString numberString = new SpannableString(number + "");
        numberString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF888888")),
                0,
                numberString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append(numberString).append("将会看到你的对话");

        title.setText(style);

        // Energy cost is displayed as a plain number with no styling.
        energyHint.setText(energy + "");

        return style;
    }

    /**
     * 发送频道消息
     */
    @Override
    public void onClick(View v)
    {
        String noticeText = input.getText().toString();
        // Empty input stops here with a toast, so no request is made and the button stays enabled.
        if (StringUtils.isNull(noticeText))
        {
            ToastUtils.show("内容不能为空", Toast.LENGTH_SHORT);
            return;
        }

        // Blocks repeat taps while the request is in flight;
        // ForegroundNoticeSendListener.onComplete enables the button again.
        sendButton.setEnabled(false);

        //发送跑马灯
        CommunityApi.sendForegroundNotice(noticeText, new ForegroundNoticeSendListener(this, noticeText));
    }

    @Override
    public void show() {
        // Re-enables the button in case a previous send left it disabled, and clears old text
        // before the hint is rebuilt.
        sendButton.setEnabled(true);
        input.setText("");
        renderHint();
        super.show();
    }

    public EditText getInput() {
        return input;
    }

    public View getSendButton() {
        return sendButton;
    }

    public interface NoticeCallback
    {

    }
}
