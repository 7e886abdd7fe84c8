/*
 * Stand-in for the mall's server, part 2: the endpoints of UserApiService, LoanApiService, GoodsService,
 * AuthenticationApiService, OperatorService (+ the 聚信立 reset), FinanceApiService and BigDataApiService,
 * and the rules behind them. Paths are those the app's Retrofit interfaces declare.
 */
package mallserver;

import static mallserver.MallServer.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mallserver.MallServer.Address;
import mallserver.MallServer.BankSms;
import mallserver.MallServer.Card;
import mallserver.MallServer.CartLine;
import mallserver.MallServer.Goods;
import mallserver.MallServer.Order;
import mallserver.MallServer.Req;
import mallserver.MallServer.User;

final class Endpoints {

    interface Handler {
        Object run(Req r);
    }

    /** A refused request: the reply's code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("400", message);
    }

    private static final String PHONE = "1\\d{10}";
    private static final String MD5 = "[0-9a-f]{32}";
    private static final Map<Integer, String> ORDER_STATUS = Map.of(1, "待付款", 22, "待审核", 51, "待发货",
            61, "待收货", 71, "已完成", 91, "已取消");

    private final MallServer m;

    Endpoints(MallServer m) {
        this.m = m;
    }

    void register(Map<String, Handler> routes) {
        // ---- UserApiService: accounts ----
        routes.put("GET /api/user/check-phone", r -> map("result", m.users.containsKey(r.s("phoneNum"))));
        routes.put("POST /api/user/sms-code", r -> {
            if (!r.s("phoneNum").matches(PHONE)) throw fail("手机号格式不正确");
            m.sendCode(r.s("phoneNum"));
            return null;
        });
        routes.put("POST /api/user/sms-code/check", r -> {
            if (!m.checkCode(r.s("phoneNum"), r.s("msgCode"), false)) throw fail("验证码错误或已失效");
            User u = m.users.get(r.s("phoneNum"));
            if (u != null) u.smsChecked = true; // the next login may come from a new device
            return null;
        });
        routes.put("POST /api/user/register", r -> {
            String phone = r.s("phoneNum");
            if (!phone.matches(PHONE)) throw fail("手机号格式不正确");
            if (m.users.containsKey(phone)) throw fail("该手机号已注册");
            if (!r.s("password").matches(MD5)) throw fail("密码格式不正确");
            if (!m.checkCode(phone, r.s("msgCode"), true)) throw fail("验证码错误或已失效");
            m.newUser(phone, r.s("password")).device = r.s("blackBox");
            return null;
        });
        routes.put("POST /api/user/login", r -> {
            User u = m.users.get(r.s("phoneNum"));
            if (u == null) throw fail("该手机号未注册");
            if (!u.password.equals(r.s("password"))) throw fail("手机号或密码错误");
            // Another device than the account's last one (blackBox) signs in after an SMS check only.
            String device = r.s("blackBox"), last = u.device == null ? "" : u.device;
            if (!device.isEmpty() && !last.isEmpty() && !device.equals(last) && !u.smsChecked) {
                return map("loginExceptionState", 1);
            }
            if (!device.isEmpty()) u.device = device;
            u.smsChecked = false;
            m.signIn(u);
            return map("loginExceptionState", 0, "token", u.token, "customerId", u.customerId, "phoneNum", u.phone);
        });
        Handler setPassword = r -> {
            User u = m.users.get(r.s("phoneNum"));
            if (u == null) throw fail("该手机号未注册");
            if (!r.s("password").matches(MD5)) throw fail("密码格式不正确");
            if (!m.checkCode(u.phone, r.s("msgCode"), true)) throw fail("验证码错误或已失效");
            u.password = r.s("password");
            return null;
        };
        routes.put("POST /api/user/find-password", setPassword);
        routes.put("POST /api/user/reset-password", setPassword);
        routes.put("POST /api/user/logout", r -> {
            if (r.user != null) {
                m.tokens.remove(r.user.token);
                r.user.token = null;
            }
            return null;
        });
        routes.put("GET /api/user/popup", this::popups);
        routes.put("GET /api/user/config", r -> {
            Map<String, Object> config = new LinkedHashMap<>();
            m.data.getAsJsonObject("appConfig").entrySet().forEach(e -> config.put(e.getKey(), m.abs(e.getValue().getAsString())));
            return config;
        });
        routes.put("GET /api/user/info", r -> {
            User u = r.user();
            return map("name", u.name, "idCardNo", u.idCardNo, "phoneNum", u.phone);
        });
        routes.put("GET /api/user/auth-progress", r -> authProgress(r.user()));
        routes.put("GET /api/user/personal-info", r -> personalInfo(r.user()));

        // ---- UserApiService: cart and order ----
        routes.put("GET /api/user/cart/count", r -> r.user().cart.values().stream().mapToInt(l -> l.quantity).sum());
        routes.put("GET /api/user/cart/page", r -> {
            List<Object> lines = new ArrayList<>();
            for (CartLine l : r.user().cart.values()) lines.add(cartLine(l));
            return page(lines, Math.max(1, r.i("pageIndex")), r.i("pageSize"), "pageIndex", "totalPages", "rows");
        });
        routes.put("GET /api/user/cart/list", r -> {
            List<Object> lines = new ArrayList<>();
            for (CartLine l : r.user().cart.values()) lines.add(cartLine(l));
            return lines;
        });
        routes.put("POST /api/user/cart/change", r -> {
            User u = r.user();
            if (r.i("operateType") == 0) {
                List<String> numbers = Arrays.asList(r.s("goodsNumbers").split(","));
                if (!u.cart.values().removeIf(l -> numbers.contains(l.goodsNumber))) throw fail("购物车中没有该商品");
                return null;
            }
            CartLine line = u.cart.get(r.s("goodsNumbers") + "|" + r.s("goodsPurchaseInfo"));
            if (line == null) throw fail("购物车中没有该商品");
            int qty = r.i("resourceId");
            if (qty < 1 || qty > 99) throw fail("数量须在1到99之间");
            if (qty > m.goods.get(line.goodsNumber).stock) throw fail("库存不足");
            line.quantity = qty;
            return null;
        });
        routes.put("GET /api/user/cart/recommend", r -> {
            List<Object> list = new ArrayList<>();
            for (Goods g : m.goods.values()) {
                boolean inCart = r.user != null && r.user.cart.values().stream().anyMatch(l -> l.goodsNumber.equals(g.number));
                if (g.state == 1 && g.stock > 0 && !inCart && list.size() < 6) list.add(goodsItem(g));
            }
            return list;
        });
        routes.put("POST /api/user/order/submit", this::submitOrder);

        // ---- LoanApiService and GoodsService ----
        routes.put("GET /api/loan/banner/all", r -> banners(r.i("bannerType"), 0));
        routes.put("GET /api/loan/banner/bottom", r -> banners(r.i("bannerType"), r.i("displayPosition")));
        routes.put("GET /api/loan/auth-progress", r -> credit(r.user()));
        routes.put("GET /api/loan/notice/newest", r -> {
            List<Object> rows = new ArrayList<>();
            m.data.getAsJsonArray("notices").forEach(rows::add);
            if (r.user != null) rows.addAll(r.user.messages);
            rows.sort((a, b) -> createTime(b).compareTo(createTime(a)));
            return map("rows", rows);
        });
        routes.put("GET /api/loan/goods/categories", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement c : m.data.getAsJsonArray("categories")) {
                list.add(map("categoryNumber", str(c, "categoryNumber"), "categoryName", str(c, "categoryName")));
            }
            return list;
        });
        routes.put("GET /api/loan/goods/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Goods g : m.goods.values()) {
                if (g.state == 1 && g.categoryNumber.equals(r.s("categoryNumber"))) rows.add(goodsItem(g));
            }
            return page(rows, Math.max(1, r.i("pageIndex")), r.i("pageSize"), "pageIndex", "totalPages", "rows");
        });
        routes.put("GET /gateway/goods/not-auth/goods-category-list", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement c : m.data.getAsJsonArray("categories")) {
                list.add(map("categoryNumber", str(c, "categoryNumber"), "categoryName", str(c, "categoryName"),
                        "categoryIconUrl", m.abs(str(c, "categoryIconUrl"))));
            }
            return list;
        });
        routes.put("GET /gateway/goods/not-auth/home-goods-list", r -> {
            List<Object> sections = new ArrayList<>();
            for (JsonElement e : m.data.getAsJsonArray("home")) {
                JsonObject s = e.getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (JsonElement n : s.getAsJsonArray("goods")) {
                    Goods g = m.goods.get(n.getAsString());
                    if (g.state == 1) items.add(goodsItem(g));
                }
                sections.add(map("showType", s.get("showType").getAsInt(), "backgroundUrl", m.abs(str(s, "backgroundUrl")),
                        "categoryNumber", m.abs(str(s, "categoryNumber")), "goods", items));
            }
            return sections;
        });

        // ---- AuthenticationApiService ----
        routes.put("POST /api/auth/personal-info/complete", r -> savePersonal(r, true));
        routes.put("POST /api/auth/personal-info/update", r -> savePersonal(r, false));
        routes.put("GET /api/auth/progress", r -> authProgress(r.user()));
        routes.put("GET /api/auth/personal-info", r -> personalInfo(r.user()));
        routes.put("GET /api/auth/popup", this::popups);
        routes.put("POST /api/auth/submit", r -> {
            User u = r.user();
            if (r.i("authType") != 3) throw fail("不支持的认证类型");
            if (!u.operatorStarted) throw fail("请先提交运营商服务密码");
            String picture = u.operatorPicture == null ? "" : u.operatorPicture; // typed before the SMS code
            if (u.operatorSms == null || !(picture + u.operatorSms).equals(r.s("task"))) throw fail("短信验证码错误");
            u.operatorSms = u.operatorPicture = null;
            u.statuses.put(6, 1);
            return null;
        });
        routes.put("GET /api/auth/operator-token", r -> {
            User u = r.user();
            if (u.operatorToken == null) u.operatorToken = "op" + m.nextId() + Long.toHexString(m.random.nextLong());
            return map("token", u.operatorToken, "website", m.config.get("operatorWebsite").getAsString());
        });
        routes.put("GET /api/auth/vocations", r -> m.data.getAsJsonArray("vocations"));
        routes.put("GET /api/auth/identity/route", r -> map("faceAuthType", m.config.get("faceAuthType").getAsString()));
        routes.put("POST /api/auth/identity/face", r -> {
            User u = r.user();
            u.faceUrl = image(r);
            u.statuses.put(1, 1);
            return map("imageUrl", u.faceUrl);
        });
        routes.put("POST /api/auth/identity/id-front", r -> {
            User u = r.user();
            u.frontUrl = image(r);
            // The name and ID number come from the server's "ocr" config. They are the same for
            // every upload, whatever the image shows, whereas a real ID-card OCR service reads
            // them off the uploaded picture.
            JsonObject ocr = m.config.getAsJsonObject("ocr"); // what the OCR engine reads off the card
            u.ocrName = ocr.get("name").getAsString();
            u.ocrIdNumber = ocr.get("idNumber").getAsString();
            u.statuses.put(2, 1);
            return map("name", u.ocrName, "idNumber", u.ocrIdNumber);
        });
        routes.put("POST /api/auth/identity/id-back", r -> {
            User u = r.user();
            if (u.frontUrl == null) throw fail("请先上传身份证正面");
            u.backUrl = image(r);
            u.statuses.put(3, 1);
            return map("name", u.ocrName, "idNumber", u.ocrIdNumber);
        });
        routes.put("POST /api/auth/identity/verify", r -> {
            User u = r.user();
            String name = r.s("name"), id = r.s("idNumber").toUpperCase();
            if (name.isEmpty() || !validIdNumber(id)) throw fail("请填写正确的姓名和身份证号");
            for (User other : m.users.values()) {
                if (other != u && id.equals(other.idCardNo)) throw fail("该身份证已被其他账户认证");
            }
            u.name = name;
            u.idCardNo = id;
            u.identityVerified = true;
            return null;
        });
        routes.put("POST /api/auth/identity/next", r -> {
            User u = r.user();
            for (int type = 1; type <= 3; type++) {
                if (u.statuses.getOrDefault(type, 0) != 1) throw fail("请先完成人脸识别和身份证上传");
            }
            if (!u.identityVerified) throw fail("请先核验姓名和身份证号");
            u.identityDone = true;
            return null;
        });
        routes.put("POST /api/auth/linkman", r -> {
            User u = r.user();
            String p1 = r.s("relativePhone").replaceAll("[\\s-]", ""), p2 = r.s("otherPhone").replaceAll("[\\s-]", "");
            if (r.s("relativeName").isEmpty() || r.s("otherName").isEmpty()
                    || r.s("relativeRelation").isEmpty() || r.s("otherRelation").isEmpty()) throw fail("请填写完整的联系人信息");
            if (!p1.matches(PHONE) || !p2.matches(PHONE)) throw fail("联系人手机号格式不正确");
            if (p1.equals(p2) || p1.equals(u.phone) || p2.equals(u.phone)) throw fail("联系人手机号不能重复或为本人手机号");
            u.linkmen = r.body;
            u.statuses.put(4, 1);
            return null;
        });
        routes.put("POST /api/auth/task", r -> {
            User u = r.user();
            if (r.s("taskType").isEmpty()) throw fail("任务类型为空");
            u.tasks.put(r.s("taskType"), r.s("taskValue"));
            return null;
        });

        // ---- OperatorService and the 聚信立 reset ----
        routes.put("POST /api/operator/service-password", r -> {
            User u = r.user();
            if (!u.phone.equals(r.s("phoneNum"))) throw fail("请使用注册手机号进行运营商认证");
            String password = r.s("servicePassword");
            if (!password.matches("\\d{6}")) throw fail("服务密码为6位数字");
            // The first six-digit service password submitted is accepted and stored as the
            // account's password. A carrier would check it against its own records; here only a
            // later password that differs from the stored one is refused.
            if (u.operatorPassword != null && !u.operatorPassword.equals(password)) throw fail("服务密码错误");
            u.operatorPassword = password; // the carrier accepted it and sends an SMS code
            u.operatorStarted = true;
            u.operatorSms = m.sendCode(u.phone);
            u.operatorPicture = null;
            return null;
        });
        routes.put("GET /api/operator/task-status", r -> {
            User u = r.user();
            if (!u.operatorStarted) throw fail("请先提交运营商服务密码");
            if (!"sms_code".equals(r.s("task"))) return null; // no picture code asked
            // the carrier sends the code again and, against abuse, shows a picture code to type before it
            u.operatorSms = m.sendCode(u.phone);
            u.operatorPicture = String.valueOf(1000 + m.random.nextInt(9000));
            return m.url() + "/img/captcha/" + m.nextId() + ".png";
        });
        routes.put("POST /juxinli/orgApi/rest/v2/messages/reset/req", this::operatorReset);

        // ---- FinanceApiService: orders ----
        routes.put("GET /finance/order/list", r -> {
            User u = r.user();
            expire(u);
            List<Object> records = new ArrayList<>();
            for (Order o : u.orders) {
                if ("0".equals(r.s("status")) || r.s("status").equals(String.valueOf(o.orderStatus))) records.add(orderInfo(o));
            }
            int size = Math.max(1, r.i("pageSize")), from = (Math.max(1, r.i("pageNum")) - 1) * size;
            return map("records", records.subList(Math.min(from, records.size()), Math.min(from + size, records.size())));
        });
        routes.put("GET /finance/order/detail", r -> orderInfo(order(r)));
        routes.put("POST /finance/order/complete", r -> {
            Order o = order(r);
            if (o.orderStatus != 61) throw fail("订单当前状态不能确认收货");
            o.orderStatus = 71;
            return null;
        });
        routes.put("POST /finance/order/cancel", r -> {
            Order o = order(r);
            if (o.orderStatus != 1) throw fail("订单当前状态不能取消");
            cancel(o);
            return null;
        });
        routes.put("GET /finance/order/periods", r -> {
            Order o = order(r);
            if (o.stages.isEmpty()) throw fail("该订单没有分期");
            int n = Integer.parseInt(o.stages);
            BigDecimal total = o.goodsAmount.add(o.freight);
            BigDecimal each = total.divide(BigDecimal.valueOf(n), 2, RoundingMode.DOWN);
            List<Object> records = new ArrayList<>();
            for (int p = 1; p <= n; p++) {
                BigDecimal amount = p < n ? each : total.subtract(each.multiply(BigDecimal.valueOf(n - 1)));
                records.add(map("period", p, "stayRepaymentAmount", money(amount)));
            }
            return map("periods", n, "records", records);
        });
        routes.put("POST /finance/order/freight", r -> {
            User u = r.user();
            Address a = r.s("addressId").isEmpty() ? null : findAddress(u, r.s("addressId"));
            return money(freight(a, products(r.body, u, false).goodsAmount));
        });
        routes.put("POST /finance/order/unified-order", r -> {
            Order o = order(r);
            if (o.orderStatus != 1) throw fail("订单当前状态不能支付");
            int way = r.i("payWay");
            if (way != 1 && way != 5) throw fail("不支持的支付方式");
            String tradeNo = "P" + m.nextId() + o.shOrderId;
            String amount = money(o.goodsAmount.add(o.freight));
            r.top.put("outTradeNo", tradeNo);
            // The Alipay order string (payWay 1) has no sign or sign_type parameter, yet Alipay's
            // app-pay interface accepts only signed order strings. For WeChat (payWay 5), "sign"
            // is an MD5 of trade number plus amount, not WeChat Pay's signature over the sorted
            // request fields. Neither is checked in this build, since PayTask and WXAPIFactory
            // never send the request.
            r.top.put("payParam", way == 1
                    ? "app_id=mall&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + amount
                    : m.gson.toJson(map("appid", "mall", "partnerid", "mall", "prepayid", tradeNo, "packageValue", "Sign=WXPay",
                    "noncestr", Long.toHexString(m.random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", MallServer.md5(tradeNo + amount))));
            return null;
        });

        // ---- FinanceApiService: addresses ----
        routes.put("GET /finance/address/default", r -> {
            List<Address> found = new ArrayList<>();
            for (Address a : r.user().addresses) if (a.receiverDefault == 1) found.add(a);
            return map("current", 1, "pages", found.isEmpty() ? 0 : 1, "records", found);
        });
        routes.put("GET /finance/address/list", r -> page(new ArrayList<>(r.user().addresses),
                Math.max(1, r.i("pageNum")), r.i("pageSize"), "current", "pages", "records"));
        routes.put("GET /finance/address/detail", r -> findAddress(r.user(), r.s("addressId")));
        routes.put("POST /finance/address/add", r -> {
            User u = r.user();
            Address a = new Address();
            a.addressId = m.nextId();
            fillAddress(a, r);
            if (u.addresses.isEmpty()) a.receiverDefault = 1;
            if (a.receiverDefault == 1) for (Address other : u.addresses) other.receiverDefault = 0;
            u.addresses.add(0, a);
            return a.addressId;
        });
        routes.put("POST /finance/address/update", r -> {
            User u = r.user();
            Address a = findAddress(u, r.s("addressId"));
            if ("1".equals(r.s("deleted"))) {
                u.addresses.remove(a);
                return null;
            }
            Address edited = new Address();
            edited.receiverPostnum = a.receiverPostnum;
            fillAddress(edited, r);
            a.receiverName = edited.receiverName;
            a.receiverPhone = edited.receiverPhone;
            a.province = edited.province;
            a.city = edited.city;
            a.district = edited.district;
            a.receiverAddress = edited.receiverAddress;
            a.receiverPostnum = edited.receiverPostnum;
            if (edited.receiverDefault == 1) for (Address other : u.addresses) other.receiverDefault = 0;
            a.receiverDefault = edited.receiverDefault;
            return null;
        });

        // ---- FinanceApiService: bank cards ----
        routes.put("GET /finance/bank/bind-info", r -> {
            List<Card> cards = new ArrayList<>(r.user().cards);
            cards.sort((a, b) -> a.sort - b.sort);
            return cards;
        });
        routes.put("GET /finance/bank/check", r -> {
            if (!"2".equals(r.s("cardType"))) throw new Fail("602", "仅支持储蓄卡");
            bank(r.s("cardNo"));
            return null;
        });
        routes.put("POST /finance/bank/query", r -> {
            User u = r.user();
            String cardNo = checkCard(u, r.s("cardNo"));
            return map("bankname", str(bank(cardNo), "bankName"));
        });
        routes.put("POST /finance/bank/sms-code", r -> {
            User u = r.user();
            BankSms sms = new BankSms();
            sms.cardNo = checkCard(u, r.s("cardNo"));
            sms.mobile = r.s("mobile");
            if (!sms.mobile.matches(PHONE)) throw fail("预留手机号格式不正确");
            sms.customerId = u.customerId;
            sms.code = m.sendCode(sms.mobile);
            sms.expires = System.currentTimeMillis() + m.config.get("smsMinutes").getAsLong() * 60000;
            String serial = "B" + m.nextId();
            m.bankSms.put(serial, sms);
            return serial;
        });
        routes.put("POST /finance/bank/bind", r -> {
            User u = r.user();
            BankSms sms = m.bankSms.get(r.s("smsSerial"));
            if (sms == null || !sms.customerId.equals(u.customerId) || !sms.cardNo.equals(r.s("cardNo"))
                    || sms.expires < System.currentTimeMillis()) throw fail("验证码已失效，请重新获取");
            if (!sms.code.equals(r.s("msgCode"))) throw fail("验证码错误");
            checkCard(u, sms.cardNo);
            m.bankSms.remove(r.s("smsSerial"));
            JsonObject bank = bank(sms.cardNo);
            Card c = new Card();
            c.bankName = str(bank, "bankName");
            c.bankImage = m.abs(str(bank, "bankImage"));
            c.backGroundImage = m.abs(str(bank, "backGroundImage"));
            c.cardNum = sms.cardNo;
            c.cardType = "储蓄卡";
            c.name = u.name;
            c.phoneNum = sms.mobile;
            c.defaulCard = u.cards.isEmpty() ? 1 : 0;
            c.sort = u.cards.size() + 1;
            u.cards.add(c);
            m.message(u, c.bankName + "尾号" + c.cardNum.substring(c.cardNum.length() - 4) + "的银行卡绑定成功。");
            return null;
        });
        routes.put("POST /finance/bank/sort", r -> {
            User u = r.user();
            JsonArray list = r.body.has("bindList") ? r.body.getAsJsonArray("bindList") : new JsonArray();
            Map<Card, Integer> sorts = new LinkedHashMap<>();
            for (JsonElement e : list) sorts.put(card(u, str(e, "cardNum")), e.getAsJsonObject().get("sort").getAsInt());
            List<Integer> values = new ArrayList<>(sorts.values());
            values.sort(null);
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i) != i + 1 || sorts.size() != u.cards.size()) throw fail("排序有误");
            }
            sorts.forEach((c, s) -> c.sort = s);
            return null;
        });
        routes.put("POST /finance/bank/unbind", r -> {
            User u = r.user();
            Card c = card(u, r.s("cardNum"));
            u.cards.remove(c);
            u.cards.sort((a, b) -> a.sort - b.sort);
            for (int i = 0; i < u.cards.size(); i++) u.cards.get(i).sort = i + 1;
            if (c.defaulCard == 1 && !u.cards.isEmpty()) u.cards.get(0).defaulCard = 1;
            return null;
        });
        routes.put("POST /finance/bank/set-default", r -> {
            User u = r.user();
            Card c = card(u, r.s("cardNum"));
            for (Card other : u.cards) other.defaulCard = 0;
            c.defaulCard = 1;
            return null;
        });

        // ---- BigDataApiService ----
        routes.put("POST /data/statistic/duration", r -> {
            m.statistics.add(new LinkedHashMap<>(r.params));
            MallServer.log("page stay: " + r.s("currentPage") + " -> " + r.s("nextPage"));
            return null;
        });
    }

    // ---- accounts and verification ----

    private Object popups(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement p : m.data.getAsJsonArray("popups")) {
            if (p.getAsJsonObject().get("type").getAsInt() == r.i("type")) {
                list.add(map("imageUrl", m.abs(str(p, "imageUrl")), "activityUrl", m.abs(str(p, "activityUrl"))));
            }
        }
        return list;
    }

    private static boolean certified(User u) {
        return u.identityDone && u.personalDone && u.statuses.getOrDefault(4, 0) == 1 && u.statuses.getOrDefault(6, 0) == 1;
    }

    private Object authProgress(User u) {
        List<Object> statuses = new ArrayList<>();
        for (int type = 1; type <= 6; type++) statuses.add(map("type", type, "status", u.statuses.getOrDefault(type, 0)));
        return map("isCertificationCompleted", certified(u) ? 1 : 0, "isPersonalInfo", u.personalDone ? 1 : 0,
                "isIdentityAuth", u.identityDone ? 1 : 0, "faceUrl", u.faceUrl, "frontUrl", u.frontUrl, "backUrl", u.backUrl,
                "statuses", statuses);
    }

    private Object personalInfo(User u) {
        JsonObject p = u.personal == null ? new JsonObject() : u.personal;
        return map("customerAddressVO", map("provinceName", str(p, "provinceName"), "cityName", str(p, "cityName"),
                        "cityAreaName", str(p, "cityAreaName"), "address", str(p, "address"), "liveTime", num(p, "liveTime")),
                "customerInfoVO", map("educationCode", num(p, "educationCode"), "ifMarriage", num(p, "ifMarriage")),
                "customerCompanyVO", map("companyName", str(p, "companyName"), "companyIndustry", str(p, "companyIndustry"),
                        "companyIndustryName", str(p, "companyIndustryName"), "professionId", str(p, "professionId")));
    }

    private Object savePersonal(Req r, boolean complete) {
        User u = r.user();
        if (!complete && !u.personalDone) throw fail("请先完善个人信息");
        for (String key : new String[]{"educationCode", "ifMarriage", "liveTime"}) {
            if (r.i(key) < 1) throw fail("请完善个人信息");
        }
        // province and city come from the device location, which the app saves without after 3 tries
        for (String key : new String[]{"address", "companyName", "professionId"}) {
            if (r.s(key).isEmpty()) throw fail("请完善个人信息");
        }
        u.personal = r.body;
        u.personalDone = true;
        return null;
    }

    /** Credit line: applied for once every verification step is done, then approved with the configured quota. */
    private Object credit(User u) {
        if (!certified(u)) return map("latestRiskIncomingStatus", 0, "usedCreditQuota", "0.00", "unusedCreditQuota", "0.00");
        BigDecimal quota = m.config.get("creditQuota").getAsBigDecimal(), used = BigDecimal.ZERO;
        for (Order o : u.orders) {
            if (o.orderStatus != 1 && o.orderStatus != 91) used = used.add(o.goodsAmount).add(o.freight);
        }
        return map("latestRiskIncomingStatus", u.riskStatus, "usedCreditQuota", money(used),
                "unusedCreditQuota", money(u.riskStatus == 2 ? quota.subtract(used).max(BigDecimal.ZERO) : BigDecimal.ZERO));
    }

    private String image(Req r) {
        String url = m.saveImage(r.s("image"));
        if (url == null) throw new Fail("5007", "图片未能识别，请重新拍摄");
        return url;
    }

    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** 聚信立 password reset: RESEND_RESET_PWD_CAPTCHA sends a captcha, SUBMIT_RESET_PWD sets the password. */
    private Object operatorReset(Req r) {
        User u = null;
        for (User each : m.users.values()) {
            if (each.operatorToken != null && each.operatorToken.equals(r.s("token"))) u = each;
        }
        if (u == null || !u.phone.equals(r.s("account"))) return process(30000, "该号码暂不支持在线重置服务密码");
        if ("RESEND_RESET_PWD_CAPTCHA".equals(r.s("type"))) {
            u.operatorCaptcha = m.sendCode(u.phone);
            return process(10002, "验证码已发送至" + u.phone);
        }
        if (!"SUBMIT_RESET_PWD".equals(r.s("type"))) return process(10008, "不支持的操作");
        if (u.operatorCaptcha == null || !u.operatorCaptcha.equals(r.s("captcha"))) {
            u.operatorCaptcha = m.sendCode(u.phone);
            return process(10006, "验证码错误，已重新发送");
        }
        if (!r.s("password").matches("\\d{6}")) return process(10007, "服务密码须为6位数字");
        u.operatorPassword = r.s("password");
        u.operatorCaptcha = null;
        return process(11000, "服务密码重置成功");
    }

    private static Object process(int code, String content) {
        return map("process_code", code, "content", content);
    }

    // ---- goods, cart, orders ----

    private Object goodsItem(Goods g) {
        return map("number", g.number, "title", g.title, "coverSmallImage", m.abs(g.image), "discountPrice", g.price,
                "stagingPrice", staging(g), "instalmentPeriod", g.instalmentPeriod);
    }

    private static BigDecimal staging(Goods g) {
        return g.instalmentPeriod == 0 ? g.price : g.price.divide(BigDecimal.valueOf(g.instalmentPeriod), 2, RoundingMode.UP);
    }

    private Object cartLine(CartLine l) {
        Goods g = m.goods.get(l.goodsNumber);
        return map("goodsNumber", g.number, "title", g.title, "coverSmallImage", m.abs(g.image), "goodsPurchaseInfo", l.spec,
                "discountPrice", g.price, "stagingPrice", staging(g), "instalmentPeriod", g.instalmentPeriod,
                "quantity", l.quantity, "inventoryStatus", g.stock >= l.quantity ? 1 : 0, "state", g.state);
    }

    /** A goods that can be bought in this spec and quantity. */
    private static Goods buyable(MallServer m, String number, String spec, int qty) {
        Goods g = m.goods.get(number);
        if (g == null) throw fail("商品不存在");
        if (g.state != 1) throw fail("商品已下架");
        if (!g.specs.isEmpty() ? !g.specs.contains(spec) : !spec.isEmpty()) throw fail("请选择商品规格");
        if (qty < 1 || qty > 99) throw fail("数量须在1到99之间");
        if (qty > g.stock) throw fail("库存不足");
        return g;
    }

    static void addToCart(MallServer m, User u, String number, String spec, int qty) {
        CartLine line = u.cart.get(number + "|" + spec);
        buyable(m, number, spec, qty + (line == null ? 0 : line.quantity));
        if (line == null) {
            line = new CartLine();
            line.goodsNumber = number;
            line.spec = spec;
            u.cart.put(number + "|" + spec, line);
        }
        line.quantity += qty;
    }

    /** The productInfo of an order or freight request, checked, as an unsaved order. */
    private Order products(JsonObject body, User u, boolean fromCart) {
        Order o = new Order();
        o.goodsAmount = BigDecimal.ZERO;
        int stages = 0;
        JsonArray items = body.has("productInfo") ? body.getAsJsonArray("productInfo") : new JsonArray();
        if (items.size() == 0) throw fail("请选择商品");
        for (JsonElement e : items) {
            String number = str(e, "productId"), spec = str(e, "productSpec");
            int qty = num(e.getAsJsonObject(), "productQty");
            Goods g = buyable(m, number, spec, qty);
            if (fromCart && !u.cart.containsKey(number + "|" + spec)) throw fail("购物车中没有该商品");
            o.goodsAmount = o.goodsAmount.add(g.price.multiply(BigDecimal.valueOf(qty)));
            stages = Math.max(stages, g.instalmentPeriod);
            o.lines.add(map("productId", number, "productTitle", g.title, "productPicture", m.abs(g.image),
                    "productSpec", spec, "productSellPrice", money(g.price), "productQty", qty));
        }
        o.stages = stages == 0 ? "" : String.valueOf(stages);
        return o;
    }

    private BigDecimal freight(Address a, BigDecimal goodsAmount) {
        JsonObject remote = m.data.getAsJsonObject("remoteFreight");
        if (a != null && remote.has(a.province)) return remote.get(a.province).getAsBigDecimal();
        boolean free = goodsAmount.compareTo(m.config.get("freeFreightFrom").getAsBigDecimal()) >= 0;
        return free ? BigDecimal.ZERO : m.config.get("freight").getAsBigDecimal();
    }

    private Object submitOrder(Req r) {
        User u = r.user();
        String type = r.s("purchaseType");
        if (!type.equals("BUY_NOW") && !type.equals("SHOPPING_CART_SETTLEMENT")) throw fail("下单方式不正确");
        Address a = findAddress(u, r.s("addressId"));
        Order o = products(r.body, u, type.equals("SHOPPING_CART_SETTLEMENT"));
        o.shOrderId = "SH" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + m.nextId();
        o.freight = freight(a, o.goodsAmount);
        o.receiverName = a.receiverName;
        o.receiverPhone = a.receiverPhone;
        o.receiverAddress = a.province + a.city + (a.district == null ? "" : a.district) + a.receiverAddress;
        o.created = System.currentTimeMillis();
        o.createTime = MallServer.now();
        for (Map<String, Object> line : o.lines) {
            m.goods.get((String) line.get("productId")).stock -= (Integer) line.get("productQty");
            if (type.equals("SHOPPING_CART_SETTLEMENT")) u.cart.remove(line.get("productId") + "|" + line.get("productSpec"));
        }
        u.orders.add(0, o);
        m.message(u, "订单" + o.shOrderId + "已提交，请在" + m.config.get("payMinutes").getAsInt() + "分钟内完成支付。");
        return map("shOrderId", o.shOrderId, "shouldAmount", money(o.goodsAmount.add(o.freight)));
    }

    private Order order(Req r) {
        User u = r.user();
        expire(u);
        for (Order o : u.orders) if (o.shOrderId.equals(r.s("orderNum"))) return o;
        throw fail("订单不存在");
    }

    /** Unpaid orders past their payment time are cancelled. */
    private void expire(User u) {
        for (Order o : u.orders) if (o.orderStatus == 1 && validTime(o) <= 0) cancel(o);
    }

    private long validTime(Order o) {
        return o.created + m.config.get("payMinutes").getAsLong() * 60000 - System.currentTimeMillis();
    }

    private void cancel(Order o) {
        o.orderStatus = 91;
        for (Map<String, Object> line : o.lines) m.goods.get((String) line.get("productId")).stock += (Integer) line.get("productQty");
    }

    private Object orderInfo(Order o) {
        String should = money(o.goodsAmount.add(o.freight));
        return map("shOrderId", o.shOrderId, "orderStatus", o.orderStatus, "orderStatusMsg", ORDER_STATUS.get(o.orderStatus),
                "payStatus", o.payStatus, "payStatusMsg", o.payStatus == 1 ? "已支付" : "未支付", "shouldAmount", should,
                "receiptAmount", o.payStatus == 1 ? should : "", "freightAmount", money(o.freight), "orderDetailStages", o.stages,
                "receiverName", o.receiverName, "receiverPhone", o.receiverPhone, "receiverAddress", o.receiverAddress,
                "createTime", o.createTime, "validTime", o.orderStatus == 1 ? Math.max(0, validTime(o)) : 0,
                "shOrderDetailDtos", o.lines);
    }

    // ---- addresses and cards ----

    private static Address findAddress(User u, String id) {
        for (Address a : u.addresses) if (a.addressId.equals(id)) return a;
        throw fail("收货地址不存在");
    }

    private static void fillAddress(Address a, Req r) {
        a.receiverName = r.s("receiverName");
        a.receiverPhone = r.s("receiverPhone");
        a.province = r.s("province");
        a.city = r.s("city");
        a.district = r.s("district");
        a.receiverAddress = r.s("receiverAddress");
        if (r.params.containsKey("receiverPostnum")) a.receiverPostnum = r.s("receiverPostnum");
        a.receiverDefault = r.i("receiverDefault") == 1 ? 1 : 0;
        if (a.receiverName.isEmpty() || a.province.isEmpty() || a.city.isEmpty() || a.receiverAddress.isEmpty()) {
            throw fail("请填写完整的收货信息");
        }
        if (!a.receiverPhone.matches(PHONE)) throw fail("收货人手机号格式不正确");
    }

    /** The supported bank of a card number, or the "602" reply. */
    private JsonObject bank(String cardNo) {
        for (JsonElement b : m.data.getAsJsonArray("banks")) {
            for (JsonElement bin : b.getAsJsonObject().getAsJsonArray("bins")) {
                if (cardNo.length() >= 6 && cardNo.startsWith(bin.getAsString())) return b.getAsJsonObject();
            }
        }
        throw new Fail("602", "暂不支持该银行");
    }

    /** A card this verified user may bind: "600" when already bound to them. */
    private String checkCard(User u, String cardNo) {
        if (!u.identityDone) throw fail("请先完成实名认证");
        if (!cardNo.matches("\\d{16,19}")) throw fail("银行卡号格式不正确");
        bank(cardNo);
        for (User each : m.users.values()) {
            for (Card c : each.cards) {
                if (c.cardNum.equals(cardNo)) throw each == u ? new Fail("600", "该卡已绑定") : fail("该卡已被其他账户绑定");
            }
        }
        return cardNo;
    }

    private static Card card(User u, String cardNum) {
        for (Card c : u.cards) if (c.cardNum.equals(cardNum)) return c;
        throw fail("银行卡不存在");
    }

    // ---- small helpers ----

    /** One page of rows, under the given names of page number, page count and rows. */
    private static Object page(List<Object> rows, int page, int size, String pageKey, String pagesKey, String rowsKey) {
        size = Math.max(1, size);
        int from = Math.min((page - 1) * size, rows.size());
        return map(pageKey, page, pagesKey, (rows.size() + size - 1) / size,
                rowsKey, rows.subList(from, Math.min(from + size, rows.size())));
    }

    private Object banners(int type, int position) {
        Map<Integer, List<Object>> byPosition = new LinkedHashMap<>();
        for (JsonElement e : m.data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            int at = b.get("displayPosition").getAsInt();
            if (b.get("bannerType").getAsInt() != type || (position != 0 && at != position)) continue;
            byPosition.computeIfAbsent(at, k -> new ArrayList<>()).add(map("imageUrl", m.abs(str(b, "imageUrl")),
                    "activityUrl", m.abs(str(b, "activityUrl")), "title", str(b, "title"), "activityCode", str(b, "activityCode")));
        }
        List<Object> groups = new ArrayList<>();
        byPosition.forEach((at, list) -> groups.add(map("displayPosition", at, "bannerDetailList", list)));
        return groups;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String createTime(Object row) {
        return row instanceof JsonElement ? str((JsonElement) row, "createTime") : (String) ((Map<?, ?>) row).get("createTime");
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return new BigDecimal(str(o, key)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
