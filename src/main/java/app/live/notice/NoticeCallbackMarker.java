/*
 * Declares no methods or constants; it is an empty marker interface.
 */
package app.live.notice;

public interface NoticeCallbackMarker {
}
