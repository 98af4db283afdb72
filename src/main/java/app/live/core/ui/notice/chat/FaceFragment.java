/*
 * Emoji keyboard built in code. onCreateView lays the emoji keys and a final delete key into a
 * seven-column grid that shares one click handler. onClick finds the chat's text field afresh on
 * each tap, then either sends it a delete key press or replaces the current selection with the
 * tapped key's text. Keys are told apart only by their text.
 */
package app.live.core.ui.notice.chat;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * Emoji panel of the chat: a tap puts the emoji at the cursor of the chat's text field, the last
 * key deletes one character before the cursor.
 */
public class FaceFragment extends Fragment implements View.OnClickListener {

    /**
     * 27 entries plus the delete key make 28 keys, exactly four rows of seven; grid order follows
     * this array.
     */
    public static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE0E",
            "\uD83D\uDE0F", "\uD83D\uDE12", "\uD83D\uDE14", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83C\uDF39", "\u2764\uFE0F", "\uD83C\uDF89"};
    /**
     * Must differ from every emoji, as onClick recognises delete by comparing text.
     */
    public static final String DELETE = "\u232B";

    public ChatLayout chatLayout;
    public Callback callback;

    public void setChatLayout(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(7);
        int size = (int) (44 * density);
        // Runs one step past the array to add the delete key last.
        for (int i = 0; i <= EMOJIS.length; i++) {
            TextView key = new TextView(inflater.getContext());
            key.setText(i < EMOJIS.length ? EMOJIS[i] : DELETE);
            key.setTextSize(24);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(this);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            grid.addView(key, params);
        }
        return grid;
    }

    @Override
    public void onClick(View v) {
        // With no field found, the tap does nothing.
        EditText input = findInput();
        if (input == null) {
            return;
        }
        String text = ((TextView) v).getText().toString();
        if (DELETE.equals(text)) {
            // A down and up pair of the delete key lets the field's own key handling do the
            // deletion.
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        Editable editable = input.getText();
        // A selection of -1 is clamped to 0, which inserts at the start. min and max order a
        // backward selection, so start 5 and end 2 replace the range 2 to 5.
        int start = Math.max(input.getSelectionStart(), 0);
        int end = Math.max(input.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * The chat's text field: the first visible EditText of the screen that holds the chat layout.
     */
    public EditText findInput() {
        // The parent fragment's view is searched first; otherwise the whole window hierarchy above
        // chatLayout is searched.
        View root = getParentFragment() != null && getParentFragment().getView() != null
                ? getParentFragment().getView()
                : chatLayout != null ? chatLayout.getRootView() : null;
        return root == null ? null : findEditText(root);
    }

    public static EditText findEditText(View view) {
        // Depth-first, with children in index order. Only the EditText's own visibility is
        // checked, not its ancestors'.
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface Callback {
    }
}
