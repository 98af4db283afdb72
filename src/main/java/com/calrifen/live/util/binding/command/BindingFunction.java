/*
 * A no-argument supplier, used for results and as the can-execute guard in commands.
 */
package com.calrifen.live.util.binding.command;

public interface BindingFunction<T> {
    T call();
}
