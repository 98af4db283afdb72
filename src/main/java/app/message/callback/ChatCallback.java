/*
 * Declares an empty interface with no methods for implementers to inherit.
 */
package app.message.callback;

public interface ChatCallback {
}
