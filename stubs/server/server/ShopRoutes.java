package server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ReplacementServer.ApiError;
import server.ReplacementServer.Call;
import server.ReplacementServer.Course;
import server.ReplacementServer.User;

/** The replacement server's cart, order and payment endpoints. */
class ShopRoutes {

    static final int BALANCE = 1;
    static final int WAIT_PAY = 1;
    static final int COMPLETE = 20;
    static final int CANCELLED = 30;
    static final int WRONG_PAY_PASSWORD = 7007;
    static final int SMS_NEEDED = 31;
    static final int SMS_INVALID = 40;
    static final int ORDER_CHANGED = 32;
    static final int NO_SUCH_ITEM = 1101;
    static final int PRICE_CHANGED = 1102;
    static final int NO_PAY_PASSWORD = 1103;
    static final int BALANCE_LOW = 1104;
    static final int NO_SUCH_ORDER = 1105;
    static final int ORDER_NOT_DELETABLE = 1106;
    static final String SMS_TYPE = "maxPayValidate";
    static final BigDecimal SMS_THRESHOLD = new BigDecimal("5000");
    static final DateTimeFormatter SN_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final Map<String, Integer> STATUS_ALIASES = Map.of("waitPay", WAIT_PAY, "complete", COMPLETE, "cancel", CANCELLED);

    static class PayType {
        int id;
        String name;
        String icon;
    }

    static class CartItem {
        int id;
        int uid;
        String courseId;
        int num;
        String originPrice;
        String currentPrice;
    }

    /**
     * An order of one course, priced as the cart item it came from; `day` (seed only) places its
     * creation that many days from now.
     */
    static class Order extends CartItem {
        int payType;
        int status;
        int day;
        transient LocalDateTime created;
    }

    static class Seed {
        List<PayType> payTypes;
        List<CartItem> carts;
        List<Order> orders;
    }

    final ReplacementServer server;
    final List<PayType> payTypes;
    final List<CartItem> carts;
    final List<Order> orders;
    /** The maxPayValidate code each user last had checked, until a payment uses it. */
    final Map<Integer, String> checkedCodes = new HashMap<>();
    int nextOrderId = 1;

    ShopRoutes(ReplacementServer server) {
        this.server = server;
        Seed seed = server.gson.fromJson(server.seedJson.get("shop"), Seed.class);
        payTypes = seed.payTypes;
        carts = new ArrayList<>(seed.carts);
        orders = new ArrayList<>(seed.orders);
        LocalDateTime now = ReplacementServer.now().truncatedTo(ChronoUnit.MINUTES);
        for (Order order : orders) {
            order.created = now.plusDays(order.day).minusMinutes(order.id % 600);
            nextOrderId = Math.max(nextOrderId, order.id + 1);
        }

        server.route("/student/cart/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CartItem item : cartOf(call.user())) {
                list.add(cartInfo(item));
            }
            return ReplacementServer.pagination(ReplacementServer.page(list, call), list.size());
        });
        server.route("/student/cart/getCount", call -> cartOf(call.user()).size());
        server.route("/student/cart/del", this::deleteCart);
        server.route("/student/payment/getPayType", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (PayType type : payTypes) {
                list.add(Map.of("id", type.id, "name", type.name, "icon", server.url(type.icon)));
            }
            return list;
        });
        server.route("/api/user/getBalance", call -> Map.of("userMoney", call.user().balance));
        server.route("/api/user/sendSms", this::sendSms);
        server.route("/api/user/smsVerify", this::smsVerify);
        server.route("/student/payment/pay", this::pay);
        server.route("/student/payment/continue", this::payOn);
        server.route("/student/order/list", this::orderList);
        server.route("/student/order/detail", call -> orderDetail(orderOf(call.user(), call.param("orderId"))));
        server.route("/student/order/cancel", this::cancelOrder);
        server.route("/student/order/del", this::deleteOrder);
    }

    // Cart -------------------------------------------------------------------

    synchronized List<CartItem> cartOf(User user) {
        List<CartItem> mine = new ArrayList<>();
        for (CartItem item : carts) {
            if (item.uid == user.uid) {
                mine.add(item);
            }
        }
        return mine;
    }

    /** The user's cart items of the ids ("3,7"), or NO_SUCH_ITEM when one is not in the cart. */
    List<CartItem> cartItems(User user, String ids) throws ApiError {
        List<CartItem> mine = cartOf(user);
        List<CartItem> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            CartItem found = null;
            for (CartItem item : mine) {
                if (String.valueOf(item.id).equals(id.trim())) {
                    found = item;
                }
            }
            if (found == null) {
                throw new ApiError(NO_SUCH_ITEM, "购物车中没有该商品");
            }
            if (!chosen.contains(found)) {
                chosen.add(found);
            }
        }
        return chosen;
    }

    synchronized Object deleteCart(Call call) throws ApiError {
        carts.removeAll(cartItems(call.user(), call.param("ids")));
        return null;
    }

    Map<String, Object> cartInfo(CartItem item) {
        Course course = course(item.courseId);
        Map<String, Object> courseInfo = courseInfo(course);
        courseInfo.put("origin_price", item.originPrice);
        courseInfo.put("current_price", item.currentPrice);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(item.id));
        info.put("course_id", course.id);
        info.put("num", item.num);
        info.put("courseInfo", courseInfo);
        info.put("subjectInfo", Map.of("code", course.subjectCode));
        info.put("teacherInfo", server.teacherInfo(course));
        info.put("adviserInfo", server.adviserInfo(course));
        return info;
    }

    // SMS check for large payments -------------------------------------------

    Object sendSms(Call call) throws ApiError {
        User user = call.user();
        smsType(call);
        String code = String.format("%06d", server.random.nextInt(1_000_000));
        server.codes.put(user.phone + "|" + SMS_TYPE, code);
        server.lastCodes.put(user.phone, code);
        System.out.println("ReplacementServer: SMS code " + code + " for " + user.phone + " (" + SMS_TYPE + ")");
        return null;
    }

    synchronized Object smsVerify(Call call) throws ApiError {
        User user = call.user();
        smsType(call);
        String code = call.param("code");
        String key = user.phone + "|" + SMS_TYPE;
        if (!code.equals(server.codes.get(key))) {
            throw new ApiError(ReplacementServer.WRONG_VCODE, "验证码错误");
        }
        server.codes.remove(key);
        checkedCodes.put(user.uid, code);
        return null;
    }

    static void smsType(Call call) throws ApiError {
        if (!SMS_TYPE.equals(call.param("type"))) {
            throw new ApiError(ReplacementServer.BAD_REQUEST, "不支持的短信类型");
        }
    }

    // Payment ----------------------------------------------------------------

    /** Creates one order per chosen cart item, then pays them as one amount. */
    synchronized Object pay(Call call) throws ApiError {
        User user = call.user();
        agreed(call);
        PayType type = payType(call.param("payType"));
        List<CartItem> items = cartItems(user, call.param("cartIdStr"));
        BigDecimal total = BigDecimal.ZERO;
        for (CartItem item : items) {
            total = total.add(payPrice(item));
        }
        if (total.compareTo(amount(call.param("payPrice"))) != 0) {
            throw new ApiError(PRICE_CHANGED, "订单金额已变化，请刷新后重试");
        }
        boolean paidNow = total.signum() == 0 || type.id == BALANCE;
        if (total.signum() != 0 && type.id == BALANCE) {
            takeBalance(user, total, call);
        }
        List<Order> created = new ArrayList<>();
        for (CartItem item : items) {
            Order order = new Order();
            order.id = nextOrderId++;
            order.uid = user.uid;
            order.courseId = item.courseId;
            order.num = item.num;
            order.originPrice = item.originPrice;
            order.currentPrice = item.currentPrice;
            order.payType = type.id;
            order.status = paidNow ? COMPLETE : WAIT_PAY;
            order.created = ReplacementServer.now();
            orders.add(order);
            created.add(order);
        }
        carts.removeAll(items);
        return payResponse(user, created, paidNow ? null : type);
    }

    /** Pays a waiting order again in its own pay way. */
    synchronized Object payOn(Call call) throws ApiError {
        User user = call.user();
        agreed(call);
        Order order = orderOf(user, call.param("orderId"));
        if (order.status != WAIT_PAY) {
            throw new ApiError(ORDER_CHANGED, "订单状态已变更");
        }
        BigDecimal price = payPrice(order);
        boolean paidNow = price.signum() == 0 || order.payType == BALANCE;
        if (price.signum() != 0 && order.payType == BALANCE) {
            takeBalance(user, price, call);
        }
        if (paidNow) {
            order.status = COMPLETE;
        }
        return payResponse(user, List.of(order), paidNow ? null : payType(String.valueOf(order.payType)));
    }

    /** Checks the pay password, the balance and, from 5000 on, a checked SMS code; then takes the amount. */
    void takeBalance(User user, BigDecimal amount, Call call) throws ApiError {
        if (user.pay_password == null) {
            throw new ApiError(NO_PAY_PASSWORD, "请先设置支付密码");
        }
        if (!user.pay_password.equals(call.params.get("payPassword"))) {
            throw new ApiError(WRONG_PAY_PASSWORD, "支付密码错误");
        }
        BigDecimal balance = BigDecimal.valueOf(user.balance);
        if (balance.compareTo(amount) < 0) {
            throw new ApiError(BALANCE_LOW, "余额不足");
        }
        if (amount.compareTo(SMS_THRESHOLD) >= 0) {
            String code = call.params.getOrDefault("maxPayValidateCode", "");
            if (code.isEmpty()) {
                throw new ApiError(SMS_NEEDED, "支付金额较大，请先进行短信验证");
            }
            if (!code.equals(checkedCodes.get(user.uid))) {
                throw new ApiError(SMS_INVALID, "短信验证已失效，请重新验证");
            }
            checkedCodes.remove(user.uid);
        }
        user.balance = balance.subtract(amount).doubleValue();
    }

    /** PayResponseInfo; `channel` is the bank channel still to pay through, null when paid. */
    Map<String, Object> payResponse(User user, List<Order> paid, PayType channel) {
        List<Map<String, Object>> infos = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Order order : paid) {
            infos.add(Map.of("id", String.valueOf(order.id), "ordersn", orderSn(order),
                    "status", String.valueOf(order.status), "title", course(order.courseId).title));
            total = total.add(payPrice(order));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("bizCode", ReplacementServer.OK);
        response.put("bizMessage", channel == null ? "支付成功" : "订单已创建，等待支付");
        if (channel != null) {
            String param = "MERCHANTID=105000000000001&POSID=000000001&BRANCHID=110000000"
                    + "&ORDERID=" + orderSn(paid.get(0)) + "&PAYMENT=" + total.setScale(2)
                    + "&CURCODE=01&TXCODE=" + (channel.id == 11 ? "530590" : "520100") + "&REMARK1=" + channel.id;
            response.put("payParam", param);
            response.put("paySign", ReplacementServer.md5(param));
        }
        response.put("tfbOrderInfo", infos);
        response.put("userName", user.nickname);
        return response;
    }

    static void agreed(Call call) throws ApiError {
        if (!"1".equals(call.params.get("isAgree"))) {
            throw new ApiError(ReplacementServer.BAD_REQUEST, "请先同意购买协议");
        }
    }

    PayType payType(String id) throws ApiError {
        for (PayType type : payTypes) {
            if (String.valueOf(type.id).equals(id)) {
                return type;
            }
        }
        throw new ApiError(ReplacementServer.BAD_REQUEST, "不支持的支付方式");
    }

    static BigDecimal amount(String value) throws ApiError {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new ApiError(ReplacementServer.BAD_REQUEST, "金额格式错误");
        }
    }

    // Orders -----------------------------------------------------------------

    synchronized Object orderList(Call call) throws ApiError {
        User user = call.user();
        String alias = call.param("statusAlias");
        Integer status = STATUS_ALIASES.get(alias);
        if (status == null && !"all".equals(alias)) {
            throw new ApiError(ReplacementServer.BAD_REQUEST, "不支持的订单状态");
        }
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) {
            if (order.uid == user.uid && (status == null || order.status == status)) {
                mine.add(order);
            }
        }
        mine.sort((a, b) -> b.created.compareTo(a.created));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : ReplacementServer.page(mine, call)) {
            list.add(orderInfo(order));
        }
        return ReplacementServer.pagination(list, mine.size());
    }

    synchronized Order orderOf(User user, String id) throws ApiError {
        for (Order order : orders) {
            if (order.uid == user.uid && String.valueOf(order.id).equals(id)) {
                return order;
            }
        }
        throw new ApiError(NO_SUCH_ORDER, "订单不存在");
    }

    synchronized Object cancelOrder(Call call) throws ApiError {
        Order order = orderOf(call.user(), call.param("orderId"));
        if (order.status != WAIT_PAY) {
            throw new ApiError(ORDER_CHANGED, "订单状态已变更");
        }
        order.status = CANCELLED;
        return null;
    }

    synchronized Object deleteOrder(Call call) throws ApiError {
        Order order = orderOf(call.user(), call.param("orderId"));
        if (order.status == WAIT_PAY) {
            throw new ApiError(ORDER_NOT_DELETABLE, "待支付的订单不能删除");
        }
        orders.remove(order);
        return null;
    }

    /** OrderInfo. */
    Map<String, Object> orderInfo(Order order) {
        Course course = course(order.courseId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(order.id));
        info.put("title", course.title);
        info.put("originPrice", money(new BigDecimal(order.originPrice).multiply(BigDecimal.valueOf(order.num))));
        info.put("currentPrice", money(payPrice(order)));
        info.put("payPrice", money(payPrice(order)));
        info.put("payType", order.payType);
        info.put("orderSn", orderSn(order));
        info.put("status", String.valueOf(order.status));
        info.put("subjectInfo", Map.of("code", course.subjectCode));
        info.put("teacherInfo", server.teacherInfo(course));
        info.put("adviserInfo", server.adviserInfo(course));
        info.put("courseInfo", courseInfo(course));
        return info;
    }

    /** OrderDetailInfo: the order with its time and pay way's name. */
    Map<String, Object> orderDetail(Order order) throws ApiError {
        Map<String, Object> detail = orderInfo(order);
        detail.put("payTime", order.created.format(ReplacementServer.DATE_TIME));
        detail.put("payTypeName", payType(String.valueOf(order.payType)).name);
        return detail;
    }

    static BigDecimal payPrice(CartItem item) {
        return new BigDecimal(item.currentPrice).multiply(BigDecimal.valueOf(item.num));
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2).toPlainString();
    }

    static String orderSn(Order order) {
        return "TFB" + order.created.format(SN_DATE) + String.format("%06d", order.id);
    }

    Map<String, Object> courseInfo(Course course) {
        int total = ReplacementServer.hours(course, false);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", course.id);
        info.put("title", course.title);
        info.put("subject_code", course.subjectCode);
        info.put("total_lesson_num", total);
        info.put("totalNum", total);
        return info;
    }

    Course course(String id) {
        for (Course course : server.courses) {
            if (course.id.equals(id)) {
                return course;
            }
        }
        throw new IllegalStateException("no course " + id);
    }
}
