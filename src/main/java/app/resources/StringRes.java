/*
 * Holds named int identifiers for strings: every value has 0x7f10 as its upper half and the values
 * rise in declaration order. Fields with an initializer are compile-time constants. The remaining
 * fields are blank finals whose values are set in the static block when the class first
 * initialises.
 */
package app.resources;

public final class StringRes {

    public static final int abc_action_bar_home_description                = 0x7f100001;
    /**
     * The static block assigns 0x7f100002, which fills the gap between 0x7f100001 on the previous
     * line and 0x7f100003 on the next.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description           = 0x7f100003;
    public static final int abc_action_mode_done                           = 0x7f100004;
    public static final int abc_activity_chooser_view_see_all              = 0x7f100005;
    public static final int abc_activitychooserview_choose_application     = 0x7f100006;
    public static final int abc_capital_off                                = 0x7f100007;
    public static final int abc_capital_on                                 = 0x7f100008;
    /**
     * The ten shortcut-label fields through abc_prepend_shortcut_label take the consecutive values
     * 0x7f100009 to 0x7f100012.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint                                = 0x7f100013;
    public static final int abc_searchview_description_clear               = 0x7f100014;
    public static final int abc_searchview_description_query               = 0x7f100015;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit              = 0x7f100017;
    public static final int abc_searchview_description_voice               = 0x7f100018;
    public static final int abc_shareactionprovider_share_with             = 0x7f100019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10001a;
    public static final int abc_toolbar_collapse_description               = 0x7f10001b;
    /**
     * Jumps to 0x7f10008f after the contiguous run from 0x7f100001 to 0x7f10001b.
     */
    public static final int search_menu_title                              = 0x7f10008f;
    /**
     * 0x7f10009c is the largest value in the class.
     */
    public static final int status_bar_notification_info_overflow          = 0x7f10009c;

    static {
        // Each blank final gets its single required assignment here. A field that is left out
        // stops compilation.
        abc_action_bar_up_description       = 0x7f100002;
        abc_menu_alt_shortcut_label         = 0x7f100009;
        abc_menu_ctrl_shortcut_label        = 0x7f10000a;
        abc_menu_delete_shortcut_label      = 0x7f10000b;
        abc_menu_enter_shortcut_label       = 0x7f10000c;
        abc_menu_function_shortcut_label    = 0x7f10000d;
        abc_menu_meta_shortcut_label        = 0x7f10000e;
        abc_menu_shift_shortcut_label       = 0x7f10000f;
        abc_menu_space_shortcut_label       = 0x7f100010;
        abc_menu_sym_shortcut_label         = 0x7f100011;
        abc_prepend_shortcut_label          = 0x7f100012;
        abc_searchview_description_search   = 0x7f100016;
    }
}
