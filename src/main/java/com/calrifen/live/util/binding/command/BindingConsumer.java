/*
 * A one-argument callback that BindingCommand runs from execute with a parameter.
 */
package com.calrifen.live.util.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
