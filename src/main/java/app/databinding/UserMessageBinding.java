/*
 * Binds a profile page's view model to a scrolling layout of text fields, status icons, tag lists
 * and a visit list. Four LiveData on the model (area, remark, user, signature) are observed as
 * local fields 0 to 3. A LiveData change, setViewModel or invalidateAll sets a low bit in
 * mDirtyFlags under the object's lock (0x1 area, 0x2 remark, 0x4 user, 0x8 signature, 0x10 model,
 * 0x20 full) and asks for a rebind. executeBindings takes and clears those bits and rereads only
 * the sources whose masks they hit. It then adds higher bits to its local copy to choose the null,
 * empty and visibility cases before it writes to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.module.usercenter.vm.UserMessagePageViewModel;
import com.calrifen.live.ui.view.EditUserTagsView;
import com.calrifen.live.ui.view.TagTitleView;
import com.calrifen.live.ui.view.VisitListView;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import java.util.List;

public class UserMessageBinding extends UserMessagePageBinding  {

    /**
     * Gives five views that have ids but no binding expressions the array slots 32 to 36 in
     * mapBindings, with their ids as the keys.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending low bits. It starts with all bits set until the constructor's
     * invalidateAll replaces it. Bits above 0x20 are only ever added to the local copy inside
     * executeBindings, never to this field.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views are filled from the user source: 1 user id, 2 real-name icon, 3 real-name text,
     * 4 age, 5 region, 6 education, 7 income, 8 sex, 9 head-status icon, 10 head-status text, 11
     * height, 12 home city, 13 first industry label, 14 constellation.
     */
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final ImageView mboundView9;

    static {
        // Built once per class load and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 32);
        sViewsWithIds.put(R.id.sign_key, 33);
        sViewsWithIds.put(R.id.split_1, 34);
        sViewsWithIds.put(R.id.split_2, 35);
        sViewsWithIds.put(R.id.hobby_tag, 36);
    }

    public UserMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 37 is the size of the bindings array, covering indices 0 to 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout puts that view type at that index. A mismatch throws
     * ClassCastException here, before any binding runs.
     */
    private UserMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields and matches ids 0 to 3 dispatched in onFieldChange(int, Object,
        // int). Index 0 and indices 15 to 36 go to the base class; indices 1 to 14 are kept here
        // as mboundView fields.
        super(bindingComponent, root, 4
                , (EditUserTagsView) bindings[29], (TagTitleView) bindings[16],
                (EditUserTagsView) bindings[27], (TagTitleView) bindings[36],
                (LinearLayout) bindings[32], (EditUserTagsView) bindings[22],
                (EditUserTagsView) bindings[31], (EditUserTagsView) bindings[28],
                (EditUserTagsView) bindings[30], (VisitListView) bindings[24],
                (TagTitleView) bindings[23], (NestedScrollView) bindings[0],
                (TextView) bindings[33], (TextView) bindings[15], (View) bindings[34],
                (View) bindings[35], (View) bindings[25], (EditUserTagsView) bindings[26],
                (TagTitleView) bindings[21], (LinearLayout) bindings[19],
                (TextView) bindings[20], (LinearLayout) bindings[17], (TextView) bindings[18]);
        // Clears the tags that marked these views for mapBindings, which leaves the tag slot free.
        this.tagsView1.setTag(null);
        this.tagTitle1.setTag(null);
        this.tagsView2.setTag(null);
        this.tagsView3.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagsView4.setTag(null);
        this.tagsView5.setTag(null);
        this.tagsView6.setTag(null);
        this.visitList.setTag(null);
        this.tagTitle3.setTag(null);
        this.scrollContainer.setTag(null);
        this.emptyText.setTag(null);
        this.lineView.setTag(null);
        this.tagsView7.setTag(null);
        this.tagTitle4.setTag(null);
        this.contentLayout.setTag(null);
        this.footerText.setTag(null);
        this.footerLayout.setTag(null);
        this.contentText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only 0x20, which every mask checked in executeBindings() includes. The first pass therefore reads
        // every source and also runs the one-time setEditable block.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, and its value must be a UserMessagePageViewModel or the cast
        // throws. Any other id returns false without changing anything.
        if (5 == variableId) {
            setViewModel((UserMessagePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Field id 0 means the LiveData value itself changed. It marks the user source with 0x4 and
     * returns true so a rebind follows; other field ids are ignored.
     */
    public final boolean onChangeUser(MutableLiveData<User> viewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the area source with 0x1. Among the view writes, only the 0x31 block sees this bit, so
     * only contentText is rewritten.
     */
    public final boolean onChangeArea(MutableLiveData<String> viewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites the pending bits rather than adding to them. Nothing is lost, because 0x20 is
     * part of every source mask.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The model is stored before the flag is raised, so the pass that the flag triggers reads the
     * new model.
     */
    public void setViewModel(UserMessagePageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every source mask, so the next pass reads all four LiveData from the
            // new model. The 5 matches the id accepted by setVariable(int, Object).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Marks the signature source with 0x8, which reaches only the footerText write.
     */
    public final boolean onChangeSignature(MutableLiveData<String> viewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The local field ids come from the updateLiveDataRegistration calls in executeBindings: 0
     * area, 1 remark, 2 user, 3 signature. The casts rely on that pairing, and an id outside 0 to
     * 3 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArea((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeRemark((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeUser((MutableLiveData<User>) object, fieldId);
            case 3 :
                return onChangeSignature((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the remark source with 0x2, which reaches only tagTitle4.
     */
    public final boolean onChangeRemark(MutableLiveData<String> viewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserMessagePageViewModel viewModel = this.mViewModel;
        String industryText = null;
        User user;
        List<TagEntity> foodList;
        boolean anchor;
        boolean foodListNull;
        boolean tipsListNull;
        boolean movieListNull;
        boolean industryListNull;
        boolean musicListNull;
        boolean motionListNull;
        boolean travelListNull;
        boolean bookListNull;
        String userIdText;
        String heightText;
        String areaValue;
        String homeCityText;
        String ageText;
        String constellationText;
        String realNameStatusStr;
        Drawable headStautsResId;
        List<TagEntity> labelList;
        List<TagEntity> industryList;
        Drawable realNameStatusResId;
        List<TagEntity> musicList;
        String introduce;
        String signatureValue;
        String sexText;
        String remarkValue;
        String incomeText;
        List<TagEntity> movieList;
        String headStautsStr;
        String regionText;
        String educationText;
        List<TagEntity> bookList;
        List<TagEntity> motionList;
        List<VisitQAEntity> tipsList;
        List<TagEntity> travelList;
        // 0x3f covers every source bit. If none is set, as in a pass with nothing pending, all
        // values take the defaults in the else branch and no view is written, since every later
        // mask falls inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                // Mask 0x31 is area, model and full bind. Example: if only the area LiveData
                // changes, the flags are 0x1; 0x1 & 0x31 is nonzero, so area is reread, while 0x1
                // & 0x34 is zero, so the user views keep their old content.
                LiveData areaData = viewModel != null ? viewModel.area : null;
                // Ties local field 0 to the model's current area LiveData, so its later changes
                // come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, areaData);
                areaValue = areaData != null ? (String) areaData.getValue() : null;
            } else {
                areaValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData remarkData = viewModel != null ? viewModel.remark : null;
                updateLiveDataRegistration(1, remarkData);
                remarkValue = remarkData != null ? (String) remarkData.getValue() : null;
            } else {
                remarkValue = null;
            }
            // Mask 0x34 is user, model and full bind, and every user-derived value below is
            // computed only inside this branch.
            long userDirty = dirtyFlags & 0x34L;
            if (userDirty != 0L) {
                LiveData userData = viewModel != null ? viewModel.user : null;
                updateLiveDataRegistration(2, userData);
                user = userData != null ? (User) userData.getValue() : null;
                String education;
                long userId;
                String sexStr;
                String height;
                String constellation;
                String region;
                String homeCity;
                int age;
                String income;
                // With no user, strings and lists become null, id and age become 0 and anchor
                // becomes false, so every user view is still written in this pass.
                if (user != null) {
                    homeCity = user.homeCity;
                    realNameStatusStr = user.getRealNameStatusStr();
                    headStautsResId = user.getHeadStautsResId();
                    education = user.education;
                    foodList = user.foodList;
                    userId = user.userId;
                    age = user.age;
                    headStautsStr = user.getHeadStautsStr();
                    anchor = user.isAnchor();
                    introduce = user.introduce;
                    tipsList = user.tipsList;
                    constellation = user.constellation;
                    sexStr = user.getSexStr();
                    movieList = user.movieList;
                    region = user.region;
                    industryList = user.industryList;
                    height = user.height;
                    realNameStatusResId = user.getRealNameStatusResId();
                    musicList = user.musicList;
                    motionList = user.motionList;
                    income = user.income;
                    travelList = user.travelList;
                    bookList = user.bookList;
                    labelList = user.labelList;
                } else {
                    constellation = null;
                    region = null;
                    income = null;
                    homeCity = null;
                    education = null;
                    foodList = null;
                    tipsList = null;
                    realNameStatusStr = null;
                    headStautsResId = null;
                    sexStr = null;
                    labelList = null;
                    movieList = null;
                    headStautsStr = null;
                    industryList = null;
                    realNameStatusResId = null;
                    height = null;
                    musicList = null;
                    motionList = null;
                    introduce = null;
                    travelList = null;
                    bookList = null;
                    userId = 0L;
                    age = 0;
                    anchor = false;
                }
                if (userDirty != 0L) {
                    // Branch bits for anchor: 0x80000 for an anchor, 0x40000 otherwise. 0x40000
                    // later allows the isFemale() call.
                    dirtyFlags |= anchor ? 524288L : 262144L;
                }
                if (viewModel != null) {
                    homeCityText = viewModel.textOrDefault(homeCity);
                    educationText = viewModel.textOrDefault(education);
                    constellationText = viewModel.textOrDefault(constellation);
                    regionText = viewModel.textOrDefault(region);
                    incomeText = viewModel.textOrDefault(income);
                } else {
                    constellationText = null;
                    regionText = null;
                    incomeText = null;
                    homeCityText = null;
                    educationText = null;
                }
                foodListNull = foodList == null;
                // A missing user gives userId 0 and age 0, so these strings become "0".
                String userIdString = String.valueOf(userId);
                String ageString = String.valueOf(age);
                tipsListNull = tipsList == null;
                // String.valueOf turns a null sexStr, and likewise a null height below, into the
                // text "null" rather than null, and that text is what reaches textOrDefault.
                String sexString = String.valueOf(sexStr);
                movieListNull = movieList == null;
                industryListNull = industryList == null;
                String heightString = String.valueOf(height);
                musicListNull = musicList == null;
                motionListNull = motionList == null;
                travelListNull = travelList == null;
                bookListNull = bookList == null;
                // Each list gets a pair of branch bits, the higher for null and the lower for
                // non-null: food 0x2000/0x1000, tips 0x800000000/0x400000000, movie
                // 0x8000000/0x4000000, industry 0x20000000/0x10000000, music 0x800000/0x400000,
                // motion 0x2000000/0x1000000, travel 0x8000000000/0x4000000000, book 0x80/0x40.
                // The repeated 0x34 test stays true because only higher bits are being added.
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (foodListNull ? 0x2000L : 0x1000L);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (tipsListNull ? 0x800000000L : 0x400000000L);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (movieListNull ? 0x8000000L : 0x4000000L);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (industryListNull ? 536870912L : 268435456L);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (musicListNull ? 0x800000L : 0x400000L);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (motionListNull ? 33554432L : 16777216L);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (travelListNull ? 0x8000000000L : 0x4000000000L);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= (bookListNull ? 128L : 64L);
                }
                // The four converted strings pass through the model's textOrDefault; with no model
                // they stay null.
                if (viewModel != null) {
                    userIdText = viewModel.textOrDefault(userIdString);
                    ageText = viewModel.textOrDefault(ageString);
                    sexText = viewModel.textOrDefault(sexString);
                    heightText = viewModel.textOrDefault(heightString);
                } else {
                    sexText = null;
                    heightText = null;
                    userIdText = null;
                    ageText = null;
                }
            } else {
                // The user source is not dirty, so the user views are not written in this pass and
                // these nulls never reach them.
                sexText = null;
                heightText = null;
                incomeText = null;
                homeCityText = null;
                educationText = null;
                foodList = null;
                user = null;
                userIdText = null;
                ageText = null;
                constellationText = null;
                tipsList = null;
                realNameStatusStr = null;
                headStautsResId = null;
                labelList = null;
                movieList = null;
                headStautsStr = null;
                industryList = null;
                realNameStatusResId = null;
                musicList = null;
                motionList = null;
                introduce = null;
                travelList = null;
                bookList = null;
                regionText = null;
                tipsListNull = false;
                foodListNull = false;
                anchor = false;
                movieListNull = false;
                musicListNull = false;
                industryListNull = false;
                motionListNull = false;
                travelListNull = false;
                bookListNull = false;
            }
            // Mask 0x38 is signature, model and full bind, and the registration uses local field
            // 3.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData signatureData = viewModel != null ? viewModel.signature : null;
                updateLiveDataRegistration(3, signatureData);
                signatureValue = signatureData != null ? (String) signatureData.getValue() : null;
            } else {
                signatureValue = null;
            }
        } else {
            travelList = null;
            musicList = null;
            tipsList = null;
            movieList = null;
            motionList = null;
            industryList = null;
            bookList = null;
            foodList = null;
            user = null;
            userIdText = null;
            labelList = null;
            signatureValue = null;
            remarkValue = null;
            headStautsResId = null;
            sexText = null;
            incomeText = null;
            educationText = null;
            regionText = null;
            headStautsStr = null;
            areaValue = null;
            introduce = null;
            heightText = null;
            ageText = null;
            realNameStatusStr = null;
            realNameStatusResId = null;
            constellationText = null;
            homeCityText = null;
            tipsListNull = false;
            foodListNull = false;
            anchor = false;
            movieListNull = false;
            musicListNull = false;
            industryListNull = false;
            motionListNull = false;
            travelListNull = false;
            bookListNull = false;
        }
        // size() runs only when the list's non-null bit is set, so each flag here means non-null
        // with size 0, and null lists are folded in below. Example: an empty foodList sets 0x1000,
        // its size is 0, foodListEmpty becomes true and tagsView2 is hidden.
        boolean travelListEmpty = (dirtyFlags & 0x4000000000L) != 0L && (travelList != null ? travelList.size() : 0) == 0;
        boolean musicListEmpty = (dirtyFlags & 0x400000L) != 0L && (musicList != null ? musicList.size() : 0) == 0;
        boolean tipsListEmpty = (dirtyFlags & 0x400000000L) != 0L && (tipsList != null ? tipsList.size() : 0) == 0;
        boolean foodListEmpty = (dirtyFlags & 0x1000L) != 0L && (foodList != null ? foodList.size() : 0) == 0;
        // isFemale() is asked only for a non-anchor user (bit 0x40000), and anchors are forced to
        // true below. The result is therefore anchor or female, and false when there is no user.
        boolean femaleOrAnchor = ((dirtyFlags & 0x40000L) != 0L && user != null) ? user.isFemale() : false;
        boolean movieListEmpty = (dirtyFlags & 0x4000000L) != 0L && (movieList != null ? movieList.size() : 0) == 0;
        boolean motionListEmpty = (dirtyFlags & 0x1000000L) != 0L && (motionList != null ? motionList.size() : 0) == 0;
        boolean industryListEmpty = (dirtyFlags & 0x10000000L) != 0L && (industryList != null ? industryList.size() : 0) == 0;
        boolean bookListEmpty = (dirtyFlags & 0x40L) != 0L && (bookList != null ? bookList.size() : 0) == 0;
        // Recomputed from the local copy. The bits added above all lie above 0x34, so this equals
        // the earlier user mask test.
        long userDirty = dirtyFlags & 0x34L;
        int motionVisibility;
        int foodVisibility;
        int bookVisibility;
        int movieVisibility;
        int travelVisibility;
        int musicVisibility;
        int tipsVisibility;
        if (userDirty != 0L) {
            // a missing list counts as empty
            if (bookListNull) {
                bookListEmpty = true;
            }
            if (foodListNull) {
                foodListEmpty = true;
            }
            if (anchor) {
                femaleOrAnchor = true;
            }
            if (musicListNull) {
                musicListEmpty = true;
            }
            if (motionListNull) {
                motionListEmpty = true;
            }
            if (movieListNull) {
                movieListEmpty = true;
            }
            if (industryListNull) {
                industryListEmpty = true;
            }
            if (tipsListNull) {
                tipsListEmpty = true;
            }
            if (travelListNull) {
                travelListEmpty = true;
            }
            // A second pair of bits per list records empty or not: book 0x80000000/0x40000000,
            // food 0x200000/0x100000, music 0x200000000/0x100000000, motion 0x20000/0x10000, movie
            // 0x800/0x400, industry 0x200/0x100, tips 0x2000000000/0x1000000000, travel
            // 0x8000/0x4000. The industry non-empty bit 0x100 gates the label lookup below.
            if (userDirty != 0L) {
                dirtyFlags |= bookListEmpty ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= foodListEmpty ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= musicListEmpty ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= motionListEmpty ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= movieListEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= industryListEmpty ? 512L : 256L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= tipsListEmpty ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= travelListEmpty ? 32768L : 16384L;
            }
            // An empty or missing list hides its view with GONE, and any other list leaves it
            // VISIBLE. The industry and label lists get no visibility value here.
            motionVisibility = motionListEmpty ? View.GONE : View.VISIBLE;
            foodVisibility = foodListEmpty ? View.GONE : View.VISIBLE;
            tipsVisibility = tipsListEmpty ? View.GONE : View.VISIBLE;
            bookVisibility = bookListEmpty ? View.GONE : View.VISIBLE;
            movieVisibility = movieListEmpty ? View.GONE : View.VISIBLE;
            travelVisibility = travelListEmpty ? View.GONE : View.VISIBLE;
            musicVisibility = musicListEmpty ? View.GONE : View.VISIBLE;
        } else {
            // 0 equals View.VISIBLE, but none of these values is applied, because bindDirty is
            // also zero on this path.
            movieVisibility = 0;
            bookVisibility = 0;
            foodVisibility = 0;
            musicVisibility = 0;
            tipsVisibility = 0;
            travelVisibility = 0;
            industryListEmpty = false;
            femaleOrAnchor = false;
            motionVisibility = 0;
        }
        String industryLabel;
        // 0x100 is set only for a non-null industry list with at least one element, so get(0)
        // never sees an empty list. Example: a list holding one tag has size 1, industryListEmpty
        // is false, bit 0x100 is set, and that tag's label is taken.
        if ((dirtyFlags & 0x100L) != 0L) {
            TagEntity firstIndustry = industryList != null ? industryList.get(0) : null;
            industryLabel = firstIndustry != null ? firstIndustry.label : null;
        } else {
            industryLabel = null;
        }
        long bindDirty = dirtyFlags & 0x34L;
        // An empty list forces a null label, and industryText stays null when there is no model.
        if (bindDirty != 0L) {
            if (industryListEmpty) {
                industryLabel = null;
            }
            if (viewModel != null) {
                industryText = viewModel.textOrDefault(industryLabel);
            }
        }

        // All user-derived views are written together in one block, whichever part of the user
        // changed.
        if (bindDirty != 0L) {
            this.tagsView1.setData(bookList);
            this.tagsView1.setVisibility(bookVisibility);
            // tagTitle1, contentLayout and footerLayout all follow the same femaleOrAnchor value.
            ViewAdapter.isVisible(this.tagTitle1, femaleOrAnchor);
            this.tagsView2.setData(foodList);
            this.tagsView2.setVisibility(foodVisibility);
            this.tagsView3.setData(labelList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, headStautsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, heightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, homeCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, industryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, constellationText);
            this.mboundView2.setImageDrawable(realNameStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, realNameStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, regionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, educationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, incomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sexText);
            this.mboundView9.setImageDrawable(headStautsResId);
            this.tagsView4.setData(movieList);
            this.tagsView4.setVisibility(movieVisibility);
            this.tagsView5.setData(musicList);
            this.tagsView5.setVisibility(musicVisibility);
            this.tagsView6.setData(travelList);
            this.tagsView6.setVisibility(travelVisibility);
            // visitList receives the raw tipsList, including null.
            this.visitList.setDatas(tipsList);
            // One visibility value drives visitList, tagTitle3 and lineView, so all three show or
            // hide together with tipsList.
            this.visitList.setVisibility(tipsVisibility);
            this.tagTitle3.setVisibility(tipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, introduce);
            this.lineView.setVisibility(tipsVisibility);
            this.tagsView7.setData(motionList);
            this.tagsView7.setVisibility(motionVisibility);
            ViewAdapter.isVisible(this.contentLayout, femaleOrAnchor);
            ViewAdapter.isVisible(this.footerLayout, femaleOrAnchor);
        }
        // 0x20 is only set by invalidateAll, so this runs on the first full bind
        if ((dirtyFlags & 0x20L) != 0) {
            // Arrows and swipe are switched off only on a full pass, and later partial passes
            // leave these settings untouched.
            this.tagsView1.setArrowVisible(false);
            this.tagsView2.setArrowVisible(false);
            this.tagsView3.setArrowVisible(false);
            this.tagsView4.setArrowVisible(false);
            this.tagsView5.setArrowVisible(false);
            this.tagsView6.setArrowVisible(false);
            this.visitList.setSwipeEnabled(false);
            this.tagsView7.setArrowVisible(false);
        }
        // Remark (mask 0x32) feeds tagTitle4, signature (0x38) feeds footerText and area (0x31)
        // feeds contentText, each independently of the user block.
        if ((dirtyFlags & 0x32L) != 0) {
            this.tagTitle4.setTagTitle(remarkValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, signatureValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, areaValue);
        }
    }
}
