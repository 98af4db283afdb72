/*
 * Disposes of the popup's stored subscription when the popup closes, unless none is stored or it
 * is already disposed, and then clears the field so later dismissals skip it.
 */
package app.message.popup;

import android.widget.PopupWindow;

/**
 * 弹窗消失
 */

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MessagePopupWindow popup;

    public PopupDismissListener(MessagePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        if (MessagePopupWindow.getCallback(popup) != null && !MessagePopupWindow.getCallback(popup).isDisposed()) {
            MessagePopupWindow.getCallback(popup).dispose();
            MessagePopupWindow.setCallback(popup, null);
        }
    }
}
