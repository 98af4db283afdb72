/*
 * Base binding for a user profile edit screen, holding the view model and the views it works with:
 * select views for industry, income, education, province, height and city, the nickname edit, and
 * birth, region and home province texts. The constructor takes seventeen views in a fixed order
 * and stores eleven of them; the tv-prefixed label texts, the title view and the argument named
 * view are accepted but not kept.
 */
package app.databinding;

import android.view.View;

public abstract class EditUserBaseMessageBindingBase extends androidx.databinding.ViewDataBinding {
    public com.calrifen.live.module.usercenter.vm.EditUserBaseMessageViewModel viewModel;
    // views
    public final android.view.View root;
    public final com.calrifen.live.ui.view.EditBaseInfoSelectView industryView;
    public final com.calrifen.live.ui.view.EditBaseInfoSelectView incomeView;
    public final com.calrifen.live.ui.view.EditBaseInfoSelectView educationView;
    public final com.calrifen.live.ui.view.EditBaseInfoSelectView provinceView;
    public final android.widget.EditText nickEdit;
    public final android.widget.TextView birthText;
    public final android.widget.TextView regionText;
    public final android.widget.TextView homeProvinceText;
    public final com.calrifen.live.ui.view.EditBaseInfoSelectView heightView;
    public final com.calrifen.live.ui.view.EditBaseInfoSelectView cityView;

    /**
     * Parameters are positional and many share a type, so swapping two arguments in a caller still
     * compiles but binds a field to the wrong view.
     */
    public EditUserBaseMessageBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , android.view.View divider
        , com.calrifen.live.ui.view.EditBaseInfoSelectView industryView
        , com.calrifen.live.ui.view.EditBaseInfoSelectView incomeView
        , com.calrifen.live.ui.view.EditBaseInfoSelectView educationView
        , android.view.View view
        , com.calrifen.live.ui.view.EditBaseInfoSelectView provinceView
        , android.widget.TextView tvNick
        , android.widget.EditText nickEdit
        , com.calrifen.live.ui.view.TitleView titleView
        , android.widget.TextView tvBirth
        , android.widget.TextView birthText
        , android.widget.TextView tvRegion
        , android.widget.TextView regionText
        , android.widget.TextView tvHomeProvince
        , android.widget.TextView homeProvinceText
        , com.calrifen.live.ui.view.EditBaseInfoSelectView heightView
        , com.calrifen.live.ui.view.EditBaseInfoSelectView cityView
    ) {
        super(_bindingComponent, _root, localFieldCount);
        // The field named root is assigned the first argument, divider, not the _root view passed
        // to the superclass.
        this.root = divider;
        this.industryView = industryView;
        this.incomeView = incomeView;
        this.educationView = educationView;
        this.provinceView = provinceView;
        this.nickEdit = nickEdit;
        this.birthText = birthText;
        this.regionText = regionText;
        this.homeProvinceText = homeProvinceText;
        this.heightView = heightView;
        this.cityView = cityView;
    }

}
