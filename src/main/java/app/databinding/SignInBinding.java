/*
 * Abstract binding for a sign-in layout. It keeps the submit and sign-in buttons, title and hint
 * texts, the root layout, two ConstraintLayout Groups and seven SignInItemView entries as final
 * fields set once by the constructor. The viewModel field holds a SignInDialog and stays null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.live.dialog.SignInDialog;

public abstract class SignInBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton btnSubmit;

    public final android.widget.TextView tvTitle;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Toggling a Group's visibility applies to every view it references, so groupSignIn and
     * groupRewards can switch whole sections at once.
     */
    public final androidx.constraintlayout.widget.Group groupSignIn;

    /**
     * signInItem1 to signInItem7 are separate fields rather than an array, so code handling them
     * all must name each one.
     */
    public final com.calrifen.live.ui.view.SignInItemView signInItem1;

    public final com.calrifen.live.ui.view.SignInItemView signInItem2;

    public final com.calrifen.live.ui.view.SignInItemView signInItem3;

    public final com.calrifen.live.ui.view.SignInItemView signInItem4;

    public final com.calrifen.live.ui.view.SignInItemView signInItem5;

    public final com.calrifen.live.ui.view.SignInItemView signInItem6;

    public final com.calrifen.live.ui.view.SignInItemView signInItem7;

    public final androidx.appcompat.widget.AppCompatButton btnSignIn;

    public final android.widget.TextView tvSignInHint;

    public final androidx.constraintlayout.widget.Group groupRewards;

    /**
     * Arguments are matched by position. The seven SignInItemView parameters share one type, as do
     * the many TextView, ImageView and Group parameters, so a subclass passing them out of order
     * compiles but binds the wrong views.
     */
    public SignInBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , android.widget.TextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView ivBackground
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView ivClose
        , androidx.constraintlayout.widget.Group groupSignIn
        , com.calrifen.live.ui.view.SignInItemView signInItem1
        , com.calrifen.live.ui.view.SignInItemView signInItem2
        , com.calrifen.live.ui.view.SignInItemView signInItem3
        , com.calrifen.live.ui.view.SignInItemView signInItem4
        , com.calrifen.live.ui.view.SignInItemView signInItem5
        , com.calrifen.live.ui.view.SignInItemView signInItem6
        , com.calrifen.live.ui.view.SignInItemView signInItem7
        , android.widget.ScrollView scrollView
        , android.widget.LinearLayout layoutTop
        , android.widget.LinearLayout layoutBottom
        , android.widget.ImageView ivTag
        , android.widget.TextView tvRewardsValue
        , androidx.appcompat.widget.AppCompatButton btnSignIn
        , android.widget.TextView tvSignInHint
        , androidx.constraintlayout.widget.Group groupRewards
        , android.widget.TextView tvRewardsText
    ) {
        // localFieldCount must equal the number of local field ids the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
        this.groupSignIn = groupSignIn;
        this.signInItem1 = signInItem1;
        this.signInItem2 = signInItem2;
        this.signInItem3 = signInItem3;
        this.signInItem4 = signInItem4;
        this.signInItem5 = signInItem5;
        this.signInItem6 = signInItem6;
        this.signInItem7 = signInItem7;
        this.btnSignIn = btnSignIn;
        this.tvSignInHint = tvSignInHint;
        this.groupRewards = groupRewards;
    }

    /**
     * Typed as SignInDialog despite its name; not final, so it is null until assigned after
     * construction.
     */
    public SignInDialog viewModel;
}
