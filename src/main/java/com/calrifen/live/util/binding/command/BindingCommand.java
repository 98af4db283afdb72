/*
 * Wraps either a plain action or a consumer, with an optional guard checked on every call. Each
 * constructor fills only one of execute and consumer, so the matching execute overload must be
 * used; the other one does nothing.
 */
package com.calrifen.live.util.binding.command;

public class BindingCommand<T> {
    public BindingAction execute;
    public BindingConsumer<T> consumer;
    public BindingFunction<Boolean> canExecute0;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }
    /**
     * 绑定execute
     */
    public void execute() {
        // A null guard counts as allowed; a guard that returns false silently skips the action.
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }
    /**
     * 带参绑定consumer
     */
    public void execute(T parameter) {
        // With a consumer and no guard, the parameter is passed through as given, null included.
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }
    /**
     * 同时判断绑定函数和返回的boolean值
     */
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }
}
