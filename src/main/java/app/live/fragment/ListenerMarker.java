/*
 * Empty interface with no members, so implementers have nothing to provide.
 */
package app.live.fragment;

public interface ListenerMarker {}
