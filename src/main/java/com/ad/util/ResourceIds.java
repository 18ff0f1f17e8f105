/*
 * Hard-coded Android resource ids, grouped by resource type in nested classes in the style of a
 * generated R class. Code can pass them to APIs such as findViewById, setContentView or a Dialog
 * theme without one. Each nested class only holds constants and has a private constructor, as the
 * outer class does, so none can be instantiated. Every id is a literal, so it reaches the intended
 * resource only while the numbers agree with the resource table packaged with the app; adding or
 * renaming resources can shift them. ConfirmDialog takes its theme, layout and button ids from
 * here.
 */
package com.ad.util;

public final class ResourceIds {

	/**
	 * Private so the class cannot be instantiated; callers reach the ids through the static nested
	 * classes.
	 */
	private ResourceIds() {
	}

	/**
	 * For string res.
	 */
	public static final class StringRes {

		private StringRes() {
		}

		/**
		 * String resource ids, usable with Context.getString or with ToastUtils.showShort(int),
		 * which hands them to Toast.setText(int).
		 */
		public static final int done = 0x7f0b0028;

		public static final int go = 0x7f0b0029;

		public static final int next = 0x7f0b002a;

		public static final int search = 0x7f0b002b;

		public static final int send = 0x7f0b002c;

		public static final int status_bar_notification_info_overflow = 0x7f0b002d;
	}

	public static final class ViewIds {

		private ViewIds() {
		}

		/**
		 * View ids for findViewById, which only finds a view if the inflated layout gave it the
		 * same id.
		 */
		public static final int action_container = 0x7f070000;

		public static final int action_divider = 0x7f070001;

		public static final int action_image = 0x7f070002;

		public static final int action_text = 0x7f070003;

		public static final int actions = 0x7f070004;

		public static final int async = 0x7f070011;

		public static final int blocking = 0x7f070012;

		public static final int bottom = 0x7f070013;
		/**
		 * ConfirmDialog attaches its click listener to this view and compares clicked ids against
		 * it to run the cancel callback.
		 */
		public static final int btnCancel = 0x7f070014;
		/**
		 * The confirm counterpart: a click on this id runs ConfirmDialog's confirm callback.
		 */
		public static final int btnConfirm = 0x7f070015;

		public static final int chronometer = 0x7f07001a;

		public static final int dialogContent = 0x7f07001d;
		public static final int dialogTitle = 0x7f07001e;

		public static final int end = 0x7f07001f;

		public static final int forever = 0x7f070023;
		public static final int glide_custom_view_target_tag = 0x7f070024;
		public static final int icon = 0x7f070025;

		public static final int icon_group = 0x7f070026;

		public static final int info = 0x7f070027;

		public static final int italic = 0x7f070028;

		public static final int left = 0x7f07002e;

		public static final int line1 = 0x7f07002f;

		public static final int line3 = 0x7f070030;

		public static final int llTwoBtn = 0x7f070031;
		public static final int none = 0x7f070035;

		public static final int normal = 0x7f070036;

		public static final int notification_background = 0x7f070037;

		public static final int notification_main_column = 0x7f070038;

		public static final int notification_main_column_container = 0x7f070039;

		public static final int right = 0x7f07003b;

		public static final int right_icon = 0x7f07003c;

		public static final int right_side = 0x7f07003d;

		public static final int start = 0x7f07003e;

		public static final int tag_transition_group = 0x7f07003f;

		public static final int text = 0x7f070040;

		public static final int text2 = 0x7f070041;

		public static final int time = 0x7f070042;

		public static final int title = 0x7f070043;
		public static final int top = 0x7f070044;
	}

	public static final class StyleRes {

		private StyleRes() {
		}
		/**
		 * The theme that ConfirmDialog's one-argument constructor passes to the Dialog superclass.
		 */
		public static final int dialogStyle = 0x7f0c000e;

		/**
		 * Style ids apply wherever an API takes a style resource, such as a Dialog theme or a text
		 * appearance.
		 */
		public static final int TextAppearance_Compat_Notification = 0x7f0c0000;

		public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0001;

		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0002;

		public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0003;

		public static final int TextAppearance_Compat_Notification_Title = 0x7f0c0004;

		public static final int Widget_Compat_NotificationActionContainer = 0x7f0c0007;

		public static final int Widget_Compat_NotificationActionText = 0x7f0c0008;

		public static final int Widget_Support_CoordinatorLayout = 0x7f0c0009;
	}

	/**
	 * For color res.
	 */
	public static final class ColorRes {

		private ColorRes() {
		}

		/**
		 * Color ids become colors only when resolved through a Context or Resources, for example
		 * Context.getColor.
		 */
		public static final int notification_action_color_filter = 0x7f04000d;

		public static final int notification_icon_bg_color = 0x7f04000e;

		public static final int ripple_material_light = 0x7f04000f;

		public static final int secondary_text_default_material_light = 0x7f040010;
	}

	/**
	 * For bool res.
	 */
	public static final class BoolRes {

		private BoolRes() {
		}

		/**
		 * Read with Resources.getBoolean.
		 */
		public static final int abc_action_bar_embed_tabs = 0x7f030000;
	}

	/**
	 * For drawable res.
	 */
	public static final class DrawableRes {

		private DrawableRes() {
		}

		/**
		 * Drawable ids, resolved through Resources or a Context to get a Drawable.
		 */
		public static final int common_btn_left = 0x7f060009;

		public static final int common_btn_right = 0x7f06000a;

		public static final int common_content_top = 0x7f06000b;

		public static final int notification_action_background = 0x7f060024;

		public static final int notification_bg = 0x7f060025;

		public static final int notification_bg_low = 0x7f060026;

		public static final int notification_bg_low_normal = 0x7f060027;

		public static final int notification_bg_low_pressed = 0x7f060028;

		public static final int notification_bg_normal = 0x7f060029;

		public static final int notification_bg_normal_pressed = 0x7f06002a;

		public static final int notification_icon_background = 0x7f06002b;

		public static final int notification_template_icon_bg = 0x7f06002c;

		public static final int notification_template_icon_low_bg = 0x7f06002d;

		public static final int notification_tile_bg = 0x7f06002e;

		public static final int notify_panel_notification_icon_bg = 0x7f06002f;
	}

	/**
	 * For dimen res.
	 */
	public static final class DimenRes {

		private DimenRes() {
		}

		/**
		 * Dimension ids; Resources.getDimensionPixelSize turns the stored size into whole pixels
		 * for the current display density.
		 */
		public static final int compat_button_inset_horizontal_material = 0x7f050000;

		public static final int compat_button_inset_vertical_material = 0x7f050001;

		public static final int compat_button_padding_horizontal_material = 0x7f050002;

		public static final int compat_button_padding_vertical_material = 0x7f050003;

		public static final int compat_control_corner_material = 0x7f050004;

		public static final int notification_action_icon_size = 0x7f050005;

		public static final int notification_action_text_size = 0x7f050006;

		public static final int notification_big_circle_margin = 0x7f050007;

		public static final int notification_content_margin_start = 0x7f050008;

		public static final int notification_large_icon_height = 0x7f050009;

		public static final int notification_large_icon_width = 0x7f05000a;

		public static final int notification_main_column_padding_top = 0x7f05000b;

		public static final int notification_media_narrow_margin = 0x7f05000c;

		public static final int notification_right_icon_size = 0x7f05000d;

		public static final int notification_right_side_padding_top = 0x7f05000e;

		public static final int notification_small_icon_background_padding = 0x7f05000f;

		public static final int notification_small_icon_size_as_large = 0x7f050010;

		public static final int notification_subtext_size = 0x7f050011;

		public static final int notification_top_pad = 0x7f050012;

		public static final int notification_top_pad_large_text = 0x7f050013;
	}

	/**
	 * For integer res.
	 */
	public static final class IntegerRes {

		private IntegerRes() {
		}

		/**
		 * Read with Resources.getInteger.
		 */
		public static final int status_bar_notification_info_maxnum = 0x7f080000;
	}

	public static final class LayoutRes {

		private LayoutRes() {
		}
		/**
		 * The layout ConfirmDialog inflates in onCreate; it must contain views with the btnCancel
		 * and btnConfirm ids, or bindClicks fails.
		 */
		public static final int dialog_layout = 0x7f090001;

		public static final int notification_action = 0x7f090007;

		public static final int notification_action_tombstone = 0x7f090008;

		public static final int notification_template_custom_big = 0x7f090009;

		public static final int notification_template_icon_group = 0x7f09000a;

		public static final int notification_template_part_chronometer = 0x7f09000b;

		public static final int notification_template_part_time = 0x7f09000c;
	}

	/**
	 * For xml res.
	 */
	public static final class XmlRes {

		private XmlRes() {
		}

		/**
		 * XML resource ids, opened with Resources.getXml.
		 */
		public static final int file_paths = 0x7f0e0000;
		/**
		 * Ids in one group need not be consecutive, as the gap after file_paths shows.
		 */
		public static final int network_security_config = 0x7f0e0002;
	}

	/**
	 * For styleable res.
	 */
	public static final class StyleableRes {

		private StyleableRes() {
		}

		/**
		 * Attribute arrays for Context.obtainStyledAttributes; each plain int constant below is an
		 * index into one of these arrays, so a TypedArray must be read with the indexes of the
		 * array it was obtained with. This array's two entries equal AttrRes.keylines and
		 * AttrRes.statusBarBackground, in that order, so keylines is index 0.
		 */
		public static final int[] CoordinatorLayout = {
			0x7f02000d, 0x7f020014
		};

		/**
		 * Indexes into CoordinatorLayout_Layout: layout_anchor is 1 because that array's second
		 * entry equals AttrRes.layout_anchor.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

		public static final int CoordinatorLayout_Layout_layout_anchor = 1;

		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

		public static final int CoordinatorLayout_Layout_layout_behavior = 3;

		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

		public static final int CoordinatorLayout_Layout_layout_keyline = 6;

		/**
		 * Seven entries, matching the indexes 0 to 6 above; adding or reordering entries means
		 * renumbering those constants.
		 */
		public static final int[] CoordinatorLayout_Layout = {
			0x010100b3, 0x7f02000e, 0x7f02000f, 0x7f020010,
			0x7f020011, 0x7f020012, 0x7f020013
		};

		/**
		 * These two index the CoordinatorLayout array, not CoordinatorLayout_Layout.
		 */
		public static final int CoordinatorLayout_keylines = 0;

		public static final int CoordinatorLayout_statusBarBackground = 1;

		/**
		 * Its six entries equal AttrRes.fontProviderAuthority through fontProviderQuery, in that
		 * order, which gives the FontFamily_ indexes 0 to 5 below.
		 */
		public static final int[] FontFamily = {
			0x7f020002, 0x7f020003, 0x7f020004, 0x7f020005, 0x7f020006,
			0x7f020007
		};

		/**
		 * The last three entries equal AttrRes.font, fontStyle and fontWeight, matching the
		 * indexes 3, 4 and 5 below.
		 */
		public static final int[] FontFamilyFont = {
			0x01010532, 0x01010533, 0x0101053f, 0x7f020001, 0x7f020008,
			0x7f020009
		};

		public static final int FontFamilyFont_android_font = 0;

		/**
		 * The android_ indexes do not follow the order of these names: fontStyle is 2 and
		 * fontWeight is 1, so each value must be read through its own constant.
		 */
		public static final int FontFamilyFont_android_fontStyle = 2;

		public static final int FontFamilyFont_android_fontWeight = 1;

		public static final int FontFamilyFont_font = 3;

		public static final int FontFamilyFont_fontStyle = 4;

		public static final int FontFamilyFont_fontWeight = 5;

		public static final int FontFamily_fontProviderAuthority = 0;

		public static final int FontFamily_fontProviderCerts = 1;

		public static final int FontFamily_fontProviderFetchStrategy = 2;

		public static final int FontFamily_fontProviderFetchTimeout = 3;

		public static final int FontFamily_fontProviderPackage = 4;

		public static final int FontFamily_fontProviderQuery = 5;
	}

	/**
	 * For attr res.
	 */
	public static final class AttrRes {

		private AttrRes() {
		}

		/**
		 * Attribute ids; several of them reappear as entries in the StyleableRes arrays, so a
		 * changed value here must be changed there too.
		 */
		public static final int coordinatorLayoutStyle = 0x7f020000;

		public static final int font = 0x7f020001;

		public static final int fontProviderAuthority = 0x7f020002;

		public static final int fontProviderCerts = 0x7f020003;

		public static final int fontProviderFetchStrategy = 0x7f020004;

		public static final int fontProviderFetchTimeout = 0x7f020005;

		public static final int fontProviderPackage = 0x7f020006;

		public static final int fontProviderQuery = 0x7f020007;

		public static final int fontStyle = 0x7f020008;

		public static final int fontWeight = 0x7f020009;

		public static final int keylines = 0x7f02000d;

		public static final int layout_anchor = 0x7f02000e;

		public static final int layout_anchorGravity = 0x7f02000f;

		public static final int layout_behavior = 0x7f020010;

		public static final int layout_dodgeInsetEdges = 0x7f020011;

		public static final int layout_insetEdge = 0x7f020012;

		public static final int layout_keyline = 0x7f020013;

		public static final int statusBarBackground = 0x7f020014;
	}
}
