/*
 * Binds the topic-publishing screen to a PublishTopicViewModel: the content LiveData fills the
 * edit box and a character-count label, and the media-type LiveData picks which picture or video
 * views are visible. Both LiveData objects are watched through local field slots 0 and 1; their
 * changes, a new view model and full invalidation each raise their own dirty bit, and
 * executeBindings uses bit masks to recompute only the content part, the media part, or both. Text
 * typed into the edit box is reported through an InverseBindingListener installed on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

public class PublishTopicBinding2 extends PublishTopicBinding {
    /**
     * Slot 8 of the 9-slot bindings array is filled by looking up title_view by id.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public androidx.databinding.InverseBindingListener titleOnCloseClickedAndroidDatabindingBindingCommand;
    /**
     * Bits: 1 content changed, 2 media type changed, 4 view model replaced, 8 full invalidation;
     * 16 and 32 mark null and non-null content on the local copy during a pass.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_view, 8);
    }

    public PublishTopicBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, viewsWithIds));
    }

    private PublishTopicBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 local fields: slot 0 for the content LiveData, slot 1 for the media type.
        super(bindingComponent, view, 2, (EditText) bindings[1], (RecyclerView) bindings[7], (LinearLayout) bindings[4], (ImageView) bindings[6],
                (TextView) bindings[2], (TitleView) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[3]);
        // Set after super, holding all bits until invalidateAll narrows the value to 8.
        dirtyFlags = -1L;
        // Created before invalidateAll, because the pass that call triggers installs this listener
        // on the edit box.
        titleOnCloseClickedAndroidDatabindingBindingCommand = new PublishTopicTextListener(this);
        contentEdit.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        picRecyclerView.setTag(null);
        picLayout.setTag(null);
        addButton.setTag(null);
        submitText.setTag(null);
        videoIcon.setTag(null);
        videoLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 5 is the view model's variable id; other ids change nothing and return false.
        if (5 == variableId) {
            setViewModel((PublishTopicViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reached for slot 1; field id 0 means the value changed, and returning true asks for a
     * rebind.
     */
    public final boolean onChangeStatus(MutableLiveData<Integer> viewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 passes both the 13 and 14 masks, so content, counter, visibility and the text
            // watcher are all redone.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setViewModel(PublishTopicViewModel Model) {
        mViewModel = Model;
        synchronized (this) {
            // 4 is inside masks 13 and 14 but not 8, so a new view model refreshes both parts
            // without reinstalling the watcher.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 handler: bit 1 is included only in the content mask 13.
     */
    public final boolean onChangeContent(MutableLiveData<String> viewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String localContentValueLengthLimits = null;
        boolean localStatusValueIsMediaType2 = false;
        boolean localStatusValueIsMediaType1 = false;
        boolean localStatusValueIsMediaType = false;
        boolean localContentValueJavaLangObjectNull = false;
        int localContentValueLength = 0;
        MutableLiveData<Integer> viewModelStatus = null;
        String viewModelContentValue = null;
        MutableLiveData<String> viewModelContent = null;
        Integer localStatusValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PublishTopicViewModel Model = mViewModel;
        // 15 is any input bit; 13 groups the content bits (1, 4, 8) and 14 the media bits (2, 4,
        // 8).
        if ((dirtyFlags & 15L) != 0L) {

            if ((dirtyFlags & 13L) != 0) {

                if (Model != null) {
                    viewModelContent = Model.contentLiveData;
                }
                // Points slot 0 at the current content LiveData, so later value changes reach
                // onChangeContent; null stops observation.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    viewModelContentValue = viewModelContent.getValue();
                }


                localContentValueJavaLangObjectNull = (viewModelContentValue) != (null);
                if ((dirtyFlags & 13L) != 0) {
                    if (localContentValueJavaLangObjectNull) {
                        // 32 enables the length read below; with null content 16 is set and the
                        // length stays 0.
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
            }
            if ((dirtyFlags & 14L) != 0) {

                if (Model != null) {
                    viewModelStatus = Model.mediaTypeLiveData;
                }
                // Same for slot 1: media type changes then reach onChangeStatus.
                updateLiveDataRegistration(1, viewModelStatus);


                if (viewModelStatus != null) {
                    localStatusValue = viewModelStatus.getValue();
                }

                // A null media type unboxes to 0, which matches none of 1, 2 or -1, so every media
                // view gets false.
                int localStatusValueUnboxed = safeUnbox(localStatusValue);

                localStatusValueIsMediaType2 = localStatusValueUnboxed == 2;

                localStatusValueIsMediaType1 = localStatusValueUnboxed == 1;

                localStatusValueIsMediaType = localStatusValueUnboxed == -1;
            }
        }

        // Example: content "hello" sets 32 and gives length 5; null content leaves only 16 and
        // length 0.
        int viewModelContentValueLength = (dirtyFlags & 32L) != 0 && viewModelContentValue != null ? viewModelContentValue.length() : 0;
        if ((dirtyFlags & 13L) != 0) {


            localContentValueLength = localContentValueJavaLangObjectNull ? viewModelContentValueLength : 0;


            // Formats the label from the current length and 120, e.g. 5 and 120 for "hello".
            localContentValueLengthLimits = submitText.getResources().getString(R.string.text_length_limits_format, localContentValueLength, 120);
        }
        if ((dirtyFlags & 13L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is already equal, so
            // echoing the user's own typing back leaves the edit box alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentEdit, viewModelContentValue);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(submitText, localContentValueLengthLimits);
        }
        if ((dirtyFlags & 8L) != 0) {

            // Only the last argument is used: the InverseBindingListener is told whenever the edit
            // box text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(contentEdit, null, null, null, titleOnCloseClickedAndroidDatabindingBindingCommand);
        }
        if ((dirtyFlags & 14L) != 0) {


            // Media type 1 shows the picture list; 2 shows the add button and video icon; -1 shows
            // the picture and video layouts.
            ViewAdapter.isVisible(picRecyclerView, localStatusValueIsMediaType1);


            ViewAdapter.isVisible(picLayout, localStatusValueIsMediaType);


            ViewAdapter.isVisible(addButton, localStatusValueIsMediaType2);

            ViewAdapter.isVisible(videoIcon, localStatusValueIsMediaType2);
            ViewAdapter.isVisible(videoLayout, localStatusValueIsMediaType);
        }
    }
}
