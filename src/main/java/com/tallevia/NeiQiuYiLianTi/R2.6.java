package com.tallevia.NeiQiuYiLianTi;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Each constant is public static final and set to a literal, so it is a compile-time constant that
 * can appear in annotation arguments and switch case labels. Values here must stay identical to
 * the identifiers the resource build assigns; if they drift, lookups resolve to the wrong resource
 * or fail at run time.
 */
public final class R2 {
  /**
   * Array resource identifiers. Each value follows the Android package, type and entry layout. For
   * example, 0x7f100001 splits into package 0x7f, type 0x10 and entry 0x0001, so both entries here
   * share one type byte and differ only in the entry part.
   */
  public static final class array {
    @ArrayRes public static final int permissions=0x7f100000;
    @ArrayRes public static final int spinner_statement=0x7f100001;
  }
  /**
   * Attribute identifiers, all with type byte 0x01. Fields are listed by name, not by value, so
   * neighbouring names can have distant values. For example, multiChoiceItemLayout is 0x7f010073
   * while the next field is 0x7f0101f4. Nothing here depends on declaration order.
   */
  public static final class attr {
    /**
     * An attribute id is not the attribute's value. Resolving it needs a theme or a
     * styled-attributes lookup at run time.
     */
    @AttrRes public static final int multiChoiceItemLayout=0x7f010073;
    /**
     * The mv_ group shows that entry numbers within a prefix are not ordered by name.
     * mv_strokeWidth is 0x7f0101f6 and mv_strokeColor is 0x7f0101f7, while mv_cornerRadius sits
     * between them at 0x7f0101f5. Code must refer to these by field name and never by arithmetic
     * on the values.
     */
    @AttrRes public static final int mv_backgroundColor=0x7f0101f4;
    @AttrRes public static final int mv_cornerRadius=0x7f0101f5;
    @AttrRes public static final int mv_isRadiusHalfHeight=0x7f0101f8;
    @AttrRes public static final int mv_isWidthHeightEqual=0x7f0101f9;
    @AttrRes public static final int mv_strokeColor=0x7f0101f7;
    @AttrRes public static final int mv_strokeWidth=0x7f0101f6;
    @AttrRes public static final int myBackground=0x7f010032;
    @AttrRes public static final int myTextColor=0x7f010033;
    @AttrRes public static final int navigationContentDescription=0x7f0102a1;
    @AttrRes public static final int navigationIcon=0x7f0102a0;
    @AttrRes public static final int navigationMode=0x7f010054;
    /**
     * The npv_ entries run from 0x7f0101cb to 0x7f0101e6 without following alphabetical order.
     * Treat each one as an opaque id.
     */
    @AttrRes public static final int npv_AlternativeHint=0x7f0101e6;
    @AttrRes public static final int npv_AlternativeTextArrayWithMeasureHint=0x7f0101e4;
    @AttrRes public static final int npv_AlternativeTextArrayWithoutMeasureHint=0x7f0101e5;
    @AttrRes public static final int npv_DividerColor=0x7f0101cd;
    @AttrRes public static final int npv_DividerHeight=0x7f0101d0;
    @AttrRes public static final int npv_DividerMarginLeft=0x7f0101ce;
    @AttrRes public static final int npv_DividerMarginRight=0x7f0101cf;
    @AttrRes public static final int npv_EmptyItemHint=0x7f0101dd;
    @AttrRes public static final int npv_HintText=0x7f0101dc;
    @AttrRes public static final int npv_ItemPaddingHorizontal=0x7f0101e0;
    @AttrRes public static final int npv_ItemPaddingVertical=0x7f0101e1;
    @AttrRes public static final int npv_MarginEndOfHint=0x7f0101df;
    @AttrRes public static final int npv_MarginStartOfHint=0x7f0101de;
    @AttrRes public static final int npv_MaxValue=0x7f0101d9;
    @AttrRes public static final int npv_MinValue=0x7f0101d8;
    @AttrRes public static final int npv_RespondChangeInMainThread=0x7f0101e2;
    @AttrRes public static final int npv_RespondChangeOnDetached=0x7f0101db;
    @AttrRes public static final int npv_ShowCount=0x7f0101cb;
    @AttrRes public static final int npv_ShowDivider=0x7f0101cc;
    @AttrRes public static final int npv_TextArray=0x7f0101d7;
    @AttrRes public static final int npv_TextColorHint=0x7f0101d3;
    @AttrRes public static final int npv_TextColorNormal=0x7f0101d1;
    @AttrRes public static final int npv_TextColorSelected=0x7f0101d2;
    @AttrRes public static final int npv_TextEllipsize=0x7f0101e3;
    @AttrRes public static final int npv_TextSizeHint=0x7f0101d6;
    @AttrRes public static final int npv_TextSizeNormal=0x7f0101d4;
    @AttrRes public static final int npv_TextSizeSelected=0x7f0101d5;
    @AttrRes public static final int npv_WrapSelectorWheel=0x7f0101da;
    @AttrRes public static final int numTextSize=0x7f010085;
    @AttrRes public static final int numericModifiers=0x7f0101e8;
    @AttrRes public static final int overlapAnchor=0x7f01021c;
    @AttrRes public static final int overlayImage=0x7f0101b0;
    @AttrRes public static final int paddingBottomNoButtons=0x7f010227;
    /**
     * The names paddingStart and paddingEnd are this package's own attribute ids with the 0x7f
     * prefix. They are distinct from any platform attribute of a similar name, so the two cannot
     * be swapped for each other.
     */
    @AttrRes public static final int paddingEnd=0x7f0102a6;
    @AttrRes public static final int paddingStart=0x7f0102a5;
    @AttrRes public static final int paddingTopNoTitle=0x7f010228;
    @AttrRes public static final int panelBackground=0x7f0100f2;
    @AttrRes public static final int panelMenuListTheme=0x7f0100f4;
    @AttrRes public static final int panelMenuListWidth=0x7f0100f3;
    @AttrRes public static final int passwordToggleContentDescription=0x7f010291;
    @AttrRes public static final int passwordToggleDrawable=0x7f010290;
    @AttrRes public static final int passwordToggleEnabled=0x7f01028f;
    @AttrRes public static final int passwordToggleTint=0x7f010292;
    @AttrRes public static final int passwordToggleTintMode=0x7f010293;
    @AttrRes public static final int perAnimDuration=0x7f01008e;
    @AttrRes public static final int perValue=0x7f01024d;
    @AttrRes public static final int pivotX=0x7f010235;
    @AttrRes public static final int pivotY=0x7f010236;
    @AttrRes public static final int placeholderImage=0x7f0101a5;
    @AttrRes public static final int placeholderImageScaleType=0x7f0101a6;
    @AttrRes public static final int pointColor=0x7f010207;
    @AttrRes public static final int pointSize=0x7f010206;
    @AttrRes public static final int popupMenuStyle=0x7f0100df;
    @AttrRes public static final int popupTheme=0x7f01006d;
    @AttrRes public static final int popupWindowStyle=0x7f0100e0;
    @AttrRes public static final int position=0x7f010034;
    @AttrRes public static final int preserveIconSpacing=0x7f0101f1;
    @AttrRes public static final int pressedStateOverlayImage=0x7f0101b1;
    @AttrRes public static final int pressedTranslationZ=0x7f010195;
    @AttrRes public static final int progressBarAutoRotateInterval=0x7f0101ad;
    @AttrRes public static final int progressBarImage=0x7f0101ab;
    @AttrRes public static final int progressBarImageScaleType=0x7f0101ac;
    @AttrRes public static final int progressBarPadding=0x7f010063;
    @AttrRes public static final int progressBarStyle=0x7f010061;
    @AttrRes public static final int progressIndeterminate=0x7f01021e;
    @AttrRes public static final int queryBackground=0x7f01025b;
    @AttrRes public static final int queryHint=0x7f010252;
    @AttrRes public static final int radioButtonStyle=0x7f01010e;
    @AttrRes public static final int radius=0x7f010081;
    @AttrRes public static final int ratingBarStyle=0x7f01010f;
    @AttrRes public static final int ratingBarStyleIndicator=0x7f010110;
    @AttrRes public static final int ratingBarStyleSmall=0x7f010111;
    @AttrRes public static final int replenishText=0x7f010091;
    @AttrRes public static final int replenishTextColor=0x7f01008f;
    @AttrRes public static final int replenishTextSize=0x7f010090;
    @AttrRes public static final int retryImage=0x7f0101a7;
    @AttrRes public static final int retryImageScaleType=0x7f0101a8;
    @AttrRes public static final int reverseLayout=0x7f01022b;
    @AttrRes public static final int rimColor=0x7f010220;
    @AttrRes public static final int rimWidth=0x7f010221;
    @AttrRes public static final int rippleColor=0x7f010193;
    @AttrRes public static final int riv_border_color=0x7f01023d;
    @AttrRes public static final int riv_border_width=0x7f01023c;
    @AttrRes public static final int riv_corner_radius=0x7f010237;
    @AttrRes public static final int riv_corner_radius_bottom_left=0x7f01023a;
    @AttrRes public static final int riv_corner_radius_bottom_right=0x7f01023b;
    @AttrRes public static final int riv_corner_radius_top_left=0x7f010238;
    @AttrRes public static final int riv_corner_radius_top_right=0x7f010239;
    @AttrRes public static final int riv_mutate_background=0x7f01023e;
    @AttrRes public static final int riv_oval=0x7f01023f;
    @AttrRes public static final int riv_tile_mode=0x7f010240;
    @AttrRes public static final int riv_tile_mode_x=0x7f010241;
    @AttrRes public static final int riv_tile_mode_y=0x7f010242;
    @AttrRes public static final int rollType=0x7f010232;
    @AttrRes public static final int roundAsCircle=0x7f0101b2;
    @AttrRes public static final int roundBottomLeft=0x7f0101b7;
    @AttrRes public static final int roundBottomRight=0x7f0101b6;
    @AttrRes public static final int roundTopLeft=0x7f0101b4;
    @AttrRes public static final int roundTopRight=0x7f0101b5;
    @AttrRes public static final int roundWithOverlayColor=0x7f0101b8;
    @AttrRes public static final int roundedCornerRadius=0x7f0101b3;
    @AttrRes public static final int roundingBorderColor=0x7f0101ba;
    @AttrRes public static final int roundingBorderPadding=0x7f0101bb;
    @AttrRes public static final int roundingBorderWidth=0x7f0101b9;
    @AttrRes public static final int scrimAnimationDuration=0x7f01014b;
    @AttrRes public static final int scrimVisibleHeightTrigger=0x7f01014a;
    @AttrRes public static final int scroll_time=0x7f01011c;
    @AttrRes public static final int searchHintIcon=0x7f010257;
    @AttrRes public static final int searchIcon=0x7f010256;
    @AttrRes public static final int searchViewStyle=0x7f0100e7;
    @AttrRes public static final int seekBarStyle=0x7f010112;
    @AttrRes public static final int selectCircleColor=0x7f010201;
    @AttrRes public static final int selectCircleRadius=0x7f010204;
    @AttrRes public static final int selectableItemBackground=0x7f0100d7;
    @AttrRes public static final int selectableItemBackgroundBorderless=0x7f0100d8;
    @AttrRes public static final int selectorValue=0x7f01024c;
    @AttrRes public static final int showAsAction=0x7f0101e9;
    @AttrRes public static final int showDividers=0x7f0101be;
    @AttrRes public static final int showText=0x7f010275;
    @AttrRes public static final int showTitle=0x7f010076;
    @AttrRes public static final int sidebar_lazy_respond=0x7f0102aa;
    @AttrRes public static final int sidebar_max_offset=0x7f0102ad;
    @AttrRes public static final int sidebar_position=0x7f0102ae;
    @AttrRes public static final int sidebar_text_alignment=0x7f0102af;
    @AttrRes public static final int sidebar_text_color=0x7f0102ac;
    @AttrRes public static final int sidebar_text_size=0x7f0102ab;
    @AttrRes public static final int singleChoiceItemLayout=0x7f010074;
    @AttrRes public static final int slantedBackgroundColor=0x7f010262;
    @AttrRes public static final int slantedLength=0x7f010265;
    @AttrRes public static final int slantedMode=0x7f010266;
    @AttrRes public static final int slantedText=0x7f010263;
    @AttrRes public static final int slantedTextColor=0x7f010264;
    @AttrRes public static final int slantedTextSize=0x7f010261;
    @AttrRes public static final int solarTextColor=0x7f0101fe;
    @AttrRes public static final int solarTextSize=0x7f010202;
    @AttrRes public static final int spanCount=0x7f01022a;
    @AttrRes public static final int spinBars=0x7f010165;
    @AttrRes public static final int spinSpeed=0x7f010222;
    @AttrRes public static final int spinnerDropDownItemStyle=0x7f0100d2;
    @AttrRes public static final int spinnerStyle=0x7f010113;
    @AttrRes public static final int splitTrack=0x7f010274;
    @AttrRes public static final int srcCompat=0x7f010097;
    @AttrRes public static final int stackFromEnd=0x7f01022c;
    @AttrRes public static final int startDate=0x7f01020a;
    @AttrRes public static final int state_above_anchor=0x7f01021d;
    @AttrRes public static final int state_collapsed=0x7f010093;
    @AttrRes public static final int state_collapsible=0x7f010094;
    @AttrRes public static final int statusBarBackground=0x7f01015a;
    @AttrRes public static final int statusBarScrim=0x7f010148;
    @AttrRes public static final int subMenuArrow=0x7f0101f2;
    @AttrRes public static final int submitBackground=0x7f01025c;
    @AttrRes public static final int subtitle=0x7f010056;
    @AttrRes public static final int subtitleTextAppearance=0x7f010295;
    @AttrRes public static final int subtitleTextColor=0x7f0102a4;
    @AttrRes public static final int subtitleTextStyle=0x7f010058;
    @AttrRes public static final int suggestionRowLayout=0x7f01025a;
    @AttrRes public static final int swipeEnable=0x7f010268;
    @AttrRes public static final int switchFabColor=0x7f0101fc;
    @AttrRes public static final int switchFabIcon=0x7f0101fb;
    @AttrRes public static final int switchMinWidth=0x7f010272;
    @AttrRes public static final int switchPadding=0x7f010273;
    @AttrRes public static final int switchStyle=0x7f010114;
    @AttrRes public static final int switchTextAppearance=0x7f010271;
    @AttrRes public static final int tabBackground=0x7f010279;
    @AttrRes public static final int tabContentStart=0x7f010278;
    @AttrRes public static final int tabGravity=0x7f01027b;
    @AttrRes public static final int tabIndicatorColor=0x7f010276;
    @AttrRes public static final int tabIndicatorHeight=0x7f010277;
    @AttrRes public static final int tabMaxWidth=0x7f01027d;
    @AttrRes public static final int tabMinWidth=0x7f01027c;
    @AttrRes public static final int tabMode=0x7f01027a;
    @AttrRes public static final int tabPadding=0x7f010285;
    @AttrRes public static final int tabPaddingBottom=0x7f010284;
    @AttrRes public static final int tabPaddingEnd=0x7f010283;
    @AttrRes public static final int tabPaddingStart=0x7f010281;
    @AttrRes public static final int tabPaddingTop=0x7f010282;
    @AttrRes public static final int tabSelectedTextColor=0x7f010280;
    @AttrRes public static final int tabTextAppearance=0x7f01027e;
    @AttrRes public static final int tabTextColor=0x7f01027f;
    @AttrRes public static final int tagText=0x7f010177;
    @AttrRes public static final int textAllCaps=0x7f01009d;
    @AttrRes public static final int textAppearanceLargePopupMenu=0x7f0100ca;
    @AttrRes public static final int textAppearanceListItem=0x7f0100ef;
    @AttrRes public static final int textAppearanceListItemSecondary=0x7f0100f0;
    @AttrRes public static final int textAppearanceListItemSmall=0x7f0100f1;
    @AttrRes public static final int textAppearancePopupMenuHeader=0x7f0100cc;
    @AttrRes public static final int textAppearanceSearchResultSubtitle=0x7f0100e5;
    @AttrRes public static final int textAppearanceSearchResultTitle=0x7f0100e4;
    @AttrRes public static final int textAppearanceSmallPopupMenu=0x7f0100cb;
    @AttrRes public static final int textCollapse=0x7f010174;
    /**
     * The names textColor, textSize, title and theme are likewise app-level ids with the 0x7f
     * prefix. Styled-attribute arrays must use the matching constant from the same namespace, or
     * the lookup returns the default.
     */
    @AttrRes public static final int textColor=0x7f010243;
    @AttrRes public static final int textColorAlertDialogListItem=0x7f010104;
    @AttrRes public static final int textColorError=0x7f010163;
    @AttrRes public static final int textColorSearchUrl=0x7f0100e6;
    @AttrRes public static final int textExpand=0x7f010175;
    @AttrRes public static final int textMarginTop=0x7f010248;
    @AttrRes public static final int textSize=0x7f0101c6;
    @AttrRes public static final int theme=0x7f0102a7;
    @AttrRes public static final int thickness=0x7f01016b;
    @AttrRes public static final int thumbTextPadding=0x7f010270;
    @AttrRes public static final int thumbTint=0x7f01026b;
    @AttrRes public static final int thumbTintMode=0x7f01026c;
    @AttrRes public static final int tickMark=0x7f01009a;
    @AttrRes public static final int tickMarkTint=0x7f01009b;
    @AttrRes public static final int tickMarkTintMode=0x7f01009c;
    @AttrRes public static final int tint=0x7f010098;
    @AttrRes public static final int tintMode=0x7f010099;
    @AttrRes public static final int title=0x7f010035;
    @AttrRes public static final int titleEnabled=0x7f01014e;
    @AttrRes public static final int titleMargin=0x7f010296;
    @AttrRes public static final int titleMarginBottom=0x7f01029a;
    @AttrRes public static final int titleMarginEnd=0x7f010298;
    @AttrRes public static final int titleMarginStart=0x7f010297;
    @AttrRes public static final int titleMarginTop=0x7f010299;
    @AttrRes public static final int titleMargins=0x7f01029b;
    @AttrRes public static final int titleTextAppearance=0x7f010294;
    @AttrRes public static final int titleTextColor=0x7f0102a3;
    @AttrRes public static final int titleTextStyle=0x7f010057;
    @AttrRes public static final int title_background=0x7f01011e;
    @AttrRes public static final int title_height=0x7f010121;
    @AttrRes public static final int title_textcolor=0x7f01011f;
    @AttrRes public static final int title_textsize=0x7f010120;
    /**
     * The tl_ fields are split across two ranges. Most sit between 0x7f010036 and 0x7f010051, but
     * tl_iconWidth through tl_iconGravity sit at 0x7f010152 to 0x7f010156, and tl_bar_* sit at
     * 0x7f01025d to 0x7f01025f. A prefix therefore does not imply a contiguous block.
     */
    @AttrRes public static final int tl_bar_color=0x7f01025d;
    @AttrRes public static final int tl_bar_stroke_color=0x7f01025e;
    @AttrRes public static final int tl_bar_stroke_width=0x7f01025f;
    @AttrRes public static final int tl_divider_color=0x7f010036;
    @AttrRes public static final int tl_divider_padding=0x7f010037;
    @AttrRes public static final int tl_divider_width=0x7f010038;
    @AttrRes public static final int tl_iconGravity=0x7f010155;
    @AttrRes public static final int tl_iconHeight=0x7f010153;
    @AttrRes public static final int tl_iconMargin=0x7f010156;
    @AttrRes public static final int tl_iconVisible=0x7f010154;
    @AttrRes public static final int tl_iconWidth=0x7f010152;
    @AttrRes public static final int tl_indicator_anim_duration=0x7f010039;
    @AttrRes public static final int tl_indicator_anim_enable=0x7f01003a;
    @AttrRes public static final int tl_indicator_bounce_enable=0x7f01003b;
    @AttrRes public static final int tl_indicator_color=0x7f01003c;
    @AttrRes public static final int tl_indicator_corner_radius=0x7f01003d;
    @AttrRes public static final int tl_indicator_gravity=0x7f01003e;
    @AttrRes public static final int tl_indicator_height=0x7f01003f;
    @AttrRes public static final int tl_indicator_margin_bottom=0x7f010040;
    @AttrRes public static final int tl_indicator_margin_left=0x7f010041;
    @AttrRes public static final int tl_indicator_margin_right=0x7f010042;
    @AttrRes public static final int tl_indicator_margin_top=0x7f010043;
    @AttrRes public static final int tl_indicator_style=0x7f010044;
    @AttrRes public static final int tl_indicator_width=0x7f010045;
    @AttrRes public static final int tl_indicator_width_equal_title=0x7f010046;
    @AttrRes public static final int tl_tab_padding=0x7f010047;
    @AttrRes public static final int tl_tab_space_equal=0x7f010048;
    @AttrRes public static final int tl_tab_width=0x7f010049;
    @AttrRes public static final int tl_textAllCaps=0x7f01004a;
    @AttrRes public static final int tl_textBold=0x7f01004b;
    @AttrRes public static final int tl_textSelectColor=0x7f01004c;
    @AttrRes public static final int tl_textUnselectColor=0x7f01004d;
    @AttrRes public static final int tl_textsize=0x7f01004e;
    @AttrRes public static final int tl_underline_color=0x7f01004f;
    @AttrRes public static final int tl_underline_gravity=0x7f010050;
    @AttrRes public static final int tl_underline_height=0x7f010051;
    @AttrRes public static final int toDeg=0x7f010234;
    @AttrRes public static final int toolbarId=0x7f010149;
    @AttrRes public static final int toolbarNavigationButtonStyle=0x7f0100de;
    @AttrRes public static final int toolbarStyle=0x7f0100dd;
    @AttrRes public static final int tooltipForegroundColor=0x7f010117;
    @AttrRes public static final int tooltipFrameBackground=0x7f010116;
    @AttrRes public static final int tooltipText=0x7f0101ee;
    @AttrRes public static final int topBottomTextColor=0x7f0101c4;
    @AttrRes public static final int track=0x7f01026d;
    @AttrRes public static final int trackTint=0x7f01026e;
    @AttrRes public static final int trackTintMode=0x7f01026f;
    @AttrRes public static final int useCompatPadding=0x7f010197;
    @AttrRes public static final int verticalBorderColor=0x7f010129;
    @AttrRes public static final int verticalBorderWidth=0x7f01012b;
    @AttrRes public static final int viewAspectRatio=0x7f0101a4;
    /**
     * Mixed naming styles such as view_gravity and viewAspectRatio are kept exactly as they stand.
     * Each field name has to match its resource name verbatim, so renaming a field here without
     * renaming the resource breaks the link between them.
     */
    @AttrRes public static final int view_gravity=0x7f0101c2;
    @AttrRes public static final int voiceIcon=0x7f010258;
    @AttrRes public static final int windowActionBar=0x7f0100a4;
    @AttrRes public static final int windowActionBarOverlay=0x7f0100a6;
    @AttrRes public static final int windowActionModeOverlay=0x7f0100a7;
    @AttrRes public static final int windowFixedHeightMajor=0x7f0100ab;
    @AttrRes public static final int windowFixedHeightMinor=0x7f0100a9;
    @AttrRes public static final int windowFixedWidthMajor=0x7f0100a8;
    @AttrRes public static final int windowFixedWidthMinor=0x7f0100aa;
    @AttrRes public static final int windowMinWidthMajor=0x7f0100ac;
    @AttrRes public static final int windowMinWidthMinor=0x7f0100ad;
    @AttrRes public static final int windowNoTitle=0x7f0100a5;
    @AttrRes public static final int workdayColor=0x7f010212;
  }
}
