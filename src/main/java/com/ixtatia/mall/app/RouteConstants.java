/*
 * Screen routes as path strings of the form /group/Name, grouped under usercenter, cart, main,
 * order and address. A caller and the screen it targets must use the identical string, because a
 * single differing character gives a different route. All values are final constants.
 */
package com.ixtatia.mall.app;

/**
 * <pre>
 *     desc   : 路由相关常量放这
 * </pre>
 */
public class RouteConstants {

    // 我的
    public static final String routeAccountManagement = "/usercenter/AccountManagementActivity"; // 账户管理
    /**
     * Goods sort and cart both sit in the /cart group.
     */
    public static final String routeGoodsSort = "/cart/GoodsSortActivity"; // 商品分类
    public static final String routeCart = "/cart/CartActivity"; // 购物车
    public static final String routeTaobaoAuth = "/usercenter/TaobaoAuthActivity"; // 淘宝账号验证
    public static final String routeNavigation = "/main/NavigationActivity"; // 引导页
    public static final String routeConfirmBank = "/usercenter/ConfirmBankActivity";    // 确认银行卡

    // 登录注册
    public static final String routeCheckLogin = "/usercenter/CheckLoginActivity"; // 检测登录
    public static final String routeMain = "/main/MainActivity"; // 首页
    public static final String routeSms = "/usercenter/SmsActivity"; // 忘记密码发送短信
    public static final String routeResetPwdSms = "/usercenter/ResetPwdSmsActivity"; // 修改密码时发送短信验证码
    public static final String routeRegist = "/usercenter/RegistActivity"; // 注册
    public static final String routeRegistSuccess = "/usercenter/RegistSuccessActivity"; // 注册成功
    public static final String routeLogin = "/usercenter/LoginActivity"; // 登录
    public static final String routeUserLoadH5 = "/usercenter/UserLoadH5Activity";


    /**
     * In this block each label comment sits below the constant it describes, not above it.
     */
    public static final String routeBindCardStep1 = "/usercenter/BindCardStep1Activity";
    //    绑卡第1步
    public static final String routeBindCardStep2 = "/usercenter/BindCardStep2Activity";
    //    绑卡第2步
    public static final String routeBankManager = "/usercenter/BankManagerActivity";
    //    银行卡管理
    public static final String routeBankDetail = "/usercenter/BankDetailActivity";
    //    银行卡详情
    public static final String routeBankSort = "/usercenter/BankSortActivity";
    //    分类列表
    public static final String routeCompleteAuth = "/usercenter/CompleteAuthActivity";
    //    完成认证
    public static final String routeAuthentication = "/usercenter/AuthenticationActivity";
    //    用户认证
    public static final String routeUrgentLinkman = "/usercenter/UrgentLinkmanActivity";
    //    紧急联系人
    public static final String routePhoneOperator = "/usercenter/PhoneOperatorActivity";
    //    电话运营商
    public static final String routeSmsOperator = "/usercenter/SmsOperatorActivity";
    //    短信运营商
    public static final String routeTestSkip = "/main/TestSkipActivity"; //引导页中测试页面跳转

    public static final String routeOrder = "/order/OrderActivity"; //付款成功 查看订单
    public static final String routeOrderDetails = "/order/OrderDetailsActivity"; //订单详情

    /**
     * Lives in the /usercenter group, not /order like the two routes above it.
     */
    public static final String routeSubmitOrder = "/usercenter/SubmitOrderActivity"; //订单确认

    //地址
    public static final String routeSelectAddress = "/address/SelectAddress";
    /**
     * The address routes drop the Activity suffix the other routes carry.
     */
    public static final String routeEditOrAddAddress = "/address/EditOrAddAddress";

    public static final String routeSetting = "/usercenter/SettingActivity"; //设置

    public static final String routeResetPwd = "/usercenter/ResetPwdActivity"; //修改密码
}
