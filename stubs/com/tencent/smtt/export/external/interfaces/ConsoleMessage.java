/* Stand-in for the Tencent X5 (TBS) console message: carries the system WebView's message text. */
package com.tencent.smtt.export.external.interfaces;

public class ConsoleMessage {
    private final String message;

    public ConsoleMessage(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
