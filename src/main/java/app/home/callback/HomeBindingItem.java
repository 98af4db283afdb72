/*
 * Holds a tab title together with the binding command for its click.
 */
package app.home.callback;

import com.calrifen.live.util.binding.command.BindingCommand;

public class HomeBindingItem {

    /**
     * 标题
     */
    public String title;

    /**
     * 点击事件
     */
    public BindingCommand command;

}
