/*
 * Like BindingCommand, but returns a value: a supplier for execute() and an RxJava Function for
 * execute(T), both behind an optional guard. Null is returned when the needed callback is missing,
 * when the guard says false, or when the function throws. Callers therefore cannot tell these
 * cases apart from a real null result.
 */
package com.calrifen.live.util.binding.command;

import io.reactivex.functions.Function;

/**
 * 接收一个泛型参数，一个返回参数的泛型
 */
public class ResponseCommand<T, R> {
    public Function<T, R> function;
    public BindingFunction<R> execute;
    public BindingFunction<Boolean> canExecute;
    //接收对象类型T，输出对象类型R
    public ResponseCommand(Function<T, R> function) {
        this.function = function;
    }

    public ResponseCommand(BindingFunction<R> execute) {
        this.execute = execute;
    }

    public ResponseCommand(BindingFunction<R> execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute = canExecute;
    }

    public ResponseCommand(Function<T, R> function, BindingFunction<Boolean> canExecute) {
        this.function = function;
        this.canExecute = canExecute;
    }
    /**
     * 绑定execute
     */
    public R execute() {
        if (execute != null && canExecute()) {
            return execute.call();
        }
        return null;
    }
    /**
     * 带参绑定function
     */
    public R execute(T parameter) throws Exception {
        if (function != null && canExecute()) {
            try {
                // Any Throwable from apply, Errors included, is printed and swallowed here, so the
                // function's own failures never reach the caller.
                return function.apply(parameter);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return null;
    }
    /**
     * 同时判断绑定函数和返回的boolean值
     */
    private boolean canExecute() {
        // Without a guard, both execute methods run whenever their callback is set.
        if (canExecute == null) {
            return true;
        }
        return canExecute.call();
    }
}
