/*
 * Republishes dimension resource IDs from the generated R class of com.calrifen.live under the
 * app.ui.res package, so UI code can reach them there. Each field is a plain int copied from
 * R.dimen when the class initializes, with no lookup or conversion of its own. The fields fall
 * into three groups: fast-scroll and drag-helper sizes, notification layout sizes, and compat
 * button and icon sizes.
 */
package app.ui.res;

import com.calrifen.live.R;

/**
 * Holds only static constants and no instance state. An int here is a resource ID, not a size, so
 * callers turn it into pixels through the Android Resources API, for example
 * getDimensionPixelSize, which resolves it against the current configuration.
 */
public final class DimenResources {
	
	/**
	 * Each name matches its R.dimen entry one for one. Removing or renaming the dimension in the
	 * resource XML makes the right-hand side fail to compile, so the break shows at build time
	 * rather than at run time.
	 */
	public static final int fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;
	public static final int fastscroll_margin = R.dimen.fastscroll_margin;
	public static final int fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;
	public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
	public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
	public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;
	
	/**
	 * The large notification icon has separate width and height IDs, so code that needs both sizes
	 * has to resolve each ID on its own.
	 */
	public static final int notification_action_icon_size = R.dimen.notification_action_icon_size;
	public static final int notification_action_text_size = R.dimen.notification_action_text_size;
	public static final int notification_big_circle_margin = R.dimen.notification_big_circle_margin;
	public static final int notification_content_margin_start = R.dimen.notification_content_margin_start;
	public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;
	public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;
	public static final int notification_main_column_padding_top = R.dimen.notification_main_column_padding_top;
	public static final int notification_media_narrow_margin = R.dimen.notification_media_narrow_margin;
	public static final int notification_right_icon_size = R.dimen.notification_right_icon_size;
	public static final int notification_right_side_padding_top = R.dimen.notification_right_side_padding_top;
	public static final int notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding;
	public static final int notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large;
	public static final int notification_subtext_size = R.dimen.notification_subtext_size;
	public static final int notification_top_pad = R.dimen.notification_top_pad;
	public static final int notification_top_pad_large_text = R.dimen.notification_top_pad_large_text;
	
	/**
	 * The compat_ entries are ordinary dimension IDs like the rest; the prefix changes nothing
	 * about how they are read.
	 */
	public static final int compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material;
	public static final int compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material;
	public static final int compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material;
	public static final int compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material;
	public static final int compat_control_corner_material = R.dimen.compat_control_corner_material;
	public static final int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;
	public static final int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;

}
