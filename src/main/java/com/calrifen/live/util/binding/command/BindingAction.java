/*
 * A no-argument callback that BindingCommand runs from its parameterless execute.
 */
package com.calrifen.live.util.binding.command;

public interface BindingAction {
    void call();
}
