package com.valtavel.chatgptv2;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int background_color = 0x7f05001d;
        public static final int black = 0x7f050022;
        public static final int gray = 0x7f050068;
        public static final int ic_launcher_background = 0x7f05006b;
        public static final int on_background_color = 0x7f050254;
        public static final int primary_color = 0x7f050255;
        public static final int purple_200 = 0x7f05025e;
        public static final int purple_500 = 0x7f05025f;
        public static final int purple_700 = 0x7f050260;
        public static final int surface_color = 0x7f050267;
        public static final int teal_200 = 0x7f05026e;
        public static final int teal_700 = 0x7f05026f;
        public static final int white = 0x7f050272;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_logo = 0x7f070072;
        public static final int background = 0x7f070075;
        public static final int bard_logo = 0x7f070076;
        public static final int baseline_check_circle_outline_24 = 0x7f070077;
        public static final int baseline_close_24 = 0x7f070078;
        public static final int baseline_keyboard_arrow_down_24 = 0x7f070079;
        public static final int baseline_notifications_active_24 = 0x7f07007a;
        public static final int bg = 0x7f07007b;
        public static final int bg_edt = 0x7f07007c;
        public static final int bg_grey_radius = 0x7f07007d;
        public static final int bg_white_radius = 0x7f07007e;
        public static final int bottom_corner_radius_bg = 0x7f07007f;
        public static final int chat_gpt_logo = 0x7f070088;
        public static final int color_cursor = 0x7f070089;
        public static final int corner_radius_incoming_message = 0x7f07009d;
        public static final int corner_radius_outgoing_message = 0x7f07009e;
        public static final int corner_radius_white_line = 0x7f07009f;
        public static final int expert_asistant = 0x7f0700a5;
        public static final int expert_astrologer = 0x7f0700a6;
        public static final int expert_life_coach = 0x7f0700a7;
        public static final int expert_pt = 0x7f0700a8;
        public static final int expert_teacher = 0x7f0700a9;
        public static final int expert_traveler = 0x7f0700aa;
        public static final int ic_add = 0x7f0700ad;
        public static final int ic_coin = 0x7f0700af;
        public static final int ic_delete = 0x7f0700b0;
        public static final int ic_launcher_background = 0x7f0700b2;
        public static final int ic_launcher_foreground = 0x7f0700b3;
        public static final int ic_mic = 0x7f0700b7;
        public static final int ic_robot = 0x7f0700bc;
        public static final int ic_send = 0x7f0700bd;
        public static final int robot_document = 0x7f070102;
        public static final int slider_bg = 0x7f070103;
        public static final int textview_backgound = 0x7f070105;
        public static final int top_corner_radius_bg = 0x7f070108;

        private drawable() {
        }
    }

    public static final class font {
        public static final int gilroy_bold = 0x7f080000;
        public static final int gilroy_heavy = 0x7f080001;
        public static final int gilroy_light = 0x7f080002;
        public static final int gilroy_medium = 0x7f080003;
        public static final int gilroy_regular = 0x7f080004;
        public static final int gotham_black = 0x7f080005;
        public static final int gotham_medium = 0x7f080006;

        private font() {
        }
    }

    public static final class id {
        public static final int action_expertsFragment_to_chatDetailFragment = 0x7f09003d;
        public static final int action_introFragment_to_mainFragment = 0x7f09003f;
        public static final int action_mainFragment_to_chatDetailFragment = 0x7f090040;
        public static final int action_mainFragment_to_expertsFragment = 0x7f090041;
        public static final int action_mainFragment_to_generateFragment = 0x7f090042;
        public static final int action_splashFragment_to_introFragment = 0x7f090048;
        public static final int action_splashFragment_to_mainFragment = 0x7f090049;
        public static final int adBanner = 0x7f09004d;
        public static final int adView = 0x7f09004e;
        public static final int appCompatImageView = 0x7f09005c;
        public static final int appCompatTextView = 0x7f09005d;
        public static final int appCompatTextView2 = 0x7f09005e;
        public static final int appCompatTextView3 = 0x7f09005f;
        public static final int btnAllow = 0x7f090073;
        public static final int btnBard = 0x7f090074;
        public static final int btnCreateChat = 0x7f090075;
        public static final int btnCreateDocument = 0x7f090076;
        public static final int btnGPT = 0x7f090077;
        public static final int btnGenerate = 0x7f090078;
        public static final int chatDetailFragment = 0x7f090086;
        public static final int clInput = 0x7f09008b;
        public static final int constraintLayout = 0x7f090095;
        public static final int customToolbar = 0x7f0900a2;
        public static final int ddCountry = 0x7f0900a6;
        public static final int ddTone = 0x7f0900a7;
        public static final int ddUseCase = 0x7f0900a8;
        public static final int edtComment = 0x7f0900ca;
        public static final int edtMessage = 0x7f0900cb;
        public static final int expertsFragment = 0x7f0900d5;
        public static final int generateFragment = 0x7f0900e7;
        public static final int guideline = 0x7f0900f0;
        public static final int indicator = 0x7f090103;
        public static final int introFragment = 0x7f090105;
        public static final int ivClose = 0x7f09010a;
        public static final int ivDelete = 0x7f09010b;
        public static final int ivExpert = 0x7f09010c;
        public static final int ivImage = 0x7f09010d;
        public static final int ivSend = 0x7f09010e;
        public static final int linearLayout = 0x7f09011a;
        public static final int linearLayout2 = 0x7f09011b;
        public static final int linearLayout3 = 0x7f09011c;
        public static final int linearLayout4 = 0x7f09011d;
        public static final int llPro = 0x7f090120;
        public static final int llRoot = 0x7f090121;
        public static final int llUseCase = 0x7f090122;
        public static final int ltAnimation = 0x7f090125;
        public static final int mainFragment = 0x7f090127;
        public static final int materialCardView = 0x7f09012c;
        public static final int materialCardView2 = 0x7f09012d;
        public static final int materialToolbar = 0x7f09012e;
        public static final int mc = 0x7f090142;
        public static final int nav_graph = 0x7f090166;
        public static final int navigation = 0x7f090168;
        public static final int rv = 0x7f09019f;
        public static final int rvChats = 0x7f0901a0;
        public static final int rvExperts = 0x7f0901a1;
        public static final int rvFiles = 0x7f0901a2;
        public static final int rvProducts = 0x7f0901a3;
        public static final int splashFragment = 0x7f0901cf;
        public static final int tabLayout = 0x7f0901e5;
        public static final int toolbar = 0x7f090209;
        public static final int tvComment = 0x7f090215;
        public static final int tvCreatedDate = 0x7f090216;
        public static final int tvDate = 0x7f090217;
        public static final int tvDesc = 0x7f090218;
        public static final int tvEmpty = 0x7f090219;
        public static final int tvExpertDesc = 0x7f09021a;
        public static final int tvFileEmpty = 0x7f09021b;
        public static final int tvMessage = 0x7f09021c;
        public static final int tvPrice = 0x7f09021d;
        public static final int tvPro = 0x7f09021e;
        public static final int tvProTwo = 0x7f09021f;
        public static final int tvSkip = 0x7f090220;
        public static final int tvTitle = 0x7f090221;
        public static final int tv_message = 0x7f090222;
        public static final int view = 0x7f09022a;
        public static final int viewPager = 0x7f09022b;
        public static final int webView = 0x7f090234;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int banner_ad = 0x7f0c001e;
        public static final int cell_expert = 0x7f0c001f;
        public static final int cell_notification = 0x7f0c0020;
        public static final int cell_slider = 0x7f0c0021;
        public static final int custom_button = 0x7f0c0022;
        public static final int custom_drop_down = 0x7f0c0024;
        public static final int custom_multiple_edit_text = 0x7f0c0025;
        public static final int dialog_loading = 0x7f0c0035;
        public static final int dialog_pro = 0x7f0c0036;
        public static final int dialog_select_ai = 0x7f0c0037;
        public static final int fragment_chat_detail = 0x7f0c0038;
        public static final int fragment_chat_list = 0x7f0c0039;
        public static final int fragment_document_list = 0x7f0c003a;
        public static final int fragment_expert_list = 0x7f0c003b;
        public static final int fragment_generate = 0x7f0c003c;
        public static final int fragment_intro = 0x7f0c003d;
        public static final int fragment_main = 0x7f0c003e;
        public static final int fragment_splash = 0x7f0c003f;
        public static final int fragment_webview = 0x7f0c0040;
        public static final int row_chat = 0x7f0c0077;
        public static final int row_file = 0x7f0c0078;
        public static final int row_incoming_loading_message = 0x7f0c0079;
        public static final int row_incoming_message = 0x7f0c007a;
        public static final int row_outcoming_message = 0x7f0c007b;
        public static final int row_product = 0x7f0c007c;
        public static final int toolbar = 0x7f0c0081;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int navigation_graph = 0x7f0f0000;

        private navigation() {
        }
    }

    public static final class string {
        public static final int add_document = 0x7f12001b;
        public static final int admob_application_id = 0x7f12001c;
        public static final int allow = 0x7f12001d;
        public static final int app_name = 0x7f12001f;
        public static final int asistant = 0x7f120021;
        public static final int assistant_desc = 0x7f120022;
        public static final int astrologer = 0x7f120023;
        public static final int astrologer_desc = 0x7f120024;
        public static final int banner_key = 0x7f120025;
        public static final int click_plus = 0x7f120030;
        public static final int click_to_use_it_for_free = 0x7f120031;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120032;
        public static final int default_web_client_id = 0x7f120045;
        public static final int document_ai = 0x7f120046;
        public static final int documents = 0x7f120047;
        public static final int english_desc = 0x7f120048;
        public static final int english_teacher = 0x7f120049;
        public static final int enter_your_name = 0x7f12004a;
        public static final int free_message_count = 0x7f120051;
        public static final int gcm_defaultSenderId = 0x7f120052;
        public static final int generate = 0x7f120053;
        public static final int generate_document = 0x7f120054;
        public static final int get_premium = 0x7f120055;
        public static final int gift_list_list_name = 0x7f120056;
        public static final int google_api_key = 0x7f120057;
        public static final int google_app_id = 0x7f120058;
        public static final int google_crash_reporting_api_key = 0x7f120059;
        public static final int google_storage_bucket = 0x7f12005a;
        public static final int grant_notification_permission_to_be_notified_of_new_features = 0x7f12005b;
        public static final int i_am_listen_please_speak = 0x7f12005d;
        public static final int language = 0x7f120060;
        public static final int life_coach = 0x7f120061;
        public static final int life_coach_desc = 0x7f120062;
        public static final int messages = 0x7f120082;
        public static final int month = 0x7f120083;
        public static final int name = 0x7f1200bc;
        public static final int open_notification = 0x7f1200bf;
        public static final int per_month = 0x7f1200c5;
        public static final int per_week = 0x7f1200c6;
        public static final int per_yearly = 0x7f1200c7;
        public static final int permission_denied = 0x7f1200c8;
        public static final int please_check_your_network = 0x7f1200c9;
        public static final int please_choose_a_language = 0x7f1200ca;
        public static final int please_choose_a_tone = 0x7f1200cb;
        public static final int please_choose_a_use_case = 0x7f1200cc;
        public static final int please_fill_all_area = 0x7f1200cd;
        public static final int please_select_an_ai = 0x7f1200ce;
        public static final int please_type_something_or_click_microphone = 0x7f1200cf;
        public static final int please_waiting = 0x7f1200d0;
        public static final int project_id = 0x7f1200d1;
        public static final int pt = 0x7f1200d2;
        public static final int pt_desc = 0x7f1200d3;
        public static final int remove_ads = 0x7f1200d4;
        public static final int skip = 0x7f1200d6;
        public static final int soon_available_premium_features = 0x7f1200d7;
        public static final int start = 0x7f1200d8;
        public static final int talks_with_ai = 0x7f1200da;
        public static final int talks_with_experts = 0x7f1200db;
        public static final int the_subscription_will_be_automatically_renewed_at_the_same_price_and_fore_the_same_duration_you_can_manage_or_cancel_the_subscription_at_any_time_in_the_settings_of_google_play = 0x7f1200dc;
        public static final int tone = 0x7f1200dd;
        public static final int traveler = 0x7f1200de;
        public static final int traveler_desc = 0x7f1200df;
        public static final int unlimited_generate_document = 0x7f1200e0;
        public static final int unlimited_message = 0x7f1200e1;
        public static final int use_as_free = 0x7f1200e2;
        public static final int use_case = 0x7f1200e3;
        public static final int week = 0x7f1200e4;
        public static final int yearly = 0x7f1200e5;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogTheme = 0x7f130111;
        public static final int IntroTheme = 0x7f130112;
        public static final int Theme_ChatGPTV2 = 0x7f1301fe;
        public static final int chat_text_message_style = 0x7f130420;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AIButton_android_src = 0x00000001;
        public static final int AIButton_android_text = 0x00000002;
        public static final int AIButton_android_textColor = 0x00000000;
        public static final int AIDropDown_android_hint = 0x00000001;
        public static final int AIDropDown_android_text = 0x00000000;
        public static final int AIMultipleEdittext_android_hint = 0x00000001;
        public static final int AIMultipleEdittext_android_maxLength = 0x00000002;
        public static final int AIMultipleEdittext_android_text = 0x00000000;
        public static final int[] AIButton = { android.R.attr.textColor, android.R.attr.src, android.R.attr.text };
        public static final int[] AIDropDown = { android.R.attr.text, android.R.attr.hint };
        public static final int[] AIMultipleEdittext = { android.R.attr.text, android.R.attr.hint, android.R.attr.maxLength };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
        public static final int provider_paths = 0x7f150002;

        private xml() {
        }
    }
}
