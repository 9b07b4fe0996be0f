package server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The replacement server's endpoints for the student's My tab (adviser, invites, exchange, withdrawal). */
class InviteRoutes {

    static final int NOT_ENOUGH_LESSONS = 1101;
    static final int NO_ADVISER = 1102;
    static final int NOT_ALLOWED = 1103;

    /** The adviser's contact card, by adviser uid. */
    static class AdviserCard {
        int uid;
        String wechat;
        String phone;
        String description;
        List<String> tags;
    }

    /** An invite reward, an exchange (of the experience lesson lessonId) or a withdrawal, `day` days from the server's start. */
    static class Entry {
        String title;
        int day;
        int lessonNum;
        String status;
        String lessonId;
        transient LocalDateTime time;
    }

    static class Student {
        int uid;
        int adviser;
        List<Entry> rewards = new ArrayList<>();
        List<Entry> exchanges = new ArrayList<>();
        List<Entry> withdrawals = new ArrayList<>();
    }

    static class Seed {
        double lessonPrice;
        List<AdviserCard> advisers;
        List<Student> students;
    }

    final ReplacementServer server;
    final Seed seed;
    final Map<Integer, Student> students = new HashMap<>();

    InviteRoutes(ReplacementServer server) {
        this.server = server;
        seed = server.gson.fromJson(server.seedJson.get("invite"), Seed.class);
        LocalDateTime now = ReplacementServer.now().withSecond(0).withNano(0);
        for (Student student : seed.students) {
            for (List<Entry> entries : List.of(student.rewards, student.exchanges, student.withdrawals)) {
                for (Entry entry : entries) {
                    entry.time = now.plusDays(entry.day);
                }
            }
            students.put(student.uid, student);
        }

        server.route("/student/adviser/detail", this::adviserDetail);
        server.route("/student/Invite/statistical", call -> statistical(student(call.user())));
        server.route("/student/Invite/getRewardList", call -> page(student(call.user()).rewards, call, this::rewardInfo));
        server.route("/student/Invite/exchange", this::exchange);
        server.route("/student/Invite/exchangeLog", call -> page(student(call.user()).exchanges, call, this::exchangeInfo));
        server.route("/student/withdrawal/info", call -> withdrawalCount(student(call.user())));
        server.route("/student/withdrawal/list",
                call -> ReplacementServer.page(newestFirst(student(call.user()).withdrawals), call).stream().map(this::withdrawalInfo).toList());
        server.route("/student/withdrawal/do", this::withdraw);
    }

    synchronized Student student(ReplacementServer.User user) {
        return students.computeIfAbsent(user.uid, uid -> {
            Student student = new Student();
            student.uid = uid;
            return student;
        });
    }

    Object adviserDetail(ReplacementServer.Call call) throws ReplacementServer.ApiError {
        ReplacementServer.User user = call.user();
        int uid = student(user).adviser;
        List<ReplacementServer.Course> courses = server.coursesOf(user);
        if (uid == 0 && !courses.isEmpty()) {
            uid = courses.get(0).adviser;
        }
        for (ReplacementServer.Adviser adviser : server.advisers) {
            for (AdviserCard card : seed.advisers) {
                if (adviser.uid == uid && card.uid == uid) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("nickname", adviser.nickName);
                    info.put("avatar", server.url(adviser.avatar));
                    info.put("wechat", card.wechat);
                    info.put("phone", card.phone);
                    info.put("description", card.description);
                    info.put("tags", card.tags);
                    return info;
                }
            }
        }
        throw new ReplacementServer.ApiError(NO_ADVISER, "暂无专属顾问");
    }

    /** Rewarded lessons less the exchanged and the withdrawn (but for failed withdrawals). */
    static int left(Student student) {
        return sum(student.rewards) - sum(student.exchanges) - withdrawn(student);
    }

    static int sum(List<Entry> entries) {
        int sum = 0;
        for (Entry entry : entries) {
            sum += entry.lessonNum;
        }
        return sum;
    }

    static int withdrawn(Student student) {
        int sum = 0;
        for (Entry entry : student.withdrawals) {
            if (!"3".equals(entry.status)) {
                sum += entry.lessonNum;
            }
        }
        return sum;
    }

    synchronized Object statistical(Student student) {
        LocalDateTime now = ReplacementServer.now();
        int thisMonth = 0;
        for (Entry reward : student.rewards) {
            if (reward.time.getYear() == now.getYear() && reward.time.getMonth() == now.getMonth()) {
                thisMonth++;
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("totalLesson", sum(student.rewards));
        info.put("exchangedLesson", sum(student.exchanges));
        info.put("leftLesson", left(student));
        info.put("totalNum", student.rewards.size());
        info.put("currentMonthNum", thisMonth);
        return info;
    }

    interface Info {
        Map<String, Object> of(Entry entry);
    }

    /** PaginationInfo of the entries, newest first. */
    synchronized Object page(List<Entry> entries, ReplacementServer.Call call, Info info) throws ReplacementServer.ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Entry entry : ReplacementServer.page(newestFirst(entries), call)) {
            list.add(info.of(entry));
        }
        return ReplacementServer.pagination(list, entries.size());
    }

    static List<Entry> newestFirst(List<Entry> entries) {
        List<Entry> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> b.time.compareTo(a.time));
        return sorted;
    }

    Map<String, Object> rewardInfo(Entry reward) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", reward.title);
        info.put("createTime", reward.time.format(ReplacementServer.DATE_TIME));
        info.put("lessonNum", reward.lessonNum);
        return info;
    }

    Map<String, Object> exchangeInfo(Entry exchange) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("createTime", exchange.time.format(ReplacementServer.DATE_TIME));
        info.put("num", exchange.lessonNum);
        info.put("status", exchange.status);
        return info;
    }

    Map<String, Object> withdrawalInfo(Entry withdrawal) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("create_time", withdrawal.time.format(ReplacementServer.DATE_TIME));
        info.put("lesson_num", String.valueOf(withdrawal.lessonNum));
        info.put("money", money(withdrawal.lessonNum));
        info.put("status", withdrawal.status);
        return info;
    }

    String money(int lessons) {
        return String.format("%.2f", lessons * seed.lessonPrice);
    }

    static int lessons(ReplacementServer.Call call, String name) throws ReplacementServer.ApiError {
        try {
            int num = Integer.parseInt(call.param(name).trim());
            if (num > 0) {
                return num;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ReplacementServer.ApiError(ReplacementServer.BAD_REQUEST, "课时数须为正整数");
    }

    /** Takes the lessons off the reward balance and adds them to the student's class hours. */
    Object exchange(ReplacementServer.Call call) throws ReplacementServer.ApiError {
        ReplacementServer.User user = call.user();
        String lessonId = call.param("lessonId");
        int num = lessons(call, "num");
        Student student = student(user);
        synchronized (this) {
            if (num > left(student)) {
                throw new ReplacementServer.ApiError(NOT_ENOUGH_LESSONS, "剩余可兑换课时不足");
            }
            Entry exchange = new Entry();
            exchange.lessonId = lessonId;
            exchange.lessonNum = num;
            exchange.status = "兑换成功";
            exchange.time = ReplacementServer.now();
            student.exchanges.add(exchange);
            user.exchanged_hours += num;
        }
        return null;
    }

    synchronized Object withdrawalCount(Student student) {
        int withdrawn = withdrawn(student);
        int left = left(student);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("lesson_withdrawaled", String.valueOf(withdrawn));
        info.put("lesson_available", String.valueOf(left));
        info.put("accruing_money", money(withdrawn));
        info.put("available_money", money(left));
        return info;
    }

    /** Roles 64 and 96 withdraw reward lessons as money, once their WeChat account is bound. */
    Object withdraw(ReplacementServer.Call call) throws ReplacementServer.ApiError {
        ReplacementServer.User user = call.user();
        if (user.auth_id != 64 && user.auth_id != 96) {
            throw new ReplacementServer.ApiError(NOT_ALLOWED, "当前账号不支持提现");
        }
        int num = lessons(call, "lessonNum");
        Student student = student(user);
        synchronized (this) {
            if (num > left(student)) {
                throw new ReplacementServer.ApiError(NOT_ENOUGH_LESSONS, "可提现课时不足");
            }
            ReplacementServer.requireWeChat(user);
            Entry withdrawal = new Entry();
            withdrawal.lessonNum = num;
            withdrawal.status = "1";
            withdrawal.time = ReplacementServer.now();
            student.withdrawals.add(withdrawal);
        }
        return null;
    }
}
