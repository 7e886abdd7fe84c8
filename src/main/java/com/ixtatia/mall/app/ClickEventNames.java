/*
 * Names the app's click events as strings, grouped by area: user verification, installments, home,
 * my account, orders and goods. All but customTopBanner and customMidBanner are non-final public
 * static fields, so any code can reassign one and every later reader sees the new value. Values
 * are mostly lowercase snake case with a click_ prefix. clickLogoff has no underscore, one value
 * keeps an uppercase letter, and the two banner constants use custom_. clickTime ("click_time_")
 * and clickTimeStamp ("click_time") differ only by a trailing underscore.
 */
package com.ixtatia.mall.app;

/**
 * <pre>
 *     desc   : 点击事件
 * </pre>
 */
public class ClickEventNames {

    /* 用户认证 */

    // 身份证背面识别
    public static String clickIdBack = "click_idback";

    // 重新识别
    public static String clickRestart = "click_restart";

    // 姓名（下一步）
    public static String clickName = "click_name";

    // 身份证号码（下一步)
    public static String clickIdCard = "click_idcard";

    // 查看地址
    public static String clickAddr = "click_addr";

    // 户口所在地（下一步）
    public static String clickLor = "click_lor";

    // 最高学历
    public static String clickEducation = "click_education";

    // 婚姻状况
    public static String clickMarriage = "click_marriage";

    // 行业类型
    public static String clickIndustry = "click_industry";

    // 申请权限
    public static String clickPower = "click_power";

    // 填写联系人信息
    public static String clickContact = "click_contact";

    // 运营商认证
    public static String clickOperators = "click_operators";

    // 姓名1
    public static String clickName1 = "click_name1";

    // 手机号1
    public static String clickTel1 = "click_tel1";

    // 姓名2
    public static String clickName2 = "click_name2";

    // 手机号2
    public static String clickTel2 = "click_tel2";

    // 认证手机号
    public static String clickTel = "click_tel";

    // 运营商服务密码
    public static String clickSpwd = "click_spwd";

    // 手机呼入短信验证码
    public static String clickOtel = "click_otel";

    // 获取验证码
    public static String clickCode = "click_code";

    /* 分期 */

    // 申请金额是多少元
    public static String clickAmount = "click_amount";

    // 分期金额是多少元
    public static String clickTime = "click_time_";

    // 立即分期
    public static String clickInstallment = "click_installment";

    // 借款用途以及分期金额与期限
    public static String clickPurpose = "click_purpose";

    // 提交分期
    public static String clickOptCard = "click_optcard";

    // 分期点击提交
    public static String clickSubmit = "click_submit";

    /**
     * Unlike its neighbours it has no label; the value "click_input" alone identifies it.
     */
    public static String clickInput = "click_input";

    // 保单协议
    public static String clickProtocol = "click_protocol";

    // 放弃分期
    public static String clickGiveUp = "click_giveup";

    // 立即提现
    public static String clickAddCard = "click_addcard";

    // 绑卡
    public static String clickBankCard = "click_bankcard";

    // 选择支行
    public static String clickBankAddr = "click_bankaddr";

    //  立即提现
    public static String clickGet = "click_get";

    // 账单
    public static String clickBill = "click_bill";

    //微信支付
    public static String clickWechatPay = "click_wechatpay";

    //支付宝支付
    public static String clickAlipay = "click_Alipay";

    // 银行卡列表
    public static String clickBankList = "click_banklist";

    // 立即拍摄
    public static String clickCamera="click_camera";

    // 编辑
    public static String clickEdit = "click_edit";

    // 提交
    public static String clickConfirm = "click_confirm";

    // 关闭
    public static String clickClose = "click_close";

    // 默认地址
    public static String clickDefault = "click_default";

    // 添加
    public static String clickAdd = "click_add";

    // 所在地区
    public static String clickArea = "click_area";

    // 详细地址
    public static String clickDetails = "click_details";

    // 邮编
    public static String clickPostcode = "click_postcode";

    //  切换账号
    public static String clickSwitch = "click_switch";

    // 保存
    public static String clickSave = "click_save";

    //  头像
    public static String clickHead = "click_head";

    //  设置
    public static String clickSetup = "click_setup";

    // 待支付
    public static String clickNonPayment = "click_nonpayment";

    // 待发货
    public static String clickUnsent = "click_unsent";

    //  待收货
    public static String clickNotReceive = "click_notreceive";

    //  返回
    public static String clickBack = "click_back";

    // 变更地址
    public static String clickChgAddr = "click_chgaddr";

    //  立即推荐
    public static String clickRecomd = "click_recomd";

    // 确定支付
    public static String clickPayOrder = "click_payorder";

    //  在线申请
    public static String clickDetailItem = "click_detail_";

    // 查看限额
    public static String clickLimit = "click_limit";

    // 查看全部
    public static String clickFull = "click_full";

    // 详情
    public static String clickInsurance = "click_insurance";

    // 协议同意点击
    public static String clickAgree = "click_agree";


    /* 首页 */

    // 进度查询
    public static String clickState = "click_state";

    // 刷新订单
    public static String clickPayAgain = "click_payagagin";

    // 点击跳转协议
    public static String clickUserAgreement = "click_useragreement";

    // 广告条(轮播图)
    public static final String customTopBanner = "custom_topbanner_";

    // 顶部应用
    public static final String customMidBanner = "custom_midbanner_";

    // 下一步
    public static String clickNext = "click_next";

    // 焦点
    public static String clickFocus = "click_focus";

    // 服务协议
    public static String clickService = "click_service";

    // 重新获取验证码
    public static String clickAgain = "click_again";

    // 显示密码
    public static String clickShowPwd = "click_showpwd";

    // 信用认证-注册协议
    public static String clickProtocol1 = "click_protocol1";

    // 信用认证-授权协议
    public static String clickProtocol2 = "click_protocol2";

    // 信用认证-继续浏览
    public static String clickContinue = "click_continue";

    // 信用认证-授权认证
    public static String clickAuth = "click_auth";

    // 忘记密码
    public static String clickFindPwd = "click_findpwd";

    // 广告条(轮播图)
    public static String clickTopBanner = "click_topbanner_";

    // 顶部应用
    public static String clickItems = "click_items_";

    //  顶部应用
    public static String clickMidBanner = "click_midbanner_";

    //  顶部广告轮播图
    public static String clickTopBannerView = "click_topbanner_view";

    // 精品服饰:banner
    public static String clickHotBanner = "click_hotbanner_";

    // 精品服饰
    public static String clickHot = "click_hot";

    //精品服饰:products
    public static String clickHot02 = "click_hot02_";

    //推荐商品
    public static String clickRecomdItem = "click_recomd_";

    //弹框
    public static String clickPopBanner = "click_popbanner";

    //立即提升额度
    public static String clickUpcredit = "click_upcredit";

    //  提现
    public static String clickCashout = "click_cashout";

    //  我的
    public static String clickMyCenter = "click_mycenter";

    //  完成人脸识别
    public static String clickFace = "click_face";

    // 拍摄身份证正面
    public static String clickIdFront = "click_idfront";


    /* 我的 */

    // 查看账单
    public static String clickOrder = "click_order";

    // 立即还款
    public static String clickCard = "click_card";

    // 帮助
    public static String clickHelp = "click_help";

    // 查看隐私与安全
    public static String clickPrivacy = "click_privacy";

    // 关于我们
    public static String clickUs = "click_us";

    // 退出登录
    public static String clickLogoff = "clicklogoff";

    // 修改密码
    public static String clickChgPwsd = "click_chgpwsd";

    //  个人信息
    public static String clickId = "click_id";

    //  绑定淘宝
    public static String clickTaobao = "click_taobao";

    //  立即还款
    public static String clickRepay = "click_repay_";

    //  查看还款历史
    public static String clickHistory = "click_history";

    //  选择还款方式
    public static String clickPick = "click_pick";

    //  查看全部订单
    public static String clickAll = "click_all";

    //  订单详情
    public static String clickDetail = "click_detail";

    //修改登录密码 - 旧密码
    public static String clickOPwd = "click_opwd";

    // 修改登录密码 - 新密码
    public static String clickNPwd = "click_npwd";


    /* 订单 */

    // 待发货
    public static String clickShipping = "click_shipping";

    // 删除订单
    public static String clickDelete = "click_delete";

    // 去支付
    public static String clickPay = "click_pay";

    // 确认收货
    public static String clickReceive = "click_receive";

    // 时间选项
    public static String clickTimeStamp = "click_time";


    /* 商品 */

    // 商品...
    public static String clickProduct = "click_product_";

    // 拍照
    public static String clickPhoto = "click_photo";

    // 加入购物车
    public static String clickCart = "click_cart";

    // 立即购买
    public static String clickBuy = "click_buy";

    // 下单
    public static String clickAddress = "click_address";

}
