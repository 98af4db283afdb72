/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * a bottom dialog with cancel/confirm buttons above the picker columns. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Always shows the picker in a Dialog at the bottom of the window, so getDialog() is never null
 * after construction. The library, by default, adds its view to the activity's decor view and
 * makes a dialog only in dialog mode.
 */
public abstract class BasePickerView {
    /** Public so callers can set the preselection before reSetCurrentItems(). */
    public PickerOptions mPickerOptions;
    protected Context context;
    protected Dialog dialog;
    protected View submitButton;
    protected final WheelView[] wheels = new WheelView[3];

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
    }

    /** Builds the dialog: the options' layout when it has one, else a built-in one with {@code columns} wheels. */
    protected void initViews(int columns) {
        View content;
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, null, false);
            for (int i = 0; i < 3; i++) {
                View wheel = find(content, "options" + (i + 1));
                wheels[i] = wheel instanceof WheelView ? (WheelView) wheel : null;
            }
            if (wheels[0] == null) {
                throw new IllegalStateException("picker layout needs a WheelView with id options1");
            }
            submitButton = find(content, "btnSubmit");
            View cancel = find(content, "btnCancel");
            if (cancel != null) {
                cancel.setOnClickListener(v -> dismiss());
            }
        } else {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            Button cancel = new Button(context);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(v -> dismiss());
            Button submit = new Button(context);
            submit.setText(android.R.string.ok);
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(bar);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < columns; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(row);
            submitButton = submit;
            content = root;
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(v -> {
                returnData(v);
                dismiss();
            });
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View find(View root, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** Hands the picked value to the listener. */
    protected abstract void returnData(View submit);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
