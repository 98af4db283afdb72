/*
 * Abstract data-binding base for the edit-user-info screen. It keeps the avatar image, name text,
 * sex/age and VIP tags, the visit list, a RecyclerView and the tag groups (hobby, job, interest,
 * personality, emotion, skill, lifestyle and the education title view), plus a public view model
 * field. The constructor is the only code, and it just stores the selected views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.usercenter.vm.EditUserInfoViewModel;
import com.calrifen.live.ui.view.EditUserTagsView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.TagTitleView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.ui.view.VisitListView;

public abstract class EditUserInfoBindingBase extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TagTitleView tagEducation;
    public final EditUserTagsView tagEmotion;
    public final EditUserTagsView tagHobby;
    public final EditUserTagsView tagInterest;
    public final EditUserTagsView tagJob;
    public final EditUserTagsView tagLifestyle;
    public final EditUserTagsView tagPersonality;
    public final EditUserTagsView tagSkill;
    public final TextView nameText;
    public final RecyclerView recyclerView;
    public final SexAgeTagView sexAgeTag;
    public EditUserInfoViewModel viewModel;
    public final VipTagView vipTag;
    public final VisitListView visitList;

    /**
     * The 34 view arguments are positional, and only 14 of them are kept in fields. Many share a
     * type, so two swapped EditUserTagsView or TagTitleView arguments would still compile but fill
     * the wrong field. Change this signature only together with the subclass that calls it.
     */
    public EditUserInfoBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView, TagTitleView tagTitleView, EditUserTagsView tagHobby, EditUserTagsView tagJob, TagTitleView tagTitleView2, ImageView imageView2, TextView textView2, TagTitleView tagEducation, EditUserTagsView tagInterest, EditUserTagsView tagPersonality, EditUserTagsView tagEmotion, TagTitleView tagTitleView3, TagTitleView tagTitleView4, RecyclerView recyclerView, EditUserTagsView tagSkill, SexAgeTagView sexAgeTag, EditUserTagsView tagLifestyle, TitleView titleView, TextView textView3, ImageView imageView3, TextView textView4, ImageView avatarImage, TextView textView5, TextView textView6, TagTitleView tagTitleView5, TextView nameText, TextView textView7, VipTagView vipTag, TagTitleView tagTitleView6, VisitListView visitList) {
        super(obj, view, i);
        this.tagHobby = tagHobby;
        this.tagJob = tagJob;
        this.tagEducation = tagEducation;
        this.tagInterest = tagInterest;
        this.tagPersonality = tagPersonality;
        this.tagEmotion = tagEmotion;
        this.recyclerView = recyclerView;
        this.tagSkill = tagSkill;
        this.sexAgeTag = sexAgeTag;
        this.tagLifestyle = tagLifestyle;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.vipTag = vipTag;
        this.visitList = visitList;
    }
}
