/*
 * Base binding for the report-user screen that keeps the view model, the submit button and the
 * recycler view; the title view argument is accepted but not stored. Views must arrive in button,
 * recycler, title order.
 */
package app.databinding;

import android.view.View;

public abstract class ReportUserBindingBase extends androidx.databinding.ViewDataBinding {
    public com.calrifen.live.module.message.vm.ReportUserViewModel viewModel;
    // views
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ReportUserBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.recyclerview.widget.RecyclerView rv
        , com.calrifen.live.ui.view.TitleView titleView
    ) {
        // localFieldCount is forwarded unchanged; the subclass passes 0.
        super(_bindingComponent, _root, localFieldCount);
        this.submitButton = submitButton;
        this.recyclerView = rv;
    }

}
