package com.gartatra.vote;

public final class R {
    /**
     * Animation ids. The fields are not final, so they are not compile-time constants and callers read
     * the current value.
     */
    public static final class anim {
        public static int bottom_enter = 2130771981;
        public static int bottom_exit = 2130771982;
        public static int sheet_dialog_in = 2130772075;
        public static int sheet_dialog_out = 2130772076;
    }

    /**
     * Color ids, looked up by field name. Because the fields are not final, callers read the value at
     * run time instead of a copy fixed when they were compiled.
     */
    public static final class color {
        public static int black = 2131099713;
        public static int bottom_sheet_bg = 2131099718;
        public static int button_positive = 2131099736;
        public static int calendar_disable_color = 2131099737;
        public static int calendar_enable_color = 2131099738;
        public static int calendar_item_text_color = 2131099739;
        public static int calendar_threeday_color = 2131099740;
        /**
         * These names carry no meaning beyond the field name. Go by the id, not by the digits in the
         * name.
         */
        public static int color_0062 = 2131099760;
        public static int color_11 = 2131099761;
        public static int color_1a = 2131099762;
        public static int color_22 = 2131099763;
        public static int color_33 = 2131099764;
        public static int color_44 = 2131099765;
        public static int color_55 = 2131099766;
        public static int color_66 = 2131099767;
        public static int color_77 = 2131099768;
        public static int color_88 = 2131099769;
        public static int color_99 = 2131099770;
        public static int color_F6F7F9 = 2131099771;
        public static int d8_10 = 2131099775;
        public static int dialog_bg = 2131099814;
        public static int dialog_sweet_bg_color = 2131099815;
        public static int dialog_sweet_tv_color = 2131099816;
        public static int main_color = 2131100299;
        public static int purple_200 = 2131100576;
        public static int purple_500 = 2131100577;
        public static int purple_700 = 2131100578;
        public static int selector_main_radio = 2131100649;
        public static int teal_200 = 2131100658;
        public static int teal_700 = 2131100659;
        public static int textColor2 = 2131100660;
        public static int textColor4 = 2131100661;
        public static int textColor9 = 2131100662;
        public static int white = 2131100744;
        public static int white_5 = 2131100749;
    }

    /**
     * Drawable ids. A name here may also appear in another class with a different value: calendar is
     * also a layout, and lunar_detail_card_2_seg is also a view id. Always read the field from the
     * class that matches the kind of resource.
     */
    public static final class drawable {
        public static int add = 2131230839;
        public static int add_passenger = 2131230840;
        public static int arrow_detail_down = 2131230874;
        public static int arrow_detail_up = 2131230875;
        public static int arrow_down = 2131230876;
        public static int arrow_next = 2131230877;
        public static int arrow_white = 2131230878;
        public static int back_ic = 2131230881;
        public static int back_white = 2131230882;
        public static int bus_ic = 2131230985;
        public static int bus_s = 2131230986;
        public static int bus_u = 2131230987;
        public static int calendar = 2131230988;
        public static int calendar_order_item_bg = 2131230989;
        public static int calendar_s = 2131230990;
        public static int calendar_u = 2131230991;
        public static int city_switch = 2131230992;
        public static int common_bg = 2131230993;
        public static int copy_ic = 2131230994;
        public static int delete_passenger = 2131230996;
        public static int down_white = 2131231004;
        public static int end = 2131231005;
        public static int home_bg = 2131231009;
        public static int home_bus_enter = 2131231010;
        public static int home_hum = 2131231011;
        public static int home_ic_1 = 2131231012;
        public static int home_lunar_bg = 2131231013;
        public static int home_s = 2131231014;
        public static int home_today = 2131231015;
        public static int home_top_1 = 2131231016;
        public static int home_top_2 = 2131231017;
        public static int home_u = 2131231018;
        public static int home_wind = 2131231019;
        public static int ic_launcher = 2131231032;
        public static int icon_bbgx = 2131231043;
        public static int icon_dailog_focus_gun_bg = 2131231044;
        public static int icon_dailog_focus_top_bg = 2131231045;
        public static int icon_down = 2131231046;
        public static int icon_lxwm = 2131231047;
        public static int icon_yhxy = 2131231048;
        public static int icon_yjfk = 2131231049;
        public static int icon_yszc = 2131231050;
        public static int icon_zhgl = 2131231051;
        public static int item_bus_platform_ic = 2131231053;
        public static int item_line_bg_ic = 2131231054;
        public static int item_line_bus_ic = 2131231055;
        public static int item_line_end_ic = 2131231056;
        public static int item_line_sta_ic = 2131231057;
        public static int line_commutation_ic = 2131231303;
        public static int line_goto_ic = 2131231304;
        public static int line_ic = 2131231305;
        public static int loc = 2131231308;
        public static int loc_blue = 2131231309;
        public static int login_qq = 2131233792;
        public static int login_wechat = 2131233793;
        public static int lunar_date_next = 2131231312;
        public static int lunar_date_prev = 2131231313;
        public static int lunar_detail_card_1 = 2131231314;
        public static int lunar_detail_card_2 = 2131231315;
        public static int lunar_detail_card_2_seg = 2131231316;
        public static int menu_item_arrow = 2131231338;
        public static int mine_bg = 2131231339;
        public static int mine_passenger_bg = 2131231340;
        public static int mine_s = 2131231341;
        public static int mine_u = 2131231342;
        public static int new_ic = 2131231381;
        public static int news11 = 2131231382;
        public static int news21 = 2131231383;
        public static int news22 = 2131231384;
        public static int news23 = 2131231385;
        public static int news24 = 2131231386;
        public static int news25 = 2131231387;
        public static int news31 = 2131231388;
        public static int news32 = 2131231389;
        public static int news33 = 2131231390;
        public static int news34 = 2131231391;
        public static int news_1 = 2131231392;
        public static int news_2 = 2131231393;
        public static int news_3 = 2131231394;
        public static int news_ic_1 = 2131231395;
        public static int news_ic_2 = 2131231396;
        public static int news_ic_3 = 2131231397;
        public static int news_ic_4 = 2131231398;
        public static int normal_calendar_order_item_bg = 2131231399;
        public static int order_empty = 2131231413;
        public static int passenger_add = 2131231414;
        public static int passenger_edit = 2131231415;
        public static int passenger_selected = 2131231416;
        public static int passenger_unselected = 2131231417;
        public static int repeat_check = 2131231517;
        /**
         * The schedule entries come in pairs: the first index is shared and the second is 0 or 1. Keep
         * new entries in the same pattern for code that picks them by name.
         */
        public static int schedule_0_0 = 2131231519;
        public static int schedule_0_1 = 2131231520;
        public static int schedule_1_0 = 2131231521;
        public static int schedule_1_1 = 2131231522;
        public static int schedule_2_0 = 2131231523;
        public static int schedule_2_1 = 2131231524;
        public static int schedule_3_0 = 2131231525;
        public static int schedule_3_1 = 2131231526;
        public static int search_ic = 2131231656;
        public static int selector_main_radio_1 = 2131231657;
        public static int selector_main_radio_2 = 2131231658;
        public static int selector_main_radio_3 = 2131231659;
        public static int selector_main_radio_4 = 2131231660;
        public static int selector_main_radio_5 = 2131231661;
        public static int selector_radio_bg = 2131231662;
        public static int selector_radio_order = 2131231663;
        public static int selector_tab_bg = 2131231664;
        public static int shape_clear = 2131231673;
        public static int shape_et = 2131231692;
        public static int shape_et_bg = 2131231693;
        public static int shape_order_detail = 2131231694;
        public static int shape_pb = 2131231695;
        public static int shape_radio_bg = 2131231696;
        public static int shape_radio_white = 2131231697;
        public static int shape_schedule_input_bg = 2131231698;
        public static int shape_search_btn = 2131231699;
        public static int shape_tab_bg_s = 2131231705;
        public static int shape_tab_bg_u = 2131231706;
        public static int shape_white_15 = 2131231708;
        public static int sig_ic = 2131231709;
        public static int splash_bg = 2131231711;
        public static int splash_slogan = 2131231712;
        public static int start = 2131231713;
        public static int switch_2 = 2131231714;
        public static int switch_off = 2131231715;
        public static int switch_on = 2131231716;
        public static int tab_order_0 = 2131231717;
        public static int tab_order_1 = 2131231718;
        public static int ticket_selected = 2131231720;
        public static int train_bg = 2131231723;
        public static int train_green = 2131231724;
        public static int train_line = 2131231725;
        /**
         * One entry for each weather kind. Code that picks one by name needs a field here for every
         * kind it can meet.
         */
        public static int w_baoxue = 2131231883;
        public static int w_baoyu = 2131231884;
        public static int w_daxue = 2131231885;
        public static int w_dayu = 2131231886;
        public static int w_duoyun = 2131231887;
        public static int w_leizhenyu = 2131231888;
        public static int w_mai = 2131231889;
        public static int w_qing = 2131231890;
        public static int w_shachenbao = 2131231891;
        public static int w_wu = 2131231892;
        public static int w_xiaoxue = 2131231893;
        public static int w_xiaoyu = 2131231894;
        public static int w_yin = 2131231895;
        public static int w_yujiaxue = 2131231896;
        public static int w_zhenxue = 2131231897;
        public static int w_zhenyu = 2131231898;
        public static int w_zhongxue = 2131231899;
        public static int w_zhongyu = 2131231900;
        public static int weather_s = 2131231901;
        public static int weather_u = 2131231902;
        public static int wnl_bg = 2131231903;
    }

    /**
     * View ids, used in findViewById-style lookups against the layouts. The field year here is a view
     * id and is separate from R$string.year. Mixing the two passes a wrong id that still type-checks
     * as an int.
     */
    public static final class id {
        public static int ad_layout = 2131296330;
        public static int attach_layout = 2131296443;
        public static int back_today = 2131296450;
        public static int open_schedule = 2131299381;
        public static int barrier_left = 2131296453;
        public static int barrier_right = 2131296454;
        public static int btn_cancel = 2131296476;
        /**
         * btn_cancel and btn_cancle are separate ids with different values. Renaming either breaks any
         * lookup that uses it.
         */
        public static int btn_cancle = 2131296477;
        public static int btn_confirm = 2131296479;
        public static int btn_enter = 2131296480;
        public static int btn_refund = 2131296482;
        public static int btn_refund_ticket = 2131296483;
        public static int busLineRecyclerView = 2131296487;
        public static int calendarLayout = 2131296494;
        /**
         * calendarView and calendar_view are also distinct ids, as are calendarLayout and
         * calendar_layout.
         */
        public static int calendarView = 2131296495;
        public static int calendar_layout = 2131296496;
        public static int calendar_view = 2131296497;
        public static int cancel = 2131296499;
        public static int card_left_1 = 2131296502;
        public static int card_left_2 = 2131296503;
        public static int card_left_3 = 2131296504;
        public static int card_left_4 = 2131296505;
        public static int card_mid = 2131296506;
        public static int card_mid_1 = 2131296507;
        public static int card_mid_2 = 2131296508;
        public static int card_mid_3 = 2131296509;
        public static int card_right_1 = 2131296510;
        public static int card_right_2 = 2131296511;
        public static int card_right_3 = 2131296512;
        public static int card_right_4 = 2131296513;
        public static int cb_only_high = 2131296515;
        public static int confirm = 2131296540;
        public static int content = 2131299328;
        public static int current_month = 2131296557;
        public static int dateTimePicker = 2131296563;
        public static int delete_account = 2131299329;
        public static int dialog_close = 2131296583;
        public static int dialog_notarize = 2131296587;
        public static int dialog_rl = 2131296588;
        public static int edit_1 = 2131296618;
        public static int edit_2 = 2131296619;
        public static int edit_3 = 2131296620;
        public static int et_city = 2131296634;
        public static int et_mobile = 2131296636;
        public static int et_name = 2131296637;
        public static int et_title = 2131296638;
        public static int fl_delete = 2131296656;
        public static int fl_item = 2131296657;
        public static int gv_calendar_layout = 2131296686;
        public static int home_lunar = 2131296692;
        public static int ind_1 = 2131296709;
        public static int ind_2 = 2131296710;
        public static int iv_back = 2131299380;
        public static int iv_delete = 2131296722;
        public static int iv_edit = 2131296724;
        public static int iv_icon = 2131296725;
        public static int iv_passenger = 2131296727;
        public static int llContainer = 2131297421;
        public static int ll_1 = 2131297422;
        public static int ll_2 = 2131297423;
        public static int ll_bottom = 2131297424;
        public static int ll_info = 2131297426;
        public static int ll_item = 2131297427;
        public static int ll_line = 2131297428;
        public static int ll_one = 2131297429;
        public static int ll_top_week = 2131297430;
        public static int login_agreement = 2131299330;
        public static int login_app_name = 2131299331;
        public static int login_by_qq = 2131299332;
        public static int login_by_wechat = 2131299333;
        public static int login_logo = 2131299334;
        public static int logo = 2131297440;
        public static int logout = 2131299335;
        public static int luan_wheel_layout = 2131297442;
        public static int lunar_detail_card_2_seg = 2131297443;
        public static int lv_calendar = 2131297444;
        public static int menu_agreement = 2131299336;
        public static int menu_feedback = 2131299337;
        public static int menu_order = 2131299338;
        public static int menu_passenger = 2131299339;
        public static int menu_privacy = 2131299340;
        public static int menu_service = 2131299341;
        public static int menu_setting = 2131299342;
        public static int mine_user = 2131299343;
        public static int native_ad_view = 2131297517;
        public static int nestedScrollView = 2131297525;
        /**
         * Date and time picker fields run from year to second. Each has its own id, so reordering them
         * here changes nothing at run time.
         */
        public static int np_datetime_day = 2131297542;
        public static int np_datetime_hour = 2131297543;
        public static int np_datetime_minute = 2131297544;
        public static int np_datetime_month = 2131297545;
        public static int np_datetime_second = 2131297546;
        public static int np_datetime_year = 2131297547;
        public static int pb = 2131297586;
        public static int phone = 2131299344;
        public static int privacy_list = 2131299345;
        public static int radio_1 = 2131297650;
        public static int radio_2 = 2131297651;
        public static int radio_3 = 2131297652;
        public static int radio_4 = 2131297653;
        public static int radio_5 = 2131297654;
        public static int radio_group = 2131297655;
        public static int real_time_recyclerView = 2131297658;
        public static int recyclerView = 2131297661;
        public static int rl_query = 2131297668;
        public static int rv_add_passenger = 2131297681;
        public static int rv_city = 2131297682;
        public static int rv_day_weather = 2131297683;
        public static int rv_history = 2131297684;
        public static int rv_hot_city = 2131297685;
        public static int rv_img = 2131297686;
        public static int rv_letter = 2131297687;
        public static int rv_news = 2131297688;
        public static int rv_order = 2131297689;
        public static int rv_passenger = 2131297690;
        public static int rv_seat = 2131297691;
        public static int rv_tickets = 2131297692;
        public static int rv_train = 2131297693;
        public static int rv_w_city = 2131297694;
        public static int schedule_layout = 2131297701;
        public static int scroll_view = 2131297707;
        public static int selected_day = 2131297994;
        public static int slide = 2131298009;
        public static int solor_wheel = 2131298014;
        public static int solor_wheel_layout = 2131298015;
        public static int submit = 2131299346;
        public static int swipe = 2131298051;
        public static int swipe_refresh = 2131298052;
        public static int tabLayout = 2131298054;
        public static int time_solor = 2131298091;
        public static int title = 2131298092;
        public static int toolbar = 2131298098;
        public static int top_add = 2131298101;
        public static int tv = 2131298142;
        public static int tv_1 = 2131298147;
        public static int tv_2 = 2131298148;
        public static int tv_arrival_city = 2131298154;
        public static int tv_calendar_item = 2131298156;
        public static int tv_cancel = 2131298157;
        public static int tv_city = 2131298159;
        public static int tv_city_left = 2131298160;
        public static int tv_city_right = 2131298161;
        public static int tv_confirm = 2131298162;
        public static int tv_departure_city = 2131298167;
        public static int tv_detail_title = 2131298168;
        public static int tv_dialog_content = 2131298169;
        public static int tv_dialog_title = 2131298170;
        public static int tv_empty = 2131298172;
        public static int tv_name = 2131298177;
        public static int tv_refund_desc = 2131298181;
        public static int tv_rmb = 2131298182;
        public static int tv_search = 2131298184;
        public static int tv_select_day = 2131298185;
        public static int tv_service_desc = 2131298187;
        public static int tv_status = 2131298188;
        public static int tv_sure = 2131298189;
        public static int tv_ticket_desc = 2131298191;
        public static int tv_time = 2131298192;
        public static int tv_title = 2131298193;
        public static int tv_today = 2131298194;
        public static int tv_total_amount = 2131298195;
        public static int tv_year_month = 2131298197;
        public static int web_view = 2131299347;
        public static int wheel_minute = 2131298232;
        public static int wheel_picker_date_day_wheel = 2131298234;
        public static int wheel_picker_date_month_wheel = 2131298236;
        public static int wheel_picker_date_year_wheel = 2131298239;
        public static int year = 2131298270;
    }

    /**
     * Layout ids for inflation. Every activity, fragment, dialog and list item layout is reached only
     * through one of these fields.
     */
    public static final class layout {
        public static int activity_account_setting = 2131493888;
        public static int activity_feedback = 2131493889;
        public static int activity_login_default = 2131493890;
        public static int activity_lunar_detail = 2131492912;
        public static int activity_main = 2131492913;
        public static int activity_splash = 2131492915;
        /**
         * This value differs from R$drawable.calendar even though the name is the same. Passing the
         * wrong one to an inflater or an image call fails at run time, not at compile time.
         */
        public static int calendar = 2131492964;
        public static int calendar_item = 2131492965;
        public static int calendar_selector = 2131492966;
        public static int dialog_calendar = 2131492985;
        public static int dialog_contact_info = 2131492988;
        public static int dialog_delete_tip = 2131492989;
        public static int dialog_list_layout = 2131492997;
        public static int dialog_login_agreement = 2131493891;
        public static int dialog_permission_layout = 2131492999;
        public static int dialog_refund_ticket = 2131493000;
        public static int dialog_refund_tip = 2131493001;
        public static int dialog_repeat_layout = 2131493002;
        public static int dialog_select_remind_day = 2131493003;
        public static int dialog_select_time_solor = 2131493004;
        public static int dialog_service = 2131493005;
        public static int dialog_show_remind_schedule = 2131493006;
        public static int fragment_add_passenger = 2131493012;
        public static int fragment_bus = 2131493013;
        public static int fragment_bus_line_list = 2131493014;
        public static int fragment_calendar = 2131493015;
        public static int fragment_city_manage = 2131493016;
        public static int fragment_detail_order = 2131493017;
        public static int fragment_home = 2131493018;
        public static int fragment_line_detail = 2131493019;
        public static int fragment_mine = 2131493020;
        public static int fragment_news = 2131493021;
        public static int fragment_order_list = 2131493022;
        public static int fragment_schedule_add = 2131493023;
        public static int fragment_select_city = 2131493024;
        public static int fragment_select_passenger = 2131493025;
        public static int fragment_train = 2131493026;
        public static int fragment_train_detail = 2131493027;
        public static int fragment_weather = 2131493028;
        public static int fragment_wnl = 2131493029;
        public static int include_lunar_detail = 2131493032;
        /**
         * The item_ layouts serve list rows. Each adapter inflates its own layout, so renaming one
         * needs the matching change in its adapter.
         */
        public static int item_add_passenger = 2131493033;
        public static int item_bus_line = 2131493034;
        public static int item_bus_real_time = 2131493035;
        public static int item_city = 2131493036;
        public static int item_day_weather = 2131493037;
        public static int item_dialog = 2131493038;
        public static int item_history = 2131493039;
        public static int item_hot_city = 2131493040;
        public static int item_img = 2131493041;
        public static int item_line_detail = 2131493042;
        public static int item_news = 2131493043;
        public static int item_news2 = 2131493044;
        public static int item_order = 2131493045;
        public static int item_remind_dialog = 2131493046;
        public static int item_repeat = 2131493047;
        public static int item_schedule = 2131493049;
        public static int item_seat = 2131493050;
        public static int item_select_passenger = 2131493051;
        public static int item_ticket = 2131493052;
        public static int item_ticket_passenger = 2131493053;
        public static int item_train = 2131493054;
        public static int item_weather_city = 2131493055;
        public static int my_layout_date_picker = 2131493296;
        public static int wheel_picker_lunar_date = 2131493471;
    }

    /**
     * Id for the single raw resource, read as a stream rather than inflated.
     */
    public static final class raw {
        public static int city = 2131755008;
    }

    /**
     * String ids. The day-name fields are separate entries, so code that maps a weekday number to a
     * name must list each one.
     */
    public static final class string {
        public static int app_name = 2131820604;
        public static int friday = 2131820634;
        public static int monday = 2131820724;
        public static int month = 2131820725;
        public static int order_day = 2131820788;
        public static int permission_message = 2131820794;
        public static int saturday = 2131820874;
        public static int sunday = 2131821047;
        public static int t_d_a_t = 2131821048;
        public static int thursday = 2131821050;
        public static int today = 2131821051;
        public static int tomorrow = 2131821052;
        public static int tuesday = 2131821225;
        public static int wednesday = 2131821227;
        /**
         * Distinct from R$id.year despite the shared name.
         */
        public static int year = 2131821234;
    }

    /**
     * Style ids. The names use both underscores and capitals, and each must match its use exactly.
     */
    public static final class style {
        public static int AppTheme = 2131886096;
        public static int AppTheme_Splash = 2131886097;
        public static int ButtonStyle = 2131886382;
        public static int QMUI_SliderThumb = 2131886505;
        public static int SheetDialogAnimation = 2131886599;
        public static int bottom_menu_animation = 2131887350;
        public static int bottom_sheet_title_style = 2131887352;
        public static int calendar_week_item_style = 2131887355;
        public static int dialog_alarm = 2131887357;
        public static int tab_text_size = 2131887388;
    }
}
