/*
 * View identifiers as strings, grouped by area: repayment, bank card and address, my account,
 * goods, user, home, verification, cash-out and repayment bills. Every field is a mutable public
 * static String, so code can reassign any of them at runtime. Values are lowercase snake case with
 * a view_ prefix. The payment entries share their strings with the matching entries in PageNames.
 */
package com.ixtatia.mall.app;

/**
 * <pre>
 *     desc   : 视图名称
 * </pre>
 */
public class ViewNames {

    /* 还款项目 */
    public static String viewBrowLoanRepayMode = "view_brow_loan_repay_mode";                // 选择还款方式
    /**
     * Each value is mostly view_ followed by the field name in snake case; the result views end in
     * _succ, _fail or _audit.
     */
    public static String viewBrowLoanRepayResultSucc = "view_brow_loan_repay_result_succ";   // 还款成功
    public static String viewBrowLoanRepayResultFail = "view_brow_loan_repay_result_fail";   // 还款失败
    public static String viewBrowLoanRepayResultAudit = "view_brow_loan_repay_result_audit";   // 正在确定还款结果

    /* 银行卡与地址 */
    // 添加银行卡
    public static String viewAccountCardAdd="view_account_card_add";
    // 银行卡列表
    public static String viewAccountCardAddClass="view_account_card_add_class";
    // 相机拍照计时
    public static String viewAccountCardAddCameraVerify="view_account_card_add_camera_verify";
    // 绑卡电话输入
    public static String viewAccountCardAddTel="view_account_card_add_tel";
    // 收获地址
    public static String viewAccountAddr="view_account_addr";
    // 编辑收货地址
    public static String viewAccountAddrEdit="view_account_addr_edit";

    /* 我的 */
    public static String viewMyCenterSetup = "view_mycenter_setup"; //  账户管理-登录密码
    /**
     * These entries carry no label, so the value is the only description of the view.
     */
    public static String viewMyCenterAccount = "view_mycenter_account";
    public static String viewMyCenterHelp = "view_mycenter_help";
    public static String viewMyCenterCashout = "view_mycenter_cashout";
    public static String viewPCredit = "view_pcredit"; // 个人信用报告
    public static String viewMyCenter = "view_mycenter";
    public static String viewMyCenterBill="view_mycenter_bill";
    public static String viewMyCenterBillRepay="view_mycenter_bill_repay";
    public static String viewMyCenterBillRepayDetailResult = "view_mycenter_bill_repay_detail_result"; //  还款结果
    public static String viewMyCenterAccountChgPwd = "view_mycenter_account_chgpwd"; //  账户管理-支付密码
    public static String viewMyCenterOrder = "view_mycenter_order"; // 订单管理
    public static String viewMyCenterOrderDetails = "view_mycenter_order_details"; // 订单详情

    /* 商品 */
    public static String viewProductList = "view_product_list"; // 商品列表
    public static String viewProductListDetails = "view_product_list_details"; //商品详情
    /**
     * Matches PageNames.pageProductListDetailsOrder with a view_ prefix added.
     */
    public static String viewProductListDetailsOrder = "view_product_list_details_order";
    public static String viewProductCart = "view_product_cart"; // 购物车

    /* 用户 */
    public static String viewAccountRegister="view_account_register";//注册输入手机号
    /**
     * viewPayment, viewPaymentSucc and viewPaymentFail equal the PageNames payment entries, so
     * those page and view names cannot be told apart by value.
     */
    public static String viewPayment = "view_payment";                          // 分期项目
    public static String viewPaymentFull = "view_payment_full";                 // 查看全部
    public static String viewPaymentDetail = "view_payment_detail";             // 分期详情
    public static String viewPaymentAudit = "view_payment_audit";               // 审核中
    public static String viewPaymentSucc = "view_payment_succ";                 // 已经分期
    public static String viewPaymentFail = "view_payment_fail";                 // 分期失败
    public static String viewPaymentInsure = "view_payment_insure";             // 查看权益
    public static String viewAccountRegisterVerify="view_account_register_verify";//注册验证短信
    public static String viewAccountRegisterPwd="view_account_register_pwd";//注册设置密码
    public static String viewAccountRegisterSucc="view_account_register_succ";//注册成功
    public static String viewAccountLogin="view_account_login";//登录

    //首页
    public static String viewHome="view_home";//首页
    public static String viewHomePopup="view_home_popup";//首页弹窗

    public static String viewBrowLoan = "view_brow_loan";

    // 认证
    public static String viewBrowLoanAuthBasic="view_brow_loan_auth_basic";  // 基础认证
    public static String viewBrowLoanAuthBasicFacePopup="view_brow_loan_auth_basic_face_popup";
    public static String viewBrowLoanAuthBasicIdcardPopup="view_brow_loan_auth_basic_idcard_popup";
    public static String viewBrowLoanAuthInfo = "view_brow_loan_auth_info";         // 用户认证
    public static String viewBrowLoanAuthBasicPopupLimits = "view_brow_loan_auth_basic_popup_limits"; //额度弹框
    public static String viewBrowLoanAuthCredit="view_brow_loan_auth_credit"; // 信用报告问卷
    public static String viewBrowLoanAuthCreditContact="view_brow_loan_auth_credit_contact"; // 填写联系人信息
    public static String viewBrowLoanAuthCreditOperatorPwd = "view_brow_loan_auth_credit_operatorpwd" ; // 运营商服务密码
    public static String viewBrowLoanAuthCreditOperatorTel="view_brow_loan_auth_credit_operator_tel"; // 填写运营商手机号

    // 提现
    public static String viewBrowLoanCashout = "view_brow_loan_cashout";  // 提现项目
    public static String viewBrowLoanCashoutPopupInsure = "view_brow_loan_cashout_popup_insure";  // 保险确认
    public static String viewBrowLoanCashoutPopupCard = "view_brow_loan_cashout_popup_card";  // 选择银行卡
    public static String viewBrowLoanCashoutPopupCardAdd = "view_brow_loan_cashout_popup_card_add";  // 添加提现银行卡
    /**
     * The value ends in "_aduit", not in the field name's spelling, so compare against this
     * constant rather than a retyped string.
     */
    public static String viewBrowLoanCashoutResultAudit = "view_brow_loan_cashout_result_aduit";  // 提现审核中
    public static String viewBrowLoanCashoutResultSucc = "view_brow_loan_cashout_result_succ";  // 提现成功
    public static String viewBrowLoanCashoutResultFail = "view_brow_loan_cashout_result_fail";  // 提现失败

    // 还款
    public static String viewBrowLoanRepay = "view_brow_loan_repay";  // 还款项目
    public static String viewBrowLoanRepayBill = "view_brow_loan_repay_bill";  // 账单

}
