/*
 * Page identifiers as strings, grouped by area: loan verification, installments, user center, home
 * and my account. The user-center and home entries are final constants, except
 * pageBrowLoanAuthBasic. The verification, installment and my-account entries are mutable static
 * fields. Values are lowercase snake case, and the installment entries reuse view_ values.
 */
package com.ixtatia.mall.app;

/**
 * <pre>
 *     desc   : 页面名称
 * </pre>
 */
public class PageNames {

    /* 申请分期项目*/
    public static String pageBrowLoanAuthInfo = "brow_loan_auth_info" ;          // 用户认证
    public static String pageBrowLoanAuthCredit = "brow_loan_auth_credit" ;       // 信用报告
    public static String pageBrowLoanAuthBasicPopupFace="brow_loan_auth_basic_popup_face";            // 认证

    public static String pageBrowLoanAuthBasicPopupIdcard = "brow_loan_auth_basic_popup_idcard";            // 认证拍摄身份证正面
    public static String pageBrowLoanAuthPopupLimits = "brow_loan_auth_popup_limits";                      // 额度弹框
    public static String pageBrowLoanAuthCreditContact = "brow_loan_auth_credit_contact";                 // 填写联系人信息
    public static String pageBrowLoanAuthCreditOperatorPwd = "brow_loan_auth_credit_operatorpwd" ;        // 运营商服务密码
    public static String pageBrowLoanAuthCreditOperatorTel="brow_loan_auth_credit_operator_tel";          // 填写运营商手机号
    public static String pageBrowLoanAuthBasicPopupLimits = "brow_loan_auth_basic_popup_limits";                      // 基础认证完成弹框
    /* 分期项目*/
    public static String pagePayment = "view_payment";                    //分期项目 发起分期
    /**
     * pagePayment, pagePaymentFail and pagePaymentSucc hold the same strings as
     * ViewNames.viewPayment, viewPaymentFail and viewPaymentSucc, so a page name and a view name
     * compare equal here.
     */
    public static String pagePaymentFail = "view_payment_fail";           //分期项目 分期失败
    public static String pagePaymentSucc = "view_payment_succ";           //分期项目 分期成功

    /* 用户中心*/
    // 添加银行卡
    public static final String pageAccountCardAdd="account_card_add";
    // 相机拍照计时
    public static final String pageAccountCardAddCameraVerify="account_card_add_camera_verify";
    // 绑卡电话输入
    public static final String pageAccountCardAddTel="account_card_add_tel";
    public static final String pageAccountRegister="account_register";//注册
    public static final String pageAccountLogin="account_login";//登录
    public static final String pageAccountRegisterVerify="account_register_verify";//注册验证码
    public static final String pageAccountRegisterPwd="account_register_pwd";//注册密码
    public static final String pageResetPwdUpdate="reset_pwd_update";//修改登陆密码
    public static final String pageResetPwd="reset_pwd";//修改登陆密码时的验证
    public static final String pageResetPwdSms="reset_pwd_sms";//修改登陆密码时发送短信验证码
    public static final String pageAccountAddr="account_addr";//地址管理
    public static final String pageAccountAddrEdit="account_addr_edit";   //地址管理 添加or编辑收获地址
    public static final String pageProductListDetailsOrder="product_list_details_order";
    public static final String pageAccountRegisterSucc="account_register_succ";//注册成功
    public static final String pageEmpty="";//空

    //首页
    public static final String pageHome="home";
    public static final String pageProductList="product_list";
    public static final String pageProductCart="product_cart";
    public static final String pageBrowLoan="brow_loan";
    /**
     * Not final, unlike the home entries above it, so it can be reassigned at runtime.
     */
    public static String pageBrowLoanAuthBasic="brow_loan_auth_basic";


    /* 我的 */
    public static String pageMyCenter = "mycenter";
    public static String pageMyCenterSetup = "mycenter_setup";
    public static String pageMyCenterAccount = "mycenter_account";
    public static String pageMyCenterOrder = "mycenter_order";
    public static String pageMyCenterOrderDetails ="mycenter_order_details";
    /**
     * Holds the same string as pageMyCenterOrderDetails, so a comparison against either matches
     * both.
     */
    public static String pageMyCenterOrderDetailsAlt ="mycenter_order_details";

}
