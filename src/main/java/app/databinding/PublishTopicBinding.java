/*
 * Abstract holder for a topic-publishing layout: a content EditText, picture and video sections,
 * an add button, a submit text and a title view, plus a PublishTopicViewModel variable. A concrete
 * binding passes in the views it maps from the layout and sets mViewModel. This class only stores
 * them and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class PublishTopicBinding extends ViewDataBinding {
	public final ImageView addButton;
	public final EditText contentEdit;
	public final LinearLayout picLayout;
	public final RecyclerView picRecyclerView;
	public final TextView submitText;
	public final TitleView titleView;
	public final LinearLayout videoLayout;
	public final ImageView videoIcon;

	public PublishTopicViewModel mViewModel;

	/**
	 * The parameter order differs from the field order, so a subclass must pass the views in this
	 * parameter order.
	 */
	public PublishTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
		, EditText contentEdit
		, RecyclerView picRecyclerView
		, LinearLayout picLayout
		, ImageView addButton
		, TextView submitText
		, TitleView titleView
		, ImageView videoIcon
		, LinearLayout videoLayout
	) {
		// _localFieldCount is the number of observable slots that the subclass registers.
		super(_bindingComponent, _root, _localFieldCount);
		this.addButton = addButton;
		this.contentEdit = contentEdit;
		this.picLayout = picLayout;
		this.picRecyclerView = picRecyclerView;
		this.submitText = submitText;
		this.titleView = titleView;
		this.videoIcon = videoIcon;
		this.videoLayout = videoLayout;
	}
}
