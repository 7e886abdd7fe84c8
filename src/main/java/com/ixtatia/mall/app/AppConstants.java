/*
 * Holds shared constants: numeric type, stage, step, mode and size codes, server codes kept as
 * strings, Intent and Bundle extra keys, and action strings. Several names share one value. For
 * example statusOne, statusOneB and statusOneC are all "1", and extraOrderId and keyOrderId are
 * both "order_id". Code using either name of such a pair therefore reads and writes the same
 * entry.
 */
package com.ixtatia.mall.app;

/**
 * <pre>
 *     desc   : 常量放这
 * </pre>
 */
public class AppConstants {

    /**
     * These codes are int, while the kind and status codes below are String. Compare each with a
     * value of the same type, since equals between "1" and the Integer 1 is false.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    public static final int typeNine = 9;

    public static final String kindOne = "1";
    public static final String kindTwo = "2";
    public static final String kindThree = "3";

    public static final int levelOne = 1;
    public static final int levelTwo = 2;

    public static final int stageOne = 1;
    public static final int stageTwo = 2;
    public static final int stageThree = 3;

    public static final int stepOne = 1;
    public static final int stepTwo = 2;
    public static final int stepThree = 3;
    public static final int stepFour = 4;
    public static final int stepFive = 5;
    public static final int stepSix = 6;
    public static final int stepSeven = 7;
    public static final int stepEight = 8;
    public static final int stepNine = 9;

    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 3;
    public static final int modeFour = 4;

    public static final int flagOne = 1;
    public static final String channelSeven = "7";
    public static final int flagTwo = 2;
    public static final String versionOne = "1";
    public static final String tagTurnMain = "TAG_TURN_MAIN";

    public static final String channelJxl = "jxl";
    public static final String channelBqs = "bqs";
    public static final String statusOne = "1";
    public static final String statusOneB = "1";
    public static final String statusTwo = "2";
    public static final String statusOneC = "1";
    public static final String statusZero = "0";

    /**
     * An extra is found only when sender and receiver use the same key. A missing key gives null
     * from Intent.getStringExtra.
     */
    public static final String extraOrderId = "order_id"; //条转额外参数
    public static final String keyOrderId = "order_id"; // bundle 传参数
    public static final String extraSmsCode = "sms_code"; //条转额外参数
    public static final String extraPageId = "page_Id"; // bundle 传参数
    public static final String actionSubmitCaptcha = "SUBMIT_CAPTCHA"; // 提交验证码
    public static final String actionSubmitQueryPwd = "SUBMIT_QUERY_PWD"; // 提交查询密码
    public static final String actionResetLogin = "RESET_LOGIN"; // 重新登录
    /**
     * The codes are Strings, so compare them with equals; == only tests whether both refer to the
     * same object.
     */
    public static final String codeSuccess = "200";
    public static final String codeSixHundred = "600"; //未登录
    public static final String servicePhoneFormatted = "400-555-0100"; //客服热线号码
    public static final String servicePhone = "4005550100"; //客服热线号码
    public static final String codeFiveZeroZeroSeven = "5007";

    public static final String extraActivityTitle = "activity_title";
    public static final String extraIsFromSplash = "is_from_splash";
    public static final String extraType = "type"; // 界面类型
    public static final String extraNoTitle = "no_title";
    public static final String extraWebviewUrl = "webview_url"; // 页面地址
    public static final String codeOneZeroZeroFour = "1004"; // 余额不足
    public static final String codeOneZeroZeroFive = "1005"; // 价格改变
    public static final String codeOneOneZeroZero = "1100"; // 套餐型号和颜色不对应

    public static final int requestCode666 = 666;

    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static final int sizeTen = 10;
    public static final int sizeThree = 3;
    public static final int sizeEleven = 11;

    public static final int valueOne = 1;

    public static final int valueFour = 4;
    public static final int valueFive = 5;
    public static final int valueSix = 6;
    public static final int valueSeven = 7;
    public static final int valueEight = 8;
}
