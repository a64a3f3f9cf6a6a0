package com.syverix.makemeoldnew;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bounce = 2130771980;

        private anim() {
        }
    }

    public static final class array {
        public static int font_array = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int amber = 2131099675;
        public static int appColor = 2131099678;
        public static int black = 2131099683;
        public static int blue = 2131099684;
        public static int blueGray = 2131099685;
        public static int brown = 2131099692;
        public static int cyan = 2131099716;
        public static int darkgreen = 2131099717;
        public static int darkred = 2131099718;
        public static int deepOrange = 2131099719;
        public static int deepPurple = 2131099720;
        public static int green = 2131099767;
        public static int green_color_picker = 2131099768;
        public static int green_orignal = 2131099769;
        public static int green_whatsapp = 2131099770;
        public static int indigo = 2131099773;
        public static int lightGreen = 2131099774;
        public static int light_gray = 2131099775;
        public static int lime = 2131099776;
        public static int orange = 2131100402;
        public static int orange_color_picker = 2131100403;
        public static int pink = 2131100404;
        public static int purple = 2131100413;
        public static int purple_200 = 2131100414;
        public static int purple_500 = 2131100415;
        public static int purple_700 = 2131100416;
        public static int red = 2131100417;
        public static int red_color_picker = 2131100418;
        public static int teal = 2131100431;
        public static int teal_200 = 2131100432;
        public static int teal_700 = 2131100433;
        public static int transparent = 2131100436;
        public static int violet_color_picker = 2131100437;
        public static int white = 2131100438;
        public static int yellow = 2131100439;

        private color() {
        }
    }

    public static final class dimen {
        public static int marimea1 = 2131166365;
        public static int marimea2 = 2131166366;
        public static int marimea3 = 2131166367;
        public static int marimea4 = 2131166368;
        public static int marimea5 = 2131166369;
        public static int marimea6 = 2131166370;
        public static int preview = 2131166619;
        public static int preview_circle_padding = 2131166620;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int b10 = 2131230844;
        public static int b11 = 2131230845;
        public static int b12 = 2131230846;
        public static int b3 = 2131230847;
        public static int b4 = 2131230848;
        public static int b5 = 2131230849;
        public static int b6 = 2131230850;
        public static int b7 = 2131230851;
        public static int b8 = 2131230852;
        public static int b9 = 2131230853;
        public static int back = 2131230854;
        public static int brush = 2131230855;
        public static int camera = 2131230864;
        public static int check = 2131230865;
        public static int chinmark = 2131230866;
        public static int close = 2131230867;
        public static int color_place = 2131230868;
        public static int color_stroke = 2131230869;
        public static int create_ = 2131230889;
        public static int creation = 2131230890;
        public static int delete = 2131230891;
        public static int eraser = 2131230897;
        public static int eyemark = 2131230898;
        public static int face = 2131230899;
        public static int facebook = 2131230900;
        public static int finish_bg = 2131230901;
        public static int font = 2131230902;
        public static int font_bg = 2131230903;
        public static int goarrow = 2131230904;
        public static int hair_color_icon = 2131230907;
        public static int hairstyle_00001 = 2131230908;
        public static int hairstyle_00002 = 2131230909;
        public static int hairstyle_00003 = 2131230910;
        public static int hairstyle_00004 = 2131230911;
        public static int hairstyle_00005 = 2131230912;
        public static int hairstyle_00006 = 2131230913;
        public static int hairstyle_00007 = 2131230914;
        public static int hairstyle_00010 = 2131230915;
        public static int hairstyle_00011 = 2131230916;
        public static int hairstyle_00059 = 2131230917;
        public static int hairstyle_00060 = 2131230918;
        public static int hairstyle_00061 = 2131230919;
        public static int hairstyle_00062 = 2131230920;
        public static int hairstyle_00063 = 2131230921;
        public static int hairstyle_00064 = 2131230922;
        public static int hairstyle_00065 = 2131230923;
        public static int hairstyle_00068 = 2131230924;
        public static int hairstyle_00069 = 2131230925;
        public static int ic_baseline_share_24 = 2131230927;
        public static int ic_launcher_background = 2131230937;
        public static int ic_launcher_foreground = 2131230938;
        public static int instagram = 2131230948;
        public static int left_cheek_wrinkle = 2131230949;
        public static int left_eye_wrinkle = 2131230950;
        public static int lipmark = 2131230951;
        public static int m1 = 2131230952;
        public static int m2 = 2131230953;
        public static int m3 = 2131230954;
        public static int main_bg = 2131230966;
        public static int mask_eye = 2131230967;
        public static int mask_mouth = 2131230968;
        public static int mask_over_change = 2131230969;
        public static int more = 2131230980;
        public static int newcenter = 2131231019;
        public static int newforehead = 2131231020;
        public static int newleft = 2131231021;
        public static int newlips = 2131231022;
        public static int newright = 2131231023;
        public static int popup = 2131231036;
        public static int preview_foreground = 2131231037;
        public static int preview_mask = 2131231038;
        public static int remove_ads = 2131231039;
        public static int right_cheek_wrinkle = 2131231040;
        public static int right_eye_wrinkle = 2131231041;
        public static int s1 = 2131231043;
        public static int s10 = 2131231044;
        public static int s11 = 2131231045;
        public static int s12 = 2131231046;
        public static int s13 = 2131231047;
        public static int s14 = 2131231048;
        public static int s15 = 2131231049;
        public static int s16 = 2131231050;
        public static int s17 = 2131231051;
        public static int s18 = 2131231052;
        public static int s19 = 2131231053;
        public static int s2 = 2131231054;
        public static int s3 = 2131231055;
        public static int s4 = 2131231056;
        public static int s5 = 2131231057;
        public static int s6 = 2131231058;
        public static int s7 = 2131231059;
        public static int s8 = 2131231060;
        public static int s9 = 2131231061;
        public static int seekbar_thumb = 2131231062;
        public static int selected_color_stroke = 2131231063;
        public static int sticker = 2131231064;
        public static int tcolor = 2131231065;
        public static int text = 2131231067;
        public static int two_cor_bg = 2131231070;
        public static int undo = 2131231071;
        public static int whatsapp = 2131231072;
        public static int zet = 2131231073;

        private drawable() {
        }
    }

    public static final class font {
        public static int regular = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int ad_view_container = 2131361862;
        public static int ads = 2131361866;
        public static int ads1 = 2131361867;
        public static int appbar = 2131361877;
        public static int arrowImage = 2131361879;
        public static int back = 2131361886;
        public static int clAddEmogi = 2131361920;
        public static int clAddText = 2131361921;
        public static int clHairColor = 2131361922;
        public static int clLetsGo = 2131361923;
        public static int clRedo = 2131361924;
        public static int clSave = 2131361925;
        public static int clUndo = 2131361926;
        public static int clWaiting = 2131361927;
        public static int colorPlace = 2131361934;
        public static int containerMenuHome = 2131361939;
        public static int cv = 2131361952;
        public static int cvCamera = 2131361953;
        public static int cvCreate = 2131361954;
        public static int cvGallery = 2131361955;
        public static int delete = 2131361962;
        public static int edit_font = 2131361992;
        public static int fatlayout = 2131362004;
        public static int fcm_icon = 2131362005;
        public static int fcm_short_dis = 2131362006;
        public static int frame_textview = 2131362021;
        public static int frontface = 2131362023;
        public static int image1 = 2131362052;
        public static int image2 = 2131362053;
        public static int image3 = 2131362054;
        public static int image4 = 2131362055;
        public static int imgStickerMainLayout = 2131362058;
        public static int include2 = 2131362060;
        public static int include3 = 2131362061;
        public static int ivAddEmogi = 2131362069;
        public static int ivAddText = 2131362070;
        public static int ivBack = 2131362071;
        public static int ivClose = 2131362072;
        public static int ivFacebook = 2131362073;
        public static int ivHair = 2131362074;
        public static int ivInstagram = 2131362075;
        public static int ivMore = 2131362076;
        public static int ivPopup = 2131362077;
        public static int ivRedo = 2131362078;
        public static int ivSave = 2131362079;
        public static int ivUndo = 2131362080;
        public static int ivWhatsApp = 2131362081;
        public static int iv_color = 2131362082;
        public static int iv_fcm_feature = 2131362083;
        public static int iv_row_emo = 2131362084;
        public static int iv_txtcolor = 2131362085;
        public static int lay_textview = 2131362089;
        public static int layout_adView = 2131362091;
        public static int lineView = 2131362098;
        public static int linear_editback = 2131362100;
        public static int ll_title_desc = 2131362103;
        public static int lnr_bg = 2131362104;
        public static int loading = 2131362105;
        public static int mBack = 2131362107;
        public static int mBottomUtils = 2131362108;
        public static int mCancelButton = 2131362109;
        public static int mDoneButton = 2131362110;
        public static int mRedoButton = 2131362111;
        public static int mScaleImage = 2131362112;
        public static int mShare = 2131362113;
        public static int mTopUtils = 2131362114;
        public static int mUndoButton = 2131362115;
        public static int menuHome = 2131362141;
        public static int menuIcon = 2131362142;
        public static int menuTitle = 2131362143;
        public static int myImg = 2131362178;
        public static int nameOfTool = 2131362179;
        public static int old = 2131362199;
        public static int onBack = 2131362201;
        public static int page = 2131362207;
        public static int photoEditorView = 2131362218;
        public static int privacy_policy = 2131362223;
        public static int progressBar1 = 2131362224;
        public static int rate_us = 2131362228;
        public static int recycle_color = 2131362232;
        public static int removeAds = 2131362233;
        public static int rl_app_detail = 2131362239;
        public static int rvEmoji = 2131362242;
        public static int rvGallery = 2131362243;
        public static int save = 2131362244;
        public static int saveCloseContainer = 2131362245;
        public static int saveFace = 2131362246;
        public static int selectedColorStroke = 2131362283;
        public static int share_app = 2131362285;
        public static int text = 2131362339;
        public static int text1 = 2131362340;
        public static int text2 = 2131362341;
        public static int text3 = 2131362342;
        public static int text4 = 2131362343;
        public static int toolbar = 2131362364;
        public static int tvFinishNo = 2131362376;
        public static int tvFinishYes = 2131362377;
        public static int tv_ad = 2131362379;
        public static int tv_done = 2131362380;
        public static int tv_fcm_long_dis = 2131362381;
        public static int tv_font = 2131362382;
        public static int tv_title = 2131362383;
        public static int txFont = 2131362384;
        public static int txtClose = 2131362385;
        public static int txtDone = 2131362386;
        public static int viewPager = 2131362393;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_face_detection = 2131558428;
        public static int activity_finish = 2131558429;
        public static int activity_gallery = 2131558430;
        public static int activity_hair_color = 2131558431;
        public static int activity_image_result = 2131558432;
        public static int activity_image_view = 2131558433;
        public static int activity_main = 2131558434;
        public static int activity_result = 2131558435;
        public static int activity_splash = 2131558436;
        public static int adaptive_ad_layout = 2131558437;
        public static int custom_font_view = 2131558441;
        public static int custom_gallery_view = 2131558442;
        public static int fcm_notification = 2131558459;
        public static int fragment_emojis = 2131558460;
        public static int item_bottom_main_menu = 2131558461;
        public static int item_skincolor = 2131558462;
        public static int row_emojies = 2131558520;
        public static int text_editview = 2131558526;
        public static int text_raw_color = 2131558527;

        private layout() {
        }
    }

    public static final class menu {
        public static int popup = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
        public static int makemeold = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static int ads = 2131951643;
        public static int app_name = 2131951645;
        public static int application_id = 2131951647;
        public static int bannerAd = 2131951648;
        public static int default_web_client_id = 2131951685;
        public static int gcm_defaultSenderId = 2131951695;
        public static int google_api_key = 2131951696;
        public static int google_app_id = 2131951697;
        public static int google_crash_reporting_api_key = 2131951698;
        public static int google_storage_bucket = 2131951699;
        public static int interstitialAd = 2131951702;
        public static int privacy_policy_link = 2131951815;
        public static int project_id = 2131951816;
        public static int skin_color = 2131951830;
        public static int txt_assetsFontFolderName = 2131951832;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_MakeMeOldNew = 2132017695;

        private style() {
        }
    }

    public static final class styleable {
        public static int AppCompatSeekBar_android_thumb = 0;
        public static int AppCompatSeekBar_tickMark = 1;
        public static int AppCompatSeekBar_tickMarkTint = 2;
        public static int AppCompatSeekBar_tickMarkTintMode = 3;
        public static int[] AppCompatSeekBar = {16843074, 2130969730, 2130969731, 2130969732};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_path = 2132148224;
        public static int network_security_config = 2132148226;

        private xml() {
        }
    }
}
