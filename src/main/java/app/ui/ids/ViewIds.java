package app.ui.ids;

/**
 * Holds one int id per name, declared in ASCII order so that upper-case names such as ALT and
 * SHIFT come before all lower-case ones. The values form one unbroken run. In declaration order
 * each name is exactly one more than the one before it: 509 names run from 2131230720 up to
 * 2131231228, and 2131231228 - 2131230720 = 508. A new name must take a value that is not already
 * used, so that each id still points to only one name. Some fields get their value here, and the
 * rest get it in the static block at the end. The two groups behave differently, as noted on those
 * lines.
 */
public final class ViewIds {
    /**
     * Start of the run. The fields with a value on the same line are compile-time constants. Java
     * copies their value into every class that reads them when that class is compiled. If you
     * change one here, callers keep the old number until they are recompiled too. These fields can
     * also be used as case labels in a switch.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int ChasingDots = 2131230722;
    public static final int Circle = 2131230723;
    public static final int CubeGrid = 2131230724;
    public static final int DoubleBounce = 2131230725;
    /**
     * FILL and fill further down are separate fields with different values: 2131230726 here and
     * 2131230897 there. Java names are case-sensitive, so renaming one to match the other would be
     * a duplicate-field compile error, not a merge.
     */
    public static final int FILL = 2131230726;
    public static final int FUNCTION = 2131230727;
    public static final int FadingCircle = 2131230728;
    public static final int FoldingCube = 2131230729;
    public static final int META = 2131230730;
    public static final int MultiplePulse = 2131230731;
    public static final int MultiplePulseRing = 2131230732;
    public static final int Pulse = 2131230733;
    public static final int PulseRing = 2131230734;
    public static final int RotatingCircle = 2131230735;
    public static final int RotatingPlane = 2131230736;
    /**
     * Same case rule as FILL: SHIFT and STROKE have no lower-case twins here. A lower-case field
     * added later would still need its own value from the run.
     */
    public static final int SHIFT = 2131230737;
    public static final int STROKE = 2131230738;
    public static final int SYM = 2131230739;
    public static final int ThreeBounce = 2131230740;
    public static final int WanderingCubes = 2131230741;
    public static final int Wave = 2131230742;
    /**
     * Blank final field. It has no value on this line and gets one only in the static block below.
     * Because of that it is not a compile-time constant: callers read it at run time when the
     * class is initialised, and a switch case label cannot use it. Its place in the run is still
     * fixed. It sits between Wave (2131230742) and action0 (2131230744), so it is set to
     * 2131230743 below. That keeps the plus-one step across the whole list.
     */
    public static final int accountBtn;
    /**
     * Back to a constant written on the line. It follows the gap that accountBtn fills at run
     * time, which is why this value is two above Wave's.
     */
    public static final int action0 = 2131230744;
    public static final int actionBarContainer = 2131230745;
    /**
     * Another blank final filled in the static block, with 2131230746, one between
     * actionBarContainer at 2131230745 and actionBtn at 2131230747. Every field declared this way
     * must be assigned exactly once in the static block. Missing it, or assigning it twice, is a
     * compile error for a static final field.
     */
    public static final int actionBarTitleTxt;
    public static final int actionBtn = 2131230747;
    public static final int action_bar = 2131230748;
    public static final int action_bar_activity_content = 2131230749;
    public static final int action_bar_container = 2131230750;
    public static final int action_bar_root = 2131230751;
    public static final int action_bar_spinner = 2131230752;
    public static final int action_bar_subtitle = 2131230753;
    public static final int action_bar_title = 2131230754;
    public static final int action_container = 2131230755;
    public static final int action_context_bar = 2131230756;
    public static final int action_divider = 2131230757;
    public static final int action_image = 2131230758;
    public static final int action_menu_divider = 2131230759;
    public static final int action_menu_presenter = 2131230760;
    public static final int action_mode_bar = 2131230761;
    public static final int action_mode_bar_stub = 2131230762;
    public static final int action_mode_close_button = 2131230763;
    public static final int action_text = 2131230764;
    public static final int actions = 2131230765;
    public static final int activity_chooser_view_content = 2131230766;
    public static final int add = 2131230767;
    /**
     * addBtn and ageTxt are consecutive blank finals, set to 2131230768 and 2131230769. That fits
     * between add at 2131230767 and alertButtonListView at 2131230770. A run of blank fields like
     * this still takes consecutive numbers, so their order in the static block must match their
     * order here for the values to line up.
     */
    public static final int addBtn;
    public static final int ageTxt;
    public static final int alertButtonListView = 2131230770;
    public static final int alertTitle = 2131230771;
    public static final int aliAccountBtn;
    public static final int aliAccountTxt;
    public static final int aliAuthBtn;
    public static final int all = 2131230775;
    public static final int always = 2131230776;
    public static final int anchorContainer;
    public static final int appBar = 2131230778;
    public static final int areaTxt;
    public static final int async = 2131230780;
    public static final int auth = 2131230781;
    public static final int auto = 2131230782;
    public static final int avatarImg;
    public static final int aweCountTxt;
    public static final int aweRateTxt;
    public static final int backBtn;
    public static final int balanceContainer = 2131230787;
    public static final int balanceImg = 2131230788;
    public static final int balanceImgContainer = 2131230789;
    public static final int balanceTipsTxt;
    public static final int balanceTxt;
    public static final int basic = 2131230792;
    public static final int beginning = 2131230793;
    public static final int bgImg;
    public static final int bgView;
    public static final int blocking = 2131230796;
    public static final int bottom = 2131230797;
    public static final int bottomContainer = 2131230798;
    public static final int bottomGuide = 2131230799;
    public static final int bottomMargin = 2131230800;
    public static final int btn;
    public static final int btnContainer;
    public static final int buttonPanel = 2131230803;
    public static final int cancelBtn = 2131230804;
    public static final int cancel_action = 2131230805;
    public static final int cardContainer;
    public static final int cashBtn;
    public static final int cashNumberTxt;
    public static final int cashTipsTxt = 2131230809;
    /**
     * The five category fields and categoryContainer are all blank finals. They take 2131230810
     * through 2131230815 in a row. cbLoopViewPager then continues at 2131230816.
     */
    public static final int category1;
    public static final int category2;
    public static final int category3;
    public static final int category4;
    public static final int category5;
    public static final int categoryContainer;
    public static final int cbLoopViewPager = 2131230816;
    public static final int cb_item_tag = 2131230817;
    public static final int center = 2131230818;
    public static final int center_horizontal = 2131230819;
    public static final int center_vertical = 2131230820;
    public static final int chains = 2131230821;
    public static final int checkBtn;
    public static final int checkTimeTxt = 2131230823;
    public static final int checkVideoTipsTxt;
    public static final int checkbox = 2131230825;
    public static final int chronometer = 2131230826;
    public static final int circleProgressBar = 2131230827;
    public static final int circleView = 2131230828;
    public static final int circleView2 = 2131230829;
    public static final int clearBtn;
    public static final int clip_horizontal = 2131230831;
    public static final int clip_vertical = 2131230832;
    public static final int closeBtn = 2131230833;
    public static final int collapseActionView = 2131230834;
    public static final int commentCountTxt;
    public static final int commissionRatioTxt;
    public static final int confirmBtn;
    public static final int considerTxt;
    public static final int consumeTxt;
    public static final int container = 2131230840;
    public static final int content = 2131230841;
    public static final int contentContainer = 2131230842;
    public static final int contentPanel = 2131230843;
    public static final int contentTxt;
    public static final int content_container = 2131230845;
    public static final int coordinator = 2131230846;
    public static final int copyBtn;
    public static final int countDownTxt = 2131230848;
    public static final int couponTxt;
    public static final int custom = 2131230850;
    public static final int customPanel = 2131230851;
    public static final int dataContainer = 2131230852;
    public static final int dataId = 2131230853;
    public static final int dayRankTxt;
    public static final int decor_content_parent = 2131230855;
    public static final int defaultRankTxt;
    public static final int default_activity_button = 2131230857;
    public static final int delBtn;
    public static final int delTipsTxt;
    public static final int design_bottom_sheet = 2131230860;
    public static final int design_menu_item_action_area = 2131230861;
    public static final int design_menu_item_action_area_stub = 2131230862;
    public static final int design_menu_item_text = 2131230863;
    public static final int design_navigation_view = 2131230864;
    public static final int detailBtn;
    public static final int detailContainer;
    public static final int deviceListView;
    public static final int deviceNameTxt;
    public static final int diagram;
    /**
     * dialogBtn is a constant, but dialogBtnBg, dialogBtnTxt and dialogRemindBtn right after it
     * are blank finals. Fields in the same family can fall into either group. Check the
     * declaration itself before relying on one of them being a compile-time constant, for example
     * in a switch.
     */
    public static final int dialogBtn = 2131230870;
    public static final int dialogBtnBg;
    public static final int dialogBtnTxt;
    public static final int dialogRemindBtn;
    public static final int disableHome = 2131230874;
    public static final int douPlusCostTxt;
    public static final int douPlusPlayTxt;
    public static final int durationTimeTxt;
    public static final int dyIdTxt;
    public static final int edit_query = 2131230879;
    public static final int effectiveOrderPriceTxt;
    public static final int effectiveOrderTxt;
    public static final int empty = 2131230882;
    public static final int end = 2131230883;
    public static final int endGuide = 2131230884;
    public static final int endTimeTxt;
    public static final int end_padder = 2131230886;
    public static final int enterAlways = 2131230887;
    public static final int enterAlwaysCollapsed = 2131230888;
    public static final int error = 2131230889;
    public static final int estimateCommissionTxt;
    public static final int estimateConsumeTxt;
    public static final int estimatePriceTxt;
    public static final int exitUntilCollapsed = 2131230893;
    public static final int expand_activities_button = 2131230894;
    public static final int expanded_menu = 2131230895;
    public static final int fansCountTxt;
    public static final int fill = 2131230897;
    public static final int fill_horizontal = 2131230898;
    public static final int fill_vertical = 2131230899;
    public static final int filterContainer;
    public static final int firstContainer = 2131230901;
    public static final int fixed = 2131230902;
    public static final int footerContainer;
    public static final int forever = 2131230904;
    public static final int forwardCountTxt;
    /**
     * forwardCountTxt, just above, is set at run time to 2131230905, while forwardRateTxt here is
     * a constant at 2131230906. Moving a field from one group to the other does not change its
     * number. It only changes whether callers keep a copied value or read it at run time.
     */
    public static final int forwardRateTxt = 2131230906;
    public static final int ghost_view = 2131230907;
    public static final int gifView = 2131230908;
    public static final int glide_custom_view_target_tag = 2131230909;
    public static final int goodContainer;
    public static final int goodImg;
    public static final int goodTab;
    public static final int goodTitleTxt;
    public static final int goodTxt;
    public static final int goodTypeContainer;
    public static final int goodTypeTxt;
    public static final int headerContainer;
    public static final int headerPic = 2131230918;
    public static final int home = 2131230919;
    public static final int homeAsUp = 2131230920;
    public static final int horSplitLine = 2131230921;
    public static final int horSplitLine2 = 2131230922;
    public static final int horSplitLine3 = 2131230923;
    public static final int hotAnchorImg;
    public static final int hotAnchorTab;
    public static final int hotAnchorTxt;
    public static final int hotVideoImg;
    public static final int hotVideoTab;
    public static final int hotVideoTxt;
    public static final int icon = 2131230930;
    public static final int iconImg;
    public static final int icon_group = 2131230932;
    public static final int ifRoom = 2131230933;
    public static final int image = 2131230934;
    public static final int imgStartLine = 2131230935;
    public static final int incomeTxt;
    public static final int infixTxt = 2131230937;
    public static final int info = 2131230938;
    public static final int inputImg;
    public static final int inputTxt;
    public static final int introTxt = 2131230941;
    public static final int invalidOrderPriceTxt;
    public static final int invalidOrderTxt;
    public static final int invisible = 2131230944;
    public static final int inviteImg;
    public static final int italic = 2131230946;
    public static final int item_touch_helper_previous_elevation = 2131230947;
    public static final int ivBigLoading = 2131230948;
    public static final int ivSmallLoading = 2131230949;
    public static final int largeLabel = 2131230950;
    public static final int left = 2131230951;
    public static final int leftBottom = 2131230952;
    public static final int leftGuide = 2131230953;
    public static final int leftTop = 2131230954;
    public static final int line1 = 2131230955;
    public static final int line3 = 2131230956;
    public static final int listMode = 2131230957;
    /**
     * listView is blank and gets 2131230958 in the static block, between listMode and list_item.
     * Names differing only by an underscore or by case are separate ids.
     */
    public static final int listView;
    public static final int list_item = 2131230959;
    public static final int loAlertButtons = 2131230960;
    public static final int loAlertHeader = 2131230961;
    public static final int loPageTurningPoint = 2131230962;
    public static final int loading = 2131230963;
    public static final int loadingView;
    public static final int loginBtn;
    public static final int manageBtn;
    public static final int margin = 2131230967;
    public static final int maskContainer = 2131230968;
    public static final int maskList = 2131230969;
    public static final int masked = 2131230970;
    public static final int media_actions = 2131230971;
    public static final int message = 2131230972;
    public static final int messageContainer;
    public static final int middle = 2131230974;
    public static final int mini = 2131230975;
    public static final int momentBtn;
    public static final int moneyImg;
    public static final int monitorBtn;
    public static final int monitorImg;
    public static final int monitorStatusTxt;
    public static final int monitorTab;
    public static final int monitorTxt;
    public static final int monthRankTxt;
    public static final int monthTab = 2131230984;
    public static final int moreBtn;
    public static final int moreImg = 2131230986;
    public static final int msgTxt;
    public static final int multipleTipsTxt = 2131230988;
    public static final int multipleTxt;
    public static final int multiply = 2131230990;
    public static final int nameTxt;
    public static final int navigation_header_container = 2131230992;
    public static final int never = 2131230993;
    public static final int nicknameTxt;
    public static final int none = 2131230995;
    public static final int normal = 2131230996;
    public static final int notification_background = 2131230997;
    public static final int notification_main_column = 2131230998;
    public static final int notification_main_column_container = 2131230999;
    public static final int numberTxt;
    public static final int one = 2131231001;
    public static final int optionTxt;
    public static final int orderTipsTxt = 2131231003;
    public static final int orderTxt;
    public static final int outmost_container = 2131231005;
    public static final int packed = 2131231006;
    public static final int page = 2131231007;
    public static final int pageContainer;
    public static final int parallax = 2131231009;
    public static final int parent = 2131231010;
    public static final int parentPanel = 2131231011;
    public static final int parent_matrix = 2131231012;
    public static final int payTimeTxt;
    public static final int payTxt;
    public static final int periodTipsTxt = 2131231015;
    public static final int periodTxt;
    public static final int permission = 2131231017;
    public static final int phoneContainer = 2131231018;
    public static final int phoneInputTxt;
    public static final int phoneTxt;
    public static final int picImg;
    public static final int pidTxt;
    public static final int pin = 2131231023;
    public static final int playBtn;
    public static final int playCountPerHundredTxt;
    public static final int playCountTxt;
    public static final int popularityIcon;
    public static final int popularityTxt;
    public static final int priceContainer = 2131231029;
    public static final int priceTipsTxt = 2131231030;
    public static final int priceTxt;
    public static final int privacyProtocolTxt;
    public static final int productChannelTxt;
    public static final int productImg;
    public static final int productStatusContainer;
    public static final int productStatusTxt;
    public static final int productTitleTxt;
    public static final int profileTxt;
    public static final int progress_circular = 2131231039;
    public static final int progress_horizontal = 2131231040;
    public static final int promptTxt = 2131231041;
    public static final int protocolContainer = 2131231042;
    public static final int publishTimeTxt;
    public static final int pushRemindBtn;
    public static final int radio = 2131231045;
    public static final int rankMargin = 2131231046;
    public static final int rankTxt;
    public static final int rankTxtContainer;
    public static final int ratioTipsTxt = 2131231049;
    public static final int ratioTxt;
    public static final int realNameTxt;
    public static final int refreshView;
    public static final int remainTag = 2131231053;
    public static final int resetBtn;
    public static final int right = 2131231055;
    public static final int rightBottom = 2131231056;
    public static final int rightGuide = 2131231057;
    public static final int rightTop = 2131231058;
    public static final int right_icon = 2131231059;
    public static final int right_side = 2131231060;
    public static final int save_image_matrix = 2131231061;
    public static final int save_non_transition_alpha = 2131231062;
    public static final int save_scale_type = 2131231063;
    public static final int schemeBtn;
    public static final int schemeBtnTxt;
    public static final int screen = 2131231066;
    public static final int scroll = 2131231067;
    public static final int scrollIndicatorDown = 2131231068;
    public static final int scrollIndicatorUp = 2131231069;
    public static final int scrollView = 2131231070;
    public static final int scrollable = 2131231071;
    public static final int search_badge = 2131231072;
    public static final int search_bar = 2131231073;
    public static final int search_button = 2131231074;
    public static final int search_close_btn = 2131231075;
    public static final int search_edit_frame = 2131231076;
    public static final int search_go_btn = 2131231077;
    public static final int search_mag_icon = 2131231078;
    public static final int search_plate = 2131231079;
    public static final int search_src_text = 2131231080;
    public static final int search_voice_btn = 2131231081;
    public static final int secondContainer;
    public static final int secondDataContainer = 2131231083;
    public static final int select_dialog_listview = 2131231084;
    public static final int sendBtn;
    public static final int sendValidBtn;
    public static final int serviceProtocolTxt;
    public static final int settingBtn;
    public static final int sexTxt;
    public static final int shortcut = 2131231090;
    public static final int showCustom = 2131231091;
    public static final int showHome = 2131231092;
    public static final int showTitle = 2131231093;
    public static final int smallLabel = 2131231094;
    public static final int snackbar_action = 2131231095;
    public static final int snackbar_text = 2131231096;
    public static final int snap = 2131231097;
    public static final int spacer = 2131231098;
    public static final int spinnerContainer;
    public static final int splitLine = 2131231100;
    public static final int splitLine1 = 2131231101;
    public static final int splitLine2 = 2131231102;
    public static final int splitLine3 = 2131231103;
    public static final int split_action_bar = 2131231104;
    public static final int spread = 2131231105;
    public static final int spread_inside = 2131231106;
    public static final int src_atop = 2131231107;
    public static final int src_in = 2131231108;
    public static final int src_over = 2131231109;
    public static final int start = 2131231110;
    public static final int startTimeTxt;
    public static final int statusBarPlaceholder;
    public static final int statusIconImg;
    public static final int statusMargin = 2131231114;
    public static final int statusTipsTxt = 2131231115;
    public static final int statusTxt;
    public static final int status_bar_latest_event_content = 2131231117;
    public static final int submenuarrow = 2131231118;
    public static final int submit_area = 2131231119;
    public static final int subscribeBtn;
    public static final int subscribeImg;
    public static final int subscribeTab;
    public static final int subscribeTxt;
    public static final int summaryBtn;
    public static final int sv_outmost_container = 2131231125;
    public static final int switchBtn;
    /**
     * tab1 through tab3 and tabLine1 through tabLine3 are six blank finals in a row. They take
     * 2131231127 to 2131231132, and tabMode continues at 2131231133.
     */
    public static final int tab1;
    public static final int tab2;
    public static final int tab3;
    public static final int tabLine1;
    public static final int tabLine2;
    public static final int tabLine3;
    public static final int tabMode = 2131231133;
    public static final int tableContainer;
    public static final int tag_transition_group = 2131231135;
    public static final int text = 2131231136;
    public static final int text2 = 2131231137;
    public static final int textSpacerNoButtons = 2131231138;
    public static final int textSpacerNoTitle = 2131231139;
    public static final int text_input_password_toggle = 2131231140;
    public static final int textinput_counter = 2131231141;
    public static final int textinput_error = 2131231142;
    public static final int three = 2131231143;
    public static final int tiktokAccountBtn;
    public static final int tiktokAuthBtn;
    public static final int time = 2131231146;
    public static final int timeContainer;
    public static final int timeTxt;
    public static final int timeTxt1;
    public static final int timeTxt2;
    public static final int timeTxt3;
    public static final int timeTxt4;
    public static final int timeTxt5;
    /**
     * tipTxt is a constant at 2131231154, while tipTxt1 to tipTxt6 after it are blank finals at
     * 2131231155 to 2131231160. So only the first of these seven can be used as a compile-time
     * constant.
     */
    public static final int tipTxt = 2131231154;
    public static final int tipTxt1;
    public static final int tipTxt2;
    public static final int tipTxt3;
    public static final int tipTxt4;
    public static final int tipTxt5;
    public static final int tipTxt6;
    public static final int tipsContainer;
    public static final int tipsTxt;
    public static final int title = 2131231163;
    public static final int titleContainer = 2131231164;
    public static final int titleDividerNoCustom = 2131231165;
    public static final int titleImg = 2131231166;
    /**
     * titleTxt is blank (2131231167), but titleTxt2 right after it is a constant (2131231168).
     * This is another neighbouring pair split across the two groups.
     */
    public static final int titleTxt;
    public static final int titleTxt2 = 2131231168;
    public static final int title_template = 2131231169;
    public static final int top = 2131231170;
    public static final int topContainer = 2131231171;
    public static final int topGuide = 2131231172;
    public static final int topImg = 2131231173;
    public static final int topMargin = 2131231174;
    public static final int topPanel = 2131231175;
    public static final int totalAweCountTxt;
    public static final int totalBtn;
    public static final int totalCommentCountTxt = 2131231178;
    public static final int totalOrderPriceTxt;
    public static final int totalOrderTxt;
    public static final int totalShareCountTxt = 2131231181;
    public static final int touch_outside = 2131231182;
    public static final int transition_current_scene = 2131231183;
    public static final int transition_layout_save = 2131231184;
    public static final int transition_position = 2131231185;
    public static final int transition_scene_layoutid_cache = 2131231186;
    public static final int transition_transform = 2131231187;
    public static final int tvAlert = 2131231188;
    public static final int tvAlertCancel = 2131231189;
    public static final int tvAlertMsg = 2131231190;
    public static final int tvAlertTitle = 2131231191;
    public static final int tvMsg = 2131231192;
    public static final int txt = 2131231193;
    public static final int typeContainer;
    public static final int typeTxt;
    public static final int uniform = 2131231196;
    public static final int unreadBg;
    public static final int unreadBtn;
    public static final int up = 2131231199;
    public static final int updateTimeTxt;
    public static final int useLogo = 2131231201;
    public static final int userIdTxt;
    public static final int verSplitLine = 2131231203;
    public static final int verifyContainer = 2131231204;
    public static final int verifyInputTxt;
    public static final int versionTxt;
    public static final int videoBtn;
    public static final int videoTitleTxt;
    public static final int videoUrlTxt;
    public static final int viewHandler;
    public static final int viewPager;
    public static final int viewStubHorizontal = 2131231212;
    public static final int viewStubVertical = 2131231213;
    public static final int viewTag = 2131231214;
    public static final int view_offset_helper = 2131231215;
    public static final int vipContainer;
    public static final int visible = 2131231217;
    public static final int walletRemarkTxt;
    public static final int webView;
    public static final int wechatBtn;
    public static final int weekRankTxt;
    public static final int weekTab = 2131231222;
    public static final int welcomeTxt = 2131231223;
    public static final int withText = 2131231224;
    public static final int worksCountTxt;
    public static final int wrap = 2131231226;
    public static final int wrap_content = 2131231227;
    /**
     * End of the run. The next free value after this one is 2131231229. If you add a name in the
     * middle of the alphabet and keep the plus-one rule, every later value shifts. Callers
     * compiled against the old numbers for constant fields would then point at the wrong name
     * until they are rebuilt.
     */
    public static final int yesterdayTab = 2131231228;

    static {
        // Assigns every blank final declared above, once each, in the same order as the
        // declarations. These run when the class is first initialised, so until then nothing
        // outside reads them. Every value here fills a gap left in the constant run. No number
        // here may equal a constant above or another line in this block, or two names would share
        // one id. Example: accountBtn fills 2131230743, the only gap between Wave (2131230742) and
        // action0 (2131230744).
        accountBtn = 2131230743;
        actionBarTitleTxt = 2131230746;
        addBtn = 2131230768;
        ageTxt = 2131230769;
        aliAccountBtn = 2131230772;
        aliAccountTxt = 2131230773;
        aliAuthBtn = 2131230774;
        anchorContainer = 2131230777;
        areaTxt = 2131230779;
        avatarImg = 2131230783;
        aweCountTxt = 2131230784;
        aweRateTxt = 2131230785;
        backBtn = 2131230786;
        balanceTipsTxt = 2131230790;
        balanceTxt = 2131230791;
        bgImg = 2131230794;
        bgView = 2131230795;
        btn = 2131230801;
        btnContainer = 2131230802;
        cardContainer = 2131230806;
        cashBtn = 2131230807;
        cashNumberTxt = 2131230808;
        // These five lines set category1 to category5 to the consecutive values 2131230810 to
        // 2131230814. Reordering them here changes nothing, because each line names its own field.
        // But the numbers themselves must stay in the same order as the declarations.
        category1 = 2131230810;
        category2 = 2131230811;
        category3 = 2131230812;
        category4 = 2131230813;
        category5 = 2131230814;
        categoryContainer = 2131230815;
        checkBtn = 2131230822;
        checkVideoTipsTxt = 2131230824;
        clearBtn = 2131230830;
        commentCountTxt = 2131230835;
        commissionRatioTxt = 2131230836;
        confirmBtn = 2131230837;
        considerTxt = 2131230838;
        consumeTxt = 2131230839;
        contentTxt = 2131230844;
        copyBtn = 2131230847;
        couponTxt = 2131230849;
        dayRankTxt = 2131230854;
        defaultRankTxt = 2131230856;
        delBtn = 2131230858;
        delTipsTxt = 2131230859;
        detailBtn = 2131230865;
        detailContainer = 2131230866;
        deviceListView = 2131230867;
        deviceNameTxt = 2131230868;
        diagram = 2131230869;
        // dialogBtn, the constant at 2131230870, is not assigned here. A line assigning it would
        // not compile, because it already has its value. Only the three blank dialog fields after
        // it are set, with 2131230871 to 2131230873.
        dialogBtnBg = 2131230871;
        dialogBtnTxt = 2131230872;
        dialogRemindBtn = 2131230873;
        douPlusCostTxt = 2131230875;
        douPlusPlayTxt = 2131230876;
        durationTimeTxt = 2131230877;
        dyIdTxt = 2131230878;
        effectiveOrderPriceTxt = 2131230880;
        effectiveOrderTxt = 2131230881;
        endTimeTxt = 2131230885;
        estimateCommissionTxt = 2131230890;
        estimateConsumeTxt = 2131230891;
        estimatePriceTxt = 2131230892;
        fansCountTxt = 2131230896;
        filterContainer = 2131230900;
        footerContainer = 2131230903;
        forwardCountTxt = 2131230905;
        goodContainer = 2131230910;
        goodImg = 2131230911;
        goodTab = 2131230912;
        goodTitleTxt = 2131230913;
        goodTxt = 2131230914;
        goodTypeContainer = 2131230915;
        goodTypeTxt = 2131230916;
        headerContainer = 2131230917;
        hotAnchorImg = 2131230924;
        hotAnchorTab = 2131230925;
        hotAnchorTxt = 2131230926;
        hotVideoImg = 2131230927;
        hotVideoTab = 2131230928;
        hotVideoTxt = 2131230929;
        iconImg = 2131230931;
        incomeTxt = 2131230936;
        inputImg = 2131230939;
        inputTxt = 2131230940;
        invalidOrderPriceTxt = 2131230942;
        invalidOrderTxt = 2131230943;
        inviteImg = 2131230945;
        listView = 2131230958;
        loadingView = 2131230964;
        loginBtn = 2131230965;
        manageBtn = 2131230966;
        messageContainer = 2131230973;
        momentBtn = 2131230976;
        moneyImg = 2131230977;
        monitorBtn = 2131230978;
        monitorImg = 2131230979;
        monitorStatusTxt = 2131230980;
        monitorTab = 2131230981;
        monitorTxt = 2131230982;
        monthRankTxt = 2131230983;
        moreBtn = 2131230985;
        msgTxt = 2131230987;
        multipleTxt = 2131230989;
        nameTxt = 2131230991;
        nicknameTxt = 2131230994;
        numberTxt = 2131231000;
        optionTxt = 2131231002;
        orderTxt = 2131231004;
        pageContainer = 2131231008;
        payTimeTxt = 2131231013;
        payTxt = 2131231014;
        periodTxt = 2131231016;
        phoneInputTxt = 2131231019;
        phoneTxt = 2131231020;
        picImg = 2131231021;
        pidTxt = 2131231022;
        playBtn = 2131231024;
        playCountPerHundredTxt = 2131231025;
        playCountTxt = 2131231026;
        popularityIcon = 2131231027;
        popularityTxt = 2131231028;
        priceTxt = 2131231031;
        privacyProtocolTxt = 2131231032;
        productChannelTxt = 2131231033;
        productImg = 2131231034;
        productStatusContainer = 2131231035;
        productStatusTxt = 2131231036;
        productTitleTxt = 2131231037;
        profileTxt = 2131231038;
        publishTimeTxt = 2131231043;
        pushRemindBtn = 2131231044;
        rankTxt = 2131231047;
        rankTxtContainer = 2131231048;
        ratioTxt = 2131231050;
        realNameTxt = 2131231051;
        refreshView = 2131231052;
        resetBtn = 2131231054;
        schemeBtn = 2131231064;
        schemeBtnTxt = 2131231065;
        secondContainer = 2131231082;
        sendBtn = 2131231085;
        sendValidBtn = 2131231086;
        serviceProtocolTxt = 2131231087;
        settingBtn = 2131231088;
        sexTxt = 2131231089;
        spinnerContainer = 2131231099;
        startTimeTxt = 2131231111;
        statusBarPlaceholder = 2131231112;
        statusIconImg = 2131231113;
        statusTxt = 2131231116;
        subscribeBtn = 2131231120;
        subscribeImg = 2131231121;
        subscribeTab = 2131231122;
        subscribeTxt = 2131231123;
        summaryBtn = 2131231124;
        switchBtn = 2131231126;
        // Six consecutive values for the tab fields, matching the block of six blank declarations.
        tab1 = 2131231127;
        tab2 = 2131231128;
        tab3 = 2131231129;
        tabLine1 = 2131231130;
        tabLine2 = 2131231131;
        tabLine3 = 2131231132;
        tableContainer = 2131231134;
        tiktokAccountBtn = 2131231144;
        tiktokAuthBtn = 2131231145;
        timeContainer = 2131231147;
        timeTxt = 2131231148;
        timeTxt1 = 2131231149;
        timeTxt2 = 2131231150;
        timeTxt3 = 2131231151;
        timeTxt4 = 2131231152;
        timeTxt5 = 2131231153;
        // tipTxt1 to tipTxt6 continue one above the constant tipTxt (2131231154). They stop at
        // 2131231160, just below tipsContainer at 2131231161.
        tipTxt1 = 2131231155;
        tipTxt2 = 2131231156;
        tipTxt3 = 2131231157;
        tipTxt4 = 2131231158;
        tipTxt5 = 2131231159;
        tipTxt6 = 2131231160;
        tipsContainer = 2131231161;
        tipsTxt = 2131231162;
        titleTxt = 2131231167;
        totalAweCountTxt = 2131231176;
        totalBtn = 2131231177;
        totalOrderPriceTxt = 2131231179;
        totalOrderTxt = 2131231180;
        typeContainer = 2131231194;
        typeTxt = 2131231195;
        unreadBg = 2131231197;
        unreadBtn = 2131231198;
        updateTimeTxt = 2131231200;
        userIdTxt = 2131231202;
        verifyInputTxt = 2131231205;
        versionTxt = 2131231206;
        videoBtn = 2131231207;
        videoTitleTxt = 2131231208;
        videoUrlTxt = 2131231209;
        viewHandler = 2131231210;
        viewPager = 2131231211;
        vipContainer = 2131231216;
        walletRemarkTxt = 2131231218;
        webView = 2131231219;
        wechatBtn = 2131231220;
        weekRankTxt = 2131231221;
        // Last assignment, with the highest value set in this block. The constants wrap and
        // wrap_content follow at 2131231226 and 2131231227, and yesterdayTab closes the run at
        // 2131231228.
        worksCountTxt = 2131231225;
    }
}
