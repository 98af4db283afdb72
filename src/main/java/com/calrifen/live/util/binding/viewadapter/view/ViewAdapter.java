package com.calrifen.live.util.binding.viewadapter.view;

import android.view.View;

import com.calrifen.live.util.binding.command.BindingCommand;

/**
 * View的自定义属性
 */
public class ViewAdapter {

    /**
     * true shows the view, false hides it (GONE).
     */
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * true makes the view invisible, keeping its place; false shows it.
     */
    public static void isInVisible(View view, boolean inVisible) {
        view.setVisibility(inVisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Runs the command on each click (a null command does nothing).
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    /**
     * Runs the command on a long click and consumes it.
     */
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
            return true;
        });
    }
}
