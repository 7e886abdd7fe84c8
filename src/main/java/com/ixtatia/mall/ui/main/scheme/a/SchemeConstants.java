/*
 * Holds the string constants shared by the scheme handling code: flag keys, page path names, the
 * expected URI scheme and host, slash-prefixed path values and extra keys. SchemeRouter checks
 * incoming URIs against SCHEME and HOST, and SchemeDispatcher reads the route path extra under
 * ROUTE_PATH_KEY. The class has no methods and no state beyond these fields.
 */
package com.ixtatia.mall.ui.main.scheme.a;

/**
 * 统一配置通信的常量key
 */
public class SchemeConstants {


    public static final String NEED_LOGIN = "need_xiaoniu_login";
    public static final String NEED_LX_LOGIN = "need_lx_login";
    public static final String NEED_TOKEN = "need_token";
    public static final String WX_DEVELOP_ID = "wx_develop_id";
    public static final String WX_ACCOUNT_ID = "wx_account_id";

    // 路由path对照配置
    public static final String PATH_LOGIN = "login";
    /**
     * These page names carry no leading slash, unlike the PATH_ values further down.
     */
    public static final String PATH_HOME = "home";
    public static final String PATH_BUY_PRODUCT = "buy_product";
    public static final String PATH_TOPIC_DETAIL = "topic_detail";
    public static final String PATH_CIRCLE_MSG = "circlemsg";
    public static final String PATH_KEFU_HOST = "kefu";
    public static final String PATH_REWARD_DETAIL = "reward_detail";
    public static final String PATH_HONGBAO = "hongbao";
    public static final String PATH_COIN = "coin";

    /**
     * SCHEME and HOST are not final, so they can be reassigned at runtime.
     * SchemeRouter.isSchemeValid compares against whatever values they hold at that moment.
     */
    public static String SCHEME = "fenqitao";
    public static String HOST = "www.shop.example";
    /**
     * This is the name of the Intent extra from which SchemeDispatcher.dispatchRoutePath takes the
     * ARouter route.
     */
    public static final String ROUTE_PATH_KEY = "route_path";

    /**
     * These path values begin with a slash, matching the form Uri.getPath returns.
     */
    public static final String PATH_JUMP = "/jump";
    public static final String PATH_NATIVE = "/native";
    public static final String PATH_NATIVE_NEW = "/native_new";

    public static final String PATH_KEFU = "/kefu";
    public static final String PATH_SHARE = "/share";
    public static final String PATH_CLOSE = "/close";
    public static final String PATH_WX_GUANZHU = "/wx_guanzhu";
    public static final String PATH_IS_INSTALL = "/isInstall";

    /**
     * These are the extra key names.
     */
    public static final String EXTRA_TARGET = "target";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_QQ = "qq";
    public static final String EXTRA_PHONE = "phone";

    public static final String EXTRA_CALLBACK = "callback";
    public static final String EXTRA_SPECIAL_TITLE = "special_title";
    public static final String EXTRA_CAN_GO_BACK = "can_go_back";
    public static final String EXTRA_RIGHT_BTN_TITLE = "right_btn_title";

    public static final String EXTRA_IMG = "img";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_SHARE_URL = "share_url";

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_A_NAME = "a_name";

}
