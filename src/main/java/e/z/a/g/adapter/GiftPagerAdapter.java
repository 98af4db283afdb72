/*
 * Splits a gift list into ViewPager pages of eight. setGifts copies the list and counts the pages,
 * and each page is a new four-column GridView over its slice of gifts. Each cell shows the icon,
 * the name, a price or free count, a tag image and, when the gift is marked selected, a looping
 * animation. Clicks go through GiftItemClickListener, which reads gifts and selectionCallback from
 * this adapter. setGifts must run before any page is built, because gifts stays null until then.
 */
package e.z.a.g.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表适配器
 *
 */

public class GiftPagerAdapter extends PagerAdapter {

    private static final int GIFT_COLUMNS = 4;
    private static final int GIFT_ROWS = 2;
    /**
     * Four columns by two rows; GiftItemClickListener uses the same count of eight to map a cell
     * back to the full list.
     */
    public static final int GIFT_PER_PAGER = GIFT_COLUMNS * GIFT_ROWS;

    public final Context context;
    public List<GiftEntity> gifts;
    /**
     * Stays null unless it is assigned from outside, and clicks only select a gift while it is
     * set.
     */
    public GiftSelectionCallback selectionCallback;
    public int pageCount;

    /**
     * Holds the animation that a grid cell started most recently; all pages share it.
     */
    public Animation animation;

    public GiftPagerAdapter(ViewPager viewPager) {
        context = viewPager.getContext();
    }

    public void setGifts(List<GiftEntity> list) {
        gifts = new ArrayList<>(list);
        // Rounds up: 0 gifts give 0 pages, 8 give 1, 9 give 2. A null list throws here.
        pageCount = (list.size() + GIFT_PER_PAGER - 1) / GIFT_PER_PAGER;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so a
        // new gift list or a changed selection redraws all the grids.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int end = (position + 1) * GIFT_PER_PAGER;
        end = end > gifts.size() ? gifts.size() : end;
        // The end is clamped to the list size, so with 11 gifts page 1 covers indices 8 to 10.
        // subList is a view backed by gifts, so gifts must not change size while the page is
        // shown.
        List<GiftEntity> giftEntities = gifts.subList(position * GIFT_PER_PAGER, end);

        GridView gridView = new GridView(context);
        GiftGridAdapter adapter = new GiftGridAdapter(context, giftEntities);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(GIFT_COLUMNS);
        gridView.setSelector(R.color.transparent);
        gridView.setVerticalSpacing(ResUtil.getDimensionPixelOffset(R.dimen.dp11));
        gridView.setHorizontalSpacing(ResUtil.getDimensionPixelOffset(R.dimen.dp5));
        gridView.setGravity(Gravity.CENTER);
        // The click listener reads this tag to find which slice a tapped cell belongs to.
        gridView.setTag(position);
        gridView.setOnItemClickListener(new GiftItemClickListener(this));

        container.addView(gridView);
        // The grid is its own page key, which matches the identity check in isViewFromObject.
        return gridView;
    }

    public class GiftGridAdapter extends BaseAdapter {

        public Context context;
        public List<GiftEntity> gifts;

        public GiftGridAdapter(Context context, List<GiftEntity> gifts) {
            this.context = context;
            this.gifts = gifts;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public Object getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A view is inflated only when no recycled one is passed in. Every branch below resets
            // visibility, text and background, so a reused cell keeps no stale state.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_gift, parent, false);
            }

            GiftEntity entity = gifts.get(position);

            ImageView icon = convertView.findViewById(R.id.icon);
            ImageView tagIv = convertView.findViewById(R.id.tag_iv);

            ImageUtil.loadImage(icon, entity.getIcon());
            TextView name = convertView.findViewById(R.id.name);
            name.setText(StringUtils.getNotNullString(entity.getName()));
            TextView cost = convertView.findViewById(R.id.cost);
            ImageView costTypeIcon = convertView.findViewById(R.id.cost_type);
            TextView tvFreeGiftCount = convertView.findViewById(R.id.free_count);

            // Type 0 is shown as free, with the user's free gift count, or with no count when
            // getUser returns null. Other types show a price, and the icon depends on whether the
            // type is 1.
            if (entity.type == 0) {
                //免费礼物
                costTypeIcon.setVisibility(View.GONE);
                cost.setText("免费");

                User user = UserMananger.getUser();
                if (user != null) {
                    tvFreeGiftCount.setVisibility(View.VISIBLE);
                    tvFreeGiftCount.setText(user.freeGifts + "");
                } else {
                    tvFreeGiftCount.setVisibility(View.GONE);
                }
            } else {
                //收费礼物
                tvFreeGiftCount.setVisibility(View.GONE);
                costTypeIcon.setVisibility(View.VISIBLE);
                costTypeIcon.setImageResource(entity.type == 1 ? R.mipmap.ic_myself_energy : R.mipmap.ic_gift_cost_tb);
                cost.setText(StringUtils.getNotNullString(entity.cost() + ""));
            }

            // A selected gift gets a new animation that plays forward and back without end;
            // otherwise any animation left on a reused icon is cancelled.
            if (entity.locationIsSelect) {
                animation = AnimationUtils.loadAnimation(context, R.anim.anim_gfit_select);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                icon.setAnimation(animation);
                animation.start();
            } else {
                Animation animation = icon.getAnimation();
                if (animation != null)
                    animation.cancel();
            }

            convertView.setBackgroundResource(entity.locationIsSelect ? R.drawable.bg_gift_item_select : R.drawable.bg_gift_item_normal);

            // The tag image is shown only when the gift has a tag value.
            if (StringUtils.isNull(entity.tag))
                tagIv.setVisibility(View.GONE);
            else {
                tagIv.setVisibility(View.VISIBLE);
                ImageUtil.loadSquareImage(tagIv, entity.tag);
            }

            return convertView;
        }
    }


    public interface GiftSelectionCallback {
    }
}
