/*
 * Keeps the identity-verification screen's views in step with a RealNameIdentificationViewModel
 * through one bitmask of dirty flags. Changes to the eight observed live data each set one low bit
 * through onFieldChange, while setViewModel sets 256 and invalidateAll sets 512 before requesting
 * a rebind. executeBindings takes and clears the mask under the lock and reads only the live data
 * that the set bits cover. It then derives the editable state, visibilities and image URLs, and
 * pushes each value to its views only when that value's mask matches. The 512 pass also attaches
 * the click listeners to titleView and submitButton and the two text watchers to the edit texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import com.calrifen.live.ui.view.TagTitleView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.ImageUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;

public class RealNameIdentificationBinding extends RealNameBinding implements ViewClickListener.ClickCallback {
    /**
     * Maps the ids of views without binding expressions to slots 10 through 30 of the array that
     * mapBindings fills; the static block at the end fills it before any constructor runs.
     */
    public static final SparseIntArray VIEW_ID_TAGS = new SparseIntArray();
    /**
     * Slots 0 to 9 hold the views that carry binding expressions; the private constructor assigns
     * slots 0 to 5, 8 and 9 to these fields and passes slots 6, 7 and 10 to 30 to the base class.
     */
    public final LinearLayout rootLayout;
    public final EditText nameEdit;
    public final EditText idCardEdit;
    public final ImageView photoView1;
    public final ImageView photoView2;
    public final ImageView photoView3;
    public final Group group1;
    public final Group group2;
    /**
     * titleView's click listener, attached in the 512 pass of executeBindings.
     */
    public final View.OnClickListener confirmClickListener;
    /**
     * submitButton's click listener, attached in the same pass; its ViewClickListener carries
     * source id 1.
     */
    public final View.OnClickListener skipClickListener;
    /**
     * Passed to TextViewBindingAdapter.setTextWatcher for nameEdit, which calls its onChange when
     * the text changes.
     */
    public InverseBindingListener nameWatcher;
    /**
     * Passed the same way for idCardEdit.
     */
    public InverseBindingListener idCardWatcher;
    /**
     * Starts with all bits set; the constructor then replaces it with 512 through
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Finds the 31 views of the inflated layout, the tagged views plus those listed in
     * VIEW_ID_TAGS, and hands the array to the private constructor, which reads the slots by
     * index.
     */
    public RealNameIdentificationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, VIEW_ID_TAGS));
    }

    /**
     * Passes 8 as the local field count, one for each live data handled in onFieldChange, and
     * casts each mapped slot to the widget type the base class expects, so a slot holding another
     * view type fails here with ClassCastException.
     */
    private RealNameIdentificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 8, (TextView) bindings[7], (AppCompatButton)
                bindings[6], (ImageView) bindings[17], (ImageView) bindings[22], (ImageView)
                bindings[27], (TextView) bindings[16], (TextView) bindings[21], (TextView)
                bindings[26], (LinearLayout) bindings[11], (TextView) bindings[19], (TextView)
                bindings[20], (TextView) bindings[24], (TextView) bindings[25], (TextView)
                bindings[29], (TextView) bindings[30], (TextView) bindings[13], (View)
                bindings[14], (TextView) bindings[12], (FrameLayout) bindings[18], (FrameLayout)
                bindings[23], (FrameLayout) bindings[28], (TitleView) bindings[10], (TagTitleView) bindings[15]);
        // Created before the rebind because executeBindings() attaches them to the edit texts when bit 512 is
        // set.
        this.nameWatcher = new RealNameFirstCallback(this);
        this.idCardWatcher = new RealNameSecondCallback(this);
        // Clears the layout tag by which mapBindings located the view, for this and each view
        // below.
        this.titleView.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.idCardEdit = (EditText) bindings[2];
        this.idCardEdit.setTag(null);
        this.photoView1 = (ImageView) bindings[3];
        this.photoView1.setTag(null);
        this.photoView2 = (ImageView) bindings[4];
        this.photoView2.setTag(null);
        this.photoView3 = (ImageView) bindings[5];
        this.photoView3.setTag(null);
        this.group1 = (Group) bindings[8];
        this.group1.setTag(null);
        this.group2 = (Group) bindings[9];
        this.group2.setTag(null);
        // click source 2, created together with the root view's binding tag
        this.confirmClickListener = CommonUtil2.bindClickListener(view, androidx.databinding.library.R.id.dataBinding, this, this, 2);
        // Source id 1 runs submit() in _internalCallbackOnClick, and source id 2 runs showPicUpload().
        this.skipClickListener = (new ViewClickListener(this, 1));
        // Must run last so that every view field is assigned before the first executeBindings() pass reads them.
        this.invalidateAll();
    }

    /**
     * Local field 0, bound to userName: a change with field id 0 sets bit 1, which falls in mask
     * 769 and refreshes nameEdit's text; any other field id is ignored and returns false.
     */
    public final boolean onNameChanged(MutableLiveData<String> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                // The lock guards dirtyFlags against executeBindings, which reads and clears the
                // mask under the same monitor.
                synchronized (this) {
                    this.dirtyFlags |= (long) 1;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * Local field 1, bound to certificationStatus: bit 2 falls in masks 770 and 850, which
     * recompute whether the edit texts are enabled and the visibility of the submit button and the
     * title.
     */
    public final boolean onStepChanged(MutableLiveData<Integer> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= (long) 2;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * Registered for local field 2, which executeBindings() binds to frontPicUrl, so bit 4 refreshes photoView2.
     */
    public final boolean onIdTextChanged(MutableLiveData<String> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 4 also hides photoView2 when the new URL is null or empty.
                    this.dirtyFlags |= (long) 4;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * Registered for local field 3, which executeBindings() binds to identityNum, so bit 8 refreshes idCardEdit.
     */
    public final boolean onPhotoOneChanged(MutableLiveData<String> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Mask 776 reads identityNum only for idCardEdit's text, so bit 8 plays no
                    // part in any visibility.
                    this.dirtyFlags |= (long) 8;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * Local field 4, bound to showPicSection: bit 16 falls in masks 784, 848 and 850, so a change
     * recomputes group1, group2 and titleView visibility.
     */
    public final boolean onVerifiedChanged(MutableLiveData<Boolean> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= (long) 16;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * Local field 5, bound to handPicUrl: bit 32 falls only in mask 800, which reloads photoView1
     * and hides it when the URL is null or empty.
     */
    public final boolean onHintTextChanged(MutableLiveData<String> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= (long) 32;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * Local field 6, bound to isFemale: bit 64 falls in masks 848 and 850, since isFemale is read
     * only inside the group2 and title decisions.
     */
    public final boolean onSubmitEnabledChanged(MutableLiveData<Boolean> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= (long) 64;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * Local field 7, bound to backPicUrl: bit 128 falls only in mask 896, which reloads photoView3
     * and sets its visibility.
     */
    public final boolean onUploadTextChanged(MutableLiveData<String> data, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= (long) 128;
                    result = true;
                    return result;
                }
            default:
                result = false;
                return result;
        }
    }

    /**
     * True while any dirty bit remains, so it holds from construction until the first
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces rather than ORs the mask with 512 alone; every refresh mask includes 512, so the
     * next pass still recomputes every value and also reattaches the listeners and watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    /**
     * Routes a change of local field 0 to 7 to the handler that sets that field's bit; the casts
     * match the LiveData types registered in executeBindings, and an unknown local id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onNameChanged((MutableLiveData<String>) object, fieldId);
                break;
            case 1:
                result = this.onStepChanged((MutableLiveData<Integer>) object, fieldId);
                break;
            case 2:
                result = this.onIdTextChanged((MutableLiveData<String>) object, fieldId);
                break;
            case 3:
                result = this.onPhotoOneChanged((MutableLiveData<String>) object, fieldId);
                break;
            case 4:
                result = this.onVerifiedChanged((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 5:
                result = this.onHintTextChanged((MutableLiveData<String>) object, fieldId);
                break;
            case 6:
                result = this.onSubmitEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 7:
                result = this.onUploadTextChanged((MutableLiveData<String>) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives during the pass sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // each dirty bit selects the view model values and views to refresh
        RealNameIdentificationViewModel viewModel = this.viewModel;
        String userName;
        boolean canEdit;
        String frontPicUrl;
        String idCardNum;
        boolean showPic;
        String handPicUrl;
        int handPicVisibility;
        int submitVisibility;
        Boolean showPicValue;
        MutableLiveData<Boolean> showPicLive;
        int group1Visibility;
        int backPicVisibility;
        String backPicUrl;
        int frontPicVisibility;
        // Low bits: 1 userName, 2 certificationStatus, 4 frontPicUrl, 8 identityNum, 16
        // showPicSection, 32 handPicUrl, 64 isFemale, 128 backPicUrl, 256 a new view model and 512
        // invalidateAll; 1023 is any of them, and each mask below is its inputs plus 256 and 512,
        // for example 769 is 512 + 256 + 1.
        if ((dirty & 1023L) != 0L) {
            if ((dirty & 769L) != 0L) {
                MutableLiveData<String> userNameLive;
                if (viewModel != null) {
                    userNameLive = viewModel.userName;
                } else {
                    userNameLive = null;
                }

                // Moves observation of local field 0 to the current view model's userName; with a
                // null view model it passes null, so nothing is observed for that field.
                this.updateLiveDataRegistration(0, userNameLive);
                if (userNameLive != null) {
                    userName = userNameLive.getValue();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }

            // 850 is status plus showPicSection and isFemale, because the title's visibility needs
            // canEdit even when only one of those two changed.
            if ((dirty & 850L) != 0L) {
                MutableLiveData<Integer> statusLive;
                if (viewModel != null) {
                    statusLive = viewModel.certificationStatus;
                } else {
                    statusLive = null;
                }

                this.updateLiveDataRegistration(1, statusLive);
                // safeUnbox turns a null status into 0, so a missing view model or an unset status
                // counts as editable: a null view model gives canEdit true and leaves the submit
                // button visible.
                if (ViewDataBinding.safeUnbox(statusLive != null ? statusLive.getValue() : null) == 0) {
                    canEdit = true;
                } else {
                    canEdit = false;
                }

                if ((dirty & 770L) != 0L) {
                    // Bits from 1024 upward are scratch flags for this pass only, recording which
                    // branch a derived boolean took so that later steps know which inputs they
                    // still need.
                    dirty |= canEdit ? 2097152L : 1048576L;
                }

                if ((dirty & 850L) != 0L) {
                    if (canEdit) {
                        // Bit 2147483648 marks canEdit true, the only case in which the title
                        // depends on showPic, showPhotos and isFemale; bit 1073741824 marks the
                        // opposite.
                        dirty |= 2147483648L;
                    } else {
                        dirty |= 1073741824L;
                    }
                }

                if ((dirty & 770L) != 0L && !canEdit) {
                    // 8 and 0 are View.GONE and View.VISIBLE: a nonzero status hides the submit
                    // button.
                    submitVisibility = 8;
                } else {
                    submitVisibility = 0;
                }
            } else {
                canEdit = false;
                submitVisibility = 0;
            }

            long frontPicDirty = dirty & 772L;
            if (frontPicDirty != 0L) {
                MutableLiveData<String> frontPicLive;
                if (viewModel != null) {
                    frontPicLive = viewModel.frontPicUrl;
                } else {
                    frontPicLive = null;
                }

                this.updateLiveDataRegistration(2, frontPicLive);
                if (frontPicLive != null) {
                    frontPicUrl = frontPicLive.getValue();
                } else {
                    frontPicUrl = null;
                }

                // A null URL counts as length 0, so null and empty both hide photoView2.
                boolean frontPicEmpty = (frontPicUrl != null ? frontPicUrl.length() : 0) == 0;
                if (frontPicDirty != 0L) {
                    dirty |= frontPicEmpty ? 524288L : 262144L;
                }

                if (frontPicEmpty) {
                    frontPicVisibility = 8;
                } else {
                    frontPicVisibility = 0;
                }
            } else {
                frontPicUrl = null;
                frontPicVisibility = 0;
            }

            if ((dirty & 776L) != 0L) {
                MutableLiveData<String> idCardNumLive;
                if (viewModel != null) {
                    idCardNumLive = viewModel.identityNum;
                } else {
                    idCardNumLive = null;
                }

                this.updateLiveDataRegistration(3, idCardNumLive);
                if (idCardNumLive != null) {
                    idCardNum = idCardNumLive.getValue();
                } else {
                    idCardNum = null;
                }
            } else {
                idCardNum = null;
            }

            if ((dirty & 848L) != 0L) {
                if (viewModel != null) {
                    showPicLive = viewModel.showPicSection;
                } else {
                    showPicLive = null;
                }

                this.updateLiveDataRegistration(4, showPicLive);
                if (showPicLive != null) {
                    showPicValue = showPicLive.getValue();
                } else {
                    showPicValue = null;
                }

                // A null showPicSection unboxes to false, which hides group1.
                showPic = ViewDataBinding.safeUnbox(showPicValue);
                if ((dirty & 2147483648L) != 0L) {
                    dirty |= showPic ? 32768L : 16384L;
                }

                if ((dirty & 848L) != 0L) {
                    if (showPic) {
                        dirty |= 131072L;
                    } else {
                        dirty |= 65536L;
                    }
                }

                if ((dirty & 784L) != 0L) {
                    dirty |= showPic ? 8388608L : 4194304L;
                }

                if ((dirty & 784L) != 0L && !showPic) {
                    group1Visibility = 8;
                } else {
                    group1Visibility = 0;
                }
            } else {
                showPicLive = null;
                showPicValue = null;
                showPic = false;
                group1Visibility = 0;
            }

            long handPicDirty = dirty & 800L;
            if (handPicDirty != 0L) {
                MutableLiveData<String> handPicLive;
                if (viewModel != null) {
                    handPicLive = viewModel.handPicUrl;
                } else {
                    handPicLive = null;
                }

                this.updateLiveDataRegistration(5, handPicLive);
                if (handPicLive != null) {
                    handPicUrl = handPicLive.getValue();
                } else {
                    handPicUrl = null;
                }

                boolean handPicEmpty = (handPicUrl != null ? handPicUrl.length() : 0) == 0;
                if (handPicDirty != 0L) {
                    dirty |= handPicEmpty ? 33554432L : 16777216L;
                }

                if (handPicEmpty) {
                    handPicVisibility = 8;
                } else {
                    handPicVisibility = 0;
                }
            } else {
                handPicUrl = null;
                handPicVisibility = 0;
            }

            long backPicDirty = dirty & 896L;
            if (backPicDirty != 0L) {
                MutableLiveData<String> backPicLive;
                if (viewModel != null) {
                    backPicLive = viewModel.backPicUrl;
                } else {
                    backPicLive = null;
                }

                this.updateLiveDataRegistration(7, backPicLive);
                if (backPicLive != null) {
                    backPicUrl = backPicLive.getValue();
                } else {
                    backPicUrl = null;
                }

                boolean backPicEmpty = (backPicUrl != null ? backPicUrl.length() : 0) == 0;
                if (backPicDirty != 0L) {
                    dirty |= backPicEmpty ? 536870912L : 268435456L;
                }

                backPicVisibility = backPicEmpty ? 8 : 0;
            } else {
                backPicUrl = null;
                backPicVisibility = 0;
            }
        } else {
            submitVisibility = 0;
            backPicUrl = null;
            userName = null;
            canEdit = false;
            handPicUrl = null;
            frontPicUrl = null;
            idCardNum = null;
            backPicVisibility = 0;
            frontPicVisibility = 0;
            group1Visibility = 0;
            showPic = false;
            handPicVisibility = 0;
            showPicLive = null;
            showPicValue = null;
        }

        // When canEdit is true but showPicSection was not dirty, for example when only status
        // changed, showPic is read and registered here so that the title decision below still sees
        // its current value.
        long showPicDirty = dirty & 2147483648L;
        if (showPicDirty != 0L) {
            // With a null view model, showPicLive stays null from the block above, so showPic
            // becomes false.
            if (viewModel != null) {
                showPicLive = viewModel.showPicSection;
            }

            this.updateLiveDataRegistration(4, showPicLive);
            showPic = ViewDataBinding.safeUnbox(showPicLive != null ? showPicLive.getValue() : showPicValue);
            if (showPicDirty != 0L) {
                dirty |= showPic ? 32768L : 16384L;
            }

            if ((dirty & 848L) != 0L) {
                if (showPic) {
                    dirty |= 131072L;
                } else {
                    dirty |= 65536L;
                }
            }

            if ((dirty & 784L) != 0L) {
                dirty |= showPic ? 8388608L : 4194304L;
            }
        }

        boolean showPhotos;
        // 147456 is 131072 plus 16384: shouldShowPhotos is called only when group2 needs it, with
        // showPic true, or the title needs it, with canEdit true and showPic false.
        if ((dirty & 147456L) != 0L) {
            if (viewModel != null) {
                showPhotos = viewModel.shouldShowPhotos();
            } else {
                showPhotos = false;
            }

            if ((dirty & 131072L) != 0L) {
                dirty |= showPhotos ? 8192L : 4096L;
            }
        } else {
            showPhotos = false;
        }

        // Computed only when canEdit is true, as the first half of the title decision.
        long picOrPhotosDirty = dirty & 2147483648L;
        boolean showPicOrPhotos;
        if (picOrPhotosDirty != 0L) {
            if (showPic) {
                showPicOrPhotos = true;
            } else {
                showPicOrPhotos = showPhotos;
            }

            if (picOrPhotosDirty != 0L) {
                dirty |= showPicOrPhotos ? 134217728L : 67108864L;
            }
        } else {
            showPicOrPhotos = false;
        }

        boolean female;
        // 67112960 is 67108864 plus 4096: isFemale is read only when the title check found neither
        // showPic nor showPhotos, or when the group2 check found showPhotos false.
        if ((dirty & 67112960L) != 0L) {
            MutableLiveData<Boolean> femaleLive;
            if (viewModel != null) {
                femaleLive = viewModel.isFemale;
            } else {
                femaleLive = null;
            }

            this.updateLiveDataRegistration(6, femaleLive);
            female = ViewDataBinding.safeUnbox(femaleLive != null ? femaleLive.getValue() : null);
        } else {
            female = false;
        }

        boolean photosOrFemale;
        // Only needed when showPic is true, because group2 can be visible only then.
        if ((dirty & 131072L) != 0L) {
            if (showPhotos) {
                photosOrFemale = true;
            } else {
                photosOrFemale = female;
            }
        } else {
            photosOrFemale = false;
        }

        // With canEdit true the title is hidden when showPic, showPhotos or isFemale holds; for
        // example status 0, showPicSection false, shouldShowPhotos false and isFemale true leaves
        // showPicOrPhotos false, reads female as true and hides the title.
        long hideTitleDirty = dirty & 2147483648L;
        int titleViewVisibility;
        if (hideTitleDirty != 0L) {
            if (showPicOrPhotos) {
                female = true;
            }

            if (hideTitleDirty != 0L) {
                dirty |= female ? 8589934592L : 4294967296L;
            }

            if (female) {
                titleViewVisibility = 8;
            } else {
                titleViewVisibility = 0;
            }
        } else {
            titleViewVisibility = 0;
        }

        long group2Dirty = dirty & 848L;
        int group2Visibility;
        // group2 is visible only when showPic is true and either showPhotos or isFemale is true;
        // with showPicSection false it is GONE whatever the other two are.
        if (group2Dirty != 0L) {
            if (!showPic) {
                photosOrFemale = false;
            }

            if (group2Dirty != 0L) {
                dirty |= photosOrFemale ? 2048L : 1024L;
            }

            if (!photosOrFemale) {
                group2Visibility = 8;
            } else {
                group2Visibility = 0;
            }
        } else {
            group2Visibility = 0;
        }

        // A nonzero status hides the title regardless of the picture flags; with canEdit true the
        // value computed above is kept.
        long titleVisibilityDirty = dirty & 850L;
        if (titleVisibilityDirty != 0L) {
            if (!canEdit) {
                titleViewVisibility = 8;
            }
        } else {
            titleViewVisibility = 0;
        }

        // Within this class only invalidateAll sets bit 512, so listeners and text watchers are
        // attached on the first pass and after each later invalidateAll, not when only the view
        // model changes.
        if ((dirty & 512L) != 0L) {
            this.titleView.setOnClickListener(this.confirmClickListener);
            this.submitButton.setOnClickListener(this.skipClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCardEdit, null, null, null, this.idCardWatcher);
        }

        // Each view is written only when one of its inputs is dirty, so unchanged views are left
        // alone.
        if (titleVisibilityDirty != 0L) {
            this.titleView.setVisibility(titleViewVisibility);
        }

        // Status drives both the submit button's visibility and whether the two edit texts accept
        // input.
        if ((770L & dirty) != 0L) {
            this.submitButton.setVisibility(submitVisibility);
            this.nameEdit.setEnabled(canEdit);
            this.idCardEdit.setEnabled(canEdit);
        }

        if ((769L & dirty) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the watcher from echoing the user's own typing back.
            TextViewBindingAdapter.setText(this.nameEdit, userName);
        }

        if ((776L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.idCardEdit, idCardNum);
        }

        if ((800L & dirty) != 0L) {
            // photoView1 shows handPicUrl, photoView2 frontPicUrl and photoView3 backPicUrl; each
            // is reloaded and hidden when its URL is null or empty.
            ImageUtil.loadImage(this.photoView1, handPicUrl);
            this.photoView1.setVisibility(handPicVisibility);
        }

        if ((772L & dirty) != 0L) {
            ImageUtil.loadImage(this.photoView2, frontPicUrl);
            this.photoView2.setVisibility(frontPicVisibility);
        }

        if ((896L & dirty) != 0L) {
            ImageUtil.loadImage(this.photoView3, backPicUrl);
            this.photoView3.setVisibility(backPicVisibility);
        }

        if ((dirty & 784L) != 0L) {
            this.group1.setVisibility(group1Visibility);
        }

        if ((dirty & 848L) != 0L) {
            this.group2.setVisibility(group2Visibility);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (5 == variableId) {
            this.setViewModel((RealNameIdentificationViewModel) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets bit 256 rather than calling invalidateAll: every mask includes 256, so the next pass
     * recomputes all values from the new model without reattaching listeners.
     */
    public void setViewModel(RealNameIdentificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(5);
        // Schedules a rebind instead of running executeBindings() immediately.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                RealNameIdentificationViewModel model = this.viewModel;
                if (model != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    model.showPicUpload();
                }
            }
        } else {
            RealNameIdentificationViewModel model = this.viewModel;
            if (model != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                model.submit();
            }
        }
    }

    static {
        // Together with the tagged views in slots 0 to 9, these entries fill the 31 slots
        // requested from mapBindings.
        VIEW_ID_TAGS.put(R.id.title_view, 10);
        VIEW_ID_TAGS.put(R.id.hint, 11);
        VIEW_ID_TAGS.put(R.id.name_hint, 12);
        VIEW_ID_TAGS.put(R.id.identity_card_number_hint, 13);
        VIEW_ID_TAGS.put(R.id.last_diver, 14);
        VIEW_ID_TAGS.put(R.id.upload_hint, 15);
        VIEW_ID_TAGS.put(R.id.examples_tv1, 16);
        VIEW_ID_TAGS.put(R.id.example_iv1, 17);
        VIEW_ID_TAGS.put(R.id.photo_layout1, 18);
        VIEW_ID_TAGS.put(R.id.hint1_1, 19);
        VIEW_ID_TAGS.put(R.id.hint1_2, 20);
        VIEW_ID_TAGS.put(R.id.examples_tv2, 21);
        VIEW_ID_TAGS.put(R.id.example_iv2, 22);
        VIEW_ID_TAGS.put(R.id.photo_layout2, 23);
        VIEW_ID_TAGS.put(R.id.hint2_1, 24);
        VIEW_ID_TAGS.put(R.id.hint2_2, 25);
        VIEW_ID_TAGS.put(R.id.examples_tv3, 26);
        VIEW_ID_TAGS.put(R.id.example_iv3, 27);
        VIEW_ID_TAGS.put(R.id.photo_layout3, 28);
        VIEW_ID_TAGS.put(R.id.hint3_1, 29);
        VIEW_ID_TAGS.put(R.id.hint3_2, 30);
    }

    /**
     * Static accessors that return the binding's two edit texts.
     */
    public static EditText getNameEdit(RealNameIdentificationBinding binding)
    {
        return binding.nameEdit;
    }

    public static EditText getIdCardEdit(RealNameIdentificationBinding binding)
    {
        return binding.idCardEdit;
    }
}
