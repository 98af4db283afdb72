/*
 * Selectable tag that also feeds a picker wheel, which shows its label. list nests child tags, and
 * isCheck is an int flag where only 1 counts as checked, kept apart from the boolean isSelect.
 * selectBg and unSelectBg are drawable ids shared by every instance.
 */
package com.calrifen.live.entity.login;

import com.contrarywind.interfaces.IPickerViewData;
import com.calrifen.live.R;

import java.util.List;

public class TagEntity implements IPickerViewData {
    public static int selectBg = R.drawable.dr_common_like_tag_select;
    public static int unSelectBg = R.drawable.dr_common_like_tag_unselect;
    public int id;
    public String label;
    public int isCheck;
    public List<TagEntity> list;

    @Override
    public String getPickerViewText() {
        return label;
    }

    public boolean isCheck() {
        return isCheck == 1;
    }

    public boolean isSelect;

    public TagEntity(String label) {
        this.label = label;
    }

    public TagEntity() {

    }
}
