/*
 * Raw-typed data-binding adapter for picture rows with the item_add_pic layout. Its extra bind
 * step only casts the binding and the item, so each row shows just what the base class binds.
 */
package e.z.a.g.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.PicEntity;

import app.databinding.AbstractPicBinding;

/**
 * 图片列表适配器
 *
 */

public class PicItemAdapter extends BaseDataBindingAdapter {
    public PicItemAdapter() {
        super(R.layout.item_add_pic);
    }

    @Override
    public void bindItem(BaseDataBindingHolder baseDataBindingHolder, ViewDataBinding binding, Object item) {
        AbstractPicBinding data = (AbstractPicBinding) binding;
        PicEntity picEntity = (PicEntity) item;

    }
}
