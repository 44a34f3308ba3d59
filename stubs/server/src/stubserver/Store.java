/*
 * Stand-in for the vendor's factory directory and the factory server: the records (factories, employees,
 * styles with their process steps, orders, bundles, piece records, sample orders) and the actions on them.
 * Every reply is computed from these records and the request's fields; writes change the records.
 * The directory is the app's licence check and always refuses: a factory's window ends before the date it sends.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Store {

    private final String url;
    private final List<JSONObject> factories;
    private final List<JSONObject> employees;
    private final List<JSONObject> styles;
    private final List<JSONObject> orders;
    private final List<JSONObject> bundles;
    private final List<JSONObject> samples;
    /** Piece records, oldest first: id, bar (the bundle's bar code), step, empNo, qty, date, createDate, updateDate, deviceNo, groupEmpNo. */
    private final List<JSONObject> records = new ArrayList<>();
    private int nextId = 1;

    Store(String seedText, String url) {
        this.url = url;
        JSONObject seed = JSON.parseObject(seedText, Feature.OrderedField);
        factories = list(seed, "factories");
        employees = list(seed, "employees");
        styles = list(seed, "styles");
        orders = list(seed, "orders");
        bundles = list(seed, "bundles");
        samples = list(seed, "samples");
        for (JSONObject o : orders) {
            o.put("fbillDate", day(-o.getIntValue("billDaysAgo")));
            o.put("fdeliveryDate", day(o.getIntValue("deliveryInDays")));
            JSONObject days = o.getJSONObject("milestoneDays");
            for (String key : days.keySet()) {
                o.getJSONObject("milestones").put(key, day(days.getIntValue(key)));
            }
        }
        for (JSONObject b : bundles) {
            b.put("fcutDate", day(-b.getIntValue("cutDaysAgo")));
        }
        for (JSONObject s : samples) {
            s.put("fdeliveryDate", day(s.getIntValue("deliveryInDays")));
            s.put("makeOrderDate", day(-s.getIntValue("makeDaysAgo")));
            s.put("salesman", name(s.getString("salesmanNo")));
        }
        List<JSONObject> seeded = list(seed, "records");
        seeded.sort(Comparator.comparingInt(r -> -r.getIntValue("daysAgo")));
        for (JSONObject r : seeded) {
            String date = day(-r.getIntValue("daysAgo"));
            addRecord(r.getString("bar"), r.getIntValue("step"), r.getString("empNo"), r.getIntValue("qty"),
                    r.getString("deviceNo"), r.getString("groupEmpNo"), date, date + " 09:00:00");
        }
    }

    /** call = controller + "?" + action, e.g. "ywController.do?getQRcode". Null when there is no such call. */
    synchronized Object handle(String call, Map<String, String> f) {
        switch (call) {
            case "configController.do?selectListYd": return selectListYd(f);
            case "configController.do?selectByid": return selectByid(f);
            case "baseUserController.do?login": return login(f);
            case "baseUserController.do?updatePassword": return updatePassword(f);
            case "ywController.do?getQRcode": return getQRcode(f);
            case "ywController.do?insertPunishment": return insertPunishment(f);
            case "ywController.do?updatePunishment": return updatePunishment(f);
            case "ywController.do?deletePunishment": return deletePunishment(f);
            case "ywController.do?getPhoto": return getPhoto(f);
            case "ywController.do?getIsSplitStepData": return getIsSplitStepData(f);
            case "ywController.do?getMulEmpScanCodeDetailData": return getMulEmpScanCodeDetailData(f);
            case "ywController.do?insertSplitPunishment": return insertSplitPunishment(f);
            case "ywController.do?getMulPieceworkEmpDetailData": return getMulPieceworkEmpDetailData(f);
            case "ywController.do?insertOrUpdateMulCutSplitPunishment": return insertOrUpdateMulCutSplitPunishment(f);
            case "ywController.do?deleteMulPunishment": return deleteMulPunishment(f);
            case "ywController.do?getMulPieceWorkData": return getMulPieceWorkData(f);
            case "ywController.do?selectEmpInfo": return selectEmpInfo(f);
            case "ywController.do?findWorkerDaiJi": return findWorkerDaiJi(f);
            case "ywController.do?getProduction": return getProduction(f);
            case "ywController.do?getTodayGroup": return getTodayGroup(f);
            case "ywController.do?getMonth": return getMonth(f);
            case "ywController.do?getMonthGroup": return getMonthGroup(f);
            case "ywController.do?getMxByFBillNo": return getMxByFBillNo(f);
            case "ywController.do?getDataBy2": return getDataBy2(f);
            case "ywController.do?getRecordBycode": return getRecordBycode(f);
            case "ywController.do?getStatistics": return getStatistics(f);
            case "ywController.do?getTranferProductGroup": return getTranferProductGroup(f);
            case "ywController.do?getTrainPlanGroup": return getTrainPlanGroup(f);
            case "ywController.do?getDetailProductGroup": return getDetailProductGroup(f);
            case "ywController.do?selectTranferProgressList": return selectTranferProgressList(f);
            case "ywController.do?selectProofingProgressList": return selectProofingProgressList(f);
            default: return null;
        }
    }

    // ---- factory directory: message is the server's date

    /** Factories whose name contains the text, 演示账套 first. */
    private JSONObject selectListYd(Map<String, String> f) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject fac : factories) {
            if (fac.getString("name").contains(s(f, "name"))) {
                rows.add(factoryRow(fac));
            }
        }
        rows.sort(Comparator.comparingInt(r -> "演示账套".equals(r.getString("name")) ? 0 : 1));
        return ok(day(0), "rows", rows);
    }

    private JSONObject selectByid(Map<String, String> f) {
        JSONObject fac = find(factories, "id", s(f, "id"));
        return fac == null ? fail("没有该账套") : ok(day(0), "rows", factoryRow(fac));
    }

    /** The window sent ends before the date sent (day(0)), whatever the seed says. */
    private JSONObject factoryRow(JSONObject fac) {
        JSONObject row = copy(fac);
        row.remove("path");
        String ended = day(-1);
        return with(row, "url", url, "bf1", fac.getString("path") + "/",
                "enddate", fac.getString("enddate").compareTo(ended) < 0 ? fac.getString("enddate") : ended);
    }

    // ---- login

    private JSONObject login(Map<String, String> f) {
        JSONObject e = find(employees, "mobile", s(f, "mobile"));
        if (e == null || !e.getString("fpassWord").equals(s(f, "fPassWord"))) {
            return fail("用户名或密码错误");
        }
        return ok("登录成功", "rows", copy(e));
    }

    private JSONObject updatePassword(Map<String, String> f) {
        JSONObject e = find(employees, "mobile", s(f, "mobile"));
        if (e == null || !e.getString("fpassWord").equals(s(f, "oldFPassWord"))) {
            return fail(e == null ? "用户不存在" : "原密码错误");
        }
        e.put("fpassWord", s(f, "fPassWord"));
        return ok("修改密码成功", "rows", copy(e));
    }

    // ---- piece reporting

    /**
     * The bundle, its order's steps in process order, and the records of its done steps (latest last).
     * A multi-person step is done once its records add up to the bundle's quantity.
     */
    private JSONObject getQRcode(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        if (b == null) {
            return fail("条码不存在");
        }
        List<JSONObject> done = new ArrayList<>();
        for (JSONObject r : taken(b, "")) {
            if (!step(b, r.getString("step")).getBooleanValue("multi") || sumQty(taken(b, r.getString("step"))) >= b.getIntValue("fqty")) {
                done.add(recordRow(r));
            }
        }
        return ok("查询成功", "lastId", done.isEmpty() ? "" : done.get(done.size() - 1).getString("fstep"),
                "record", bundleRow(b), "trainplanList", stepRows(order(b)), "punishmentList", done);
    }

    /** One record per step id of the comma list, for the worker found by mobile; refused whole if any step is taken. */
    private JSONObject insertPunishment(Map<String, String> f) {
        JSONObject e = find(employees, "mobile", s(f, "mobile"));
        JSONObject b = bundle(s(f, "fTieBar"));
        int qty = i(f, "fRealQty", 0);
        if (e == null || b == null || qty <= 0) {
            return fail(e == null ? "员工不存在" : b == null ? "条码不存在" : "数量必须大于0");
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : s(f, "fStepID").split(",")) {
            JSONObject step = step(b, id.trim());
            if (step == null) {
                return fail("工序不存在：" + id);
            }
            if (!taken(b, step.getString("fstepID")).isEmpty()) {
                return fail("工序已计件：" + step.getString("fstepName"));
            }
            ids.add(step.getIntValue("fstepID"));
        }
        for (int id : ids) {
            addRecord(b.getString("ftieBar"), id, e.getString("fempNo"), qty, s(f, "deviceNo"), s(f, "groupEmpNo"), day(0), now());
        }
        return ok("计件成功");
    }

    /** Rule: 0 < new count <= bundle qty + upperlimit (the request's). flag 1 = all of the worker's records on the bundle. Status is a String. */
    private JSONObject updatePunishment(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        List<JSONObject> mine = b == null ? new ArrayList<>() : mineOf(taken(b, i(f, "flag", 0) == 1 ? "" : s(f, "fStepID")), s(f, "fEmpNo"));
        int qty = i(f, "fRealQty", 0);
        int max = b == null ? 0 : b.getIntValue("fqty") + i(f, "upperlimit", 0);
        if (mine.isEmpty() || qty <= 0 || qty > max) {
            return obj("status", "101", "message", mine.isEmpty() ? "没有该员工的计件记录" : "数量须在1到" + max + "之间");
        }
        for (JSONObject r : mine) {
            r.put("qty", qty);
            r.put("updateDate", now());
        }
        return obj("status", "100", "message", "修改成功");
    }

    /** Removes the worker's (fEmpNo) record of the step on the bundle. */
    private JSONObject deletePunishment(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        int before = records.size();
        if (b != null) {
            records.removeAll(mineOf(taken(b, s(f, "fStepID")), s(f, "fEmpNo")));
        }
        return records.size() < before ? ok("清除成功") : fail("没有该工序的计件记录");
    }

    /** The style's photo as Base64 text (by fModel, else by the order's contract fOrderNo), "" when none. */
    private String getPhoto(Map<String, String> f) {
        JSONObject style = find(styles, "fmodel", s(f, "fModel"));
        JSONObject o = find(orders, "forderNo", s(f, "fOrderNo"));
        if (style == null && o != null) {
            style = style(o);
        }
        return style == null || !style.containsKey("photo") ? "" : style.getString("photo");
    }

    /** rows = whether the step is a multi-person one. */
    private JSONObject getIsSplitStepData(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        JSONObject step = b == null ? null : step(b, s(f, "fStepID"));
        return step == null ? notFound(b) : ok("查询成功", "rows", step.getBooleanValue("multi"));
    }

    /** The shares of a multi-person step on a bundle: the asking worker's own (objEmpPunishment) and the others'. */
    private JSONObject getMulEmpScanCodeDetailData(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        JSONObject step = b == null ? null : step(b, s(f, "fStepID"));
        if (step == null) {
            return notFound(b);
        }
        List<JSONObject> taken = taken(b, step.getString("fstepID"));
        JSONObject rows = splitHeader(b, step, taken);
        JSONObject me = find(employees, "fempID", s(f, "fEmpID"));
        Map<String, JSONObject> shares = new LinkedHashMap<>();
        if (me != null) {
            shares.put(me.getString("fempNo"), share(me, b, rows));
        }
        for (JSONObject r : taken) {
            JSONObject e = find(employees, "fempNo", r.getString("empNo"));
            JSONObject sh = shares.computeIfAbsent(e.getString("fempNo"), k -> share(e, b, rows));
            sh.put("piecework", sh.getIntValue("piecework") + r.getIntValue("qty"));
            if (sh.getString("createDate").isEmpty()) {
                sh.put("createDate", r.getString("createDate"));
            }
            sh.put("updateDate", r.getString("updateDate"));
        }
        if (me != null) {
            rows.put("objEmpPunishment", shares.remove(me.getString("fempNo")));
        }
        rows.put("lsEmpPunishment", new ArrayList<>(shares.values()));
        return ok("查询成功", "rows", rows);
    }

    /** Adds the worker's (fEmpID) share to a multi-person step, at most what is not yet counted. */
    private JSONObject insertSplitPunishment(Map<String, String> f) {
        JSONObject e = find(employees, "fempID", s(f, "fEmpID"));
        JSONObject b = bundle(s(f, "fTieBar"));
        JSONObject step = b == null ? null : step(b, s(f, "fStepID"));
        if (e == null || step == null) {
            return e == null ? fail("员工不存在") : notFound(b);
        }
        if (!step.getBooleanValue("multi")) {
            return fail("该工序不是多人工序");
        }
        List<JSONObject> taken = taken(b, step.getString("fstepID"));
        int left = b.getIntValue("fqty") - sumQty(taken);
        int qty = i(f, "fRealQty", 0);
        if (qty <= 0 || qty > left) {
            return fail("数量须在1到" + left + "之间");
        }
        List<JSONObject> mine = mineOf(taken, e.getString("fempNo"));
        if (mine.isEmpty()) {
            addRecord(b.getString("ftieBar"), step.getIntValue("fstepID"), e.getString("fempNo"), qty,
                    s(f, "deviceNo"), s(f, "groupEmpNo"), day(0), now());
        } else {
            mine.get(0).put("qty", mine.get(0).getIntValue("qty") + qty);
            mine.get(0).put("updateDate", now());
        }
        return ok("拆分成功");
    }

    /** The records of a multi-person step on a bundle, one per worker, with the totals. */
    private JSONObject getMulPieceworkEmpDetailData(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        JSONObject step = b == null ? null : step(b, s(f, "fStepID"));
        if (step == null) {
            return notFound(b);
        }
        List<JSONObject> taken = taken(b, step.getString("fstepID"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : taken) {
            list.add(recordRow(r));
        }
        JSONObject rows = splitHeader(b, step, taken);
        rows.put("lsTempPunishment", list);
        return ok("查询成功", "rows", rows);
    }

    /**
     * Saves the leader's edited rows (a JSON list): a row whose id is a record of this bundle and step gets
     * its frealQty, another row becomes a new record for its fempNo. Rule: every count > 0 and the step's
     * total <= bundle qty + upperlimit (the request's).
     */
    private JSONObject insertOrUpdateMulCutSplitPunishment(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        JSONObject step = b == null ? null : step(b, s(f, "fStepID"));
        if (step == null) {
            return notFound(b);
        }
        List<JSONObject> taken = taken(b, step.getString("fstepID"));
        JSONArray rows = JSON.parseArray(s(f, "lsTbHRTempPunishment").isEmpty() ? "[]" : s(f, "lsTbHRTempPunishment"));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject r : taken) {
            counts.put(r.getString("id"), r.getIntValue("qty"));
        }
        for (int n = 0; n < rows.size(); n++) {
            JSONObject row = rows.getJSONObject(n);
            boolean known = counts.containsKey(row.getString("id"));
            if (row.getIntValue("frealQty") <= 0 || !known && find(employees, "fempNo", row.getString("fempNo")) == null) {
                return fail(row.getIntValue("frealQty") <= 0 ? "数量必须大于0" : "员工不存在：" + row.getString("fempNo"));
            }
            counts.put(known ? row.getString("id") : "new" + n, row.getIntValue("frealQty"));
        }
        int max = b.getIntValue("fqty") + i(f, "upperlimit", 0);
        if (counts.values().stream().mapToInt(Integer::intValue).sum() > max) {
            return fail("合计数量不能超过" + max);
        }
        for (int n = 0; n < rows.size(); n++) {
            JSONObject row = rows.getJSONObject(n);
            JSONObject r = find(taken, "id", row.getString("id"));
            if (r == null) {
                addRecord(b.getString("ftieBar"), step.getIntValue("fstepID"), row.getString("fempNo"), row.getIntValue("frealQty"),
                        s(f, "deviceNo"), s(f, "groupEmpNo"), day(0), now());
            } else if (r.getIntValue("qty") != row.getIntValue("frealQty")) {
                r.put("qty", row.getIntValue("frealQty"));
                r.put("updateDate", now());
            }
        }
        return ok("保存成功");
    }

    /** Removes every record of the bundle's step. */
    private JSONObject deleteMulPunishment(Map<String, String> f) {
        JSONObject b = bundle(s(f, "fTieBar"));
        int before = records.size();
        if (b != null) {
            records.removeAll(taken(b, s(f, "fStepID")));
        }
        return records.size() < before ? ok("删除成功") : fail("没有该工序的计件记录");
    }

    /** One row per bundle and multi-person step with records, latest first: its last record with the step's total; ftieBar = the bundle's bar code. */
    private JSONObject getMulPieceWorkData(Map<String, String> f) {
        Map<String, JSONObject> pairs = new LinkedHashMap<>();
        for (int n = records.size() - 1; n >= 0; n--) {
            JSONObject r = records.get(n);
            JSONObject b = bundle(r.getString("bar"));
            String key = r.getString("bar") + "|" + r.getString("step");
            if (pairs.containsKey(key) || !step(b, r.getString("step")).getBooleanValue("multi")) {
                continue;
            }
            JSONObject row = recordRow(r);
            int qty = sumQty(taken(b, r.getString("step")));
            pairs.put(key, with(row, "ftieBar", r.getString("bar"), "frealQty", qty, "fworkQty", qty,
                    "famount", round2(qty * row.getDoubleValue("fprice"))));
        }
        return ok("查询成功", "rows", page(new ArrayList<>(pairs.values()), f));
    }

    /** The workers the leader (groupEmpNo) proxied (records with his groupEmpNo and a device number), latest first, at most 10. */
    private JSONObject selectEmpInfo(Map<String, String> f) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (int n = records.size() - 1; n >= 0 && rows.size() < 10; n--) {
            JSONObject r = records.get(n);
            if (!s(f, "groupEmpNo").isEmpty() && r.getString("groupEmpNo").equals(s(f, "groupEmpNo"))
                    && !r.getString("deviceNo").isEmpty() && !rows.containsKey(r.getString("empNo"))) {
                rows.put(r.getString("empNo"), pick(copy(find(employees, "fempNo", r.getString("empNo"))), r, "deviceNo", "groupEmpNo"));
            }
        }
        return ok("查询成功", "count", rows.size(), "rows", new ArrayList<>(rows.values()));
    }

    /** The worker matching fEmpNo and mobile (an empty one is not compared). */
    private JSONObject findWorkerDaiJi(Map<String, String> f) {
        String no = s(f, "fEmpNo");
        String mobile = s(f, "mobile");
        if (no.isEmpty() && mobile.isEmpty()) {
            return fail("员工号和电话不能同时为空");
        }
        for (JSONObject e : employees) {
            if (same(e, "fempNo", no) && same(e, "mobile", mobile)) {
                return ok("查询成功", "rows", copy(e));
            }
        }
        return fail("没有找到该员工");
    }

    // ---- piece statistics: one employee's records (none without fEmpNo), newest first

    private JSONObject getProduction(Map<String, String> f) {
        return detailReply(rows(r -> mine(r, f) && r.getString("fproductDate").equals(s(f, "date"))), f);
    }

    private JSONObject getTodayGroup(Map<String, String> f) {
        return groupReply(rows(r -> mine(r, f) && r.getString("fproductDate").equals(day(0))
                && has(r, "fbillNo", s(f, "fBillNo")) && has(r, "fmodel", s(f, "fModel"))), f);
    }

    private JSONObject getMonth(Map<String, String> f) {
        return detailReply(rows(r -> mine(r, f) && r.getString("fproductDate").startsWith(day(0).substring(0, 7))
                && has(r, "fbillNo", s(f, "fBillNo")) && has(r, "fmodel", s(f, "fModel"))), f);
    }

    /** month = yyyy-MM */
    private JSONObject getMonthGroup(Map<String, String> f) {
        return groupReply(rows(r -> mine(r, f) && !s(f, "month").isEmpty() && r.getString("fproductDate").startsWith(s(f, "month"))), f);
    }

    private JSONObject getMxByFBillNo(Map<String, String> f) {
        return detailReply(rows(r -> mine(r, f) && r.getString("fbillNo").equals(s(f, "fBillNo"))
                && r.getString("fmodel").equals(s(f, "fModel"))), f);
    }

    /** Orders whose number or style contains the text; fdone = finished pieces (the style's last step). */
    private JSONObject getDataBy2(Map<String, String> f) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getString("fbillNo").contains(s(f, "parameter")) || o.getString("fmodel").contains(s(f, "parameter"))) {
                List<JSONObject> done = finished(o, null);
                list.add(pick(obj("fid", o.get("id"), "fmodelName", style(o).get("fmodelName"), "fdone", sumQty(done),
                        "fdoneDate", done.isEmpty() ? "" : done.get(0).getString("fproductDate"), "fsales", name(o.getString("salesmanNo"))),
                        o, "id", "fcustomer", "forderNo", "fbillNo", "fmodel", "fdeliveryDate", "forderCount", "fbillDate"));
            }
        }
        return ok("查询成功", "transferList", list);
    }

    private boolean mine(JSONObject row, Map<String, String> f) {
        return !s(f, "fEmpNo").isEmpty() && row.getString("fempNo").equals(s(f, "fEmpNo"));
    }

    /** Detail rows: counts = pieces, money = amount, allcount = bundles, over the whole filtered set. */
    private JSONObject detailReply(List<JSONObject> rows, Map<String, String> f) {
        return ok("查询成功", "counts", sumQty(rows), "money", sumMoney(rows), "allcount", bundleCount(rows), "punishmentList", page(rows, f));
    }

    /** Rows grouped by date, order and step: sl pieces, dj price, je amount, zs bundles; zzs = all the groups' bundles. */
    private JSONObject groupReply(List<JSONObject> rows, Map<String, String> f) {
        List<JSONObject> groups = new ArrayList<>();
        int zzs = 0;
        for (List<JSONObject> g : groupBy(rows, "fproductDate", "fbillNo", "fstep").values()) {
            zzs += bundleCount(g);
            groups.add(pick(obj("date", g.get(0).get("fproductDate"), "dj", g.get(0).get("fprice"), "sl", sumQty(g), "je", sumMoney(g),
                    "zs", bundleCount(g)), g.get(0), "forderNo", "fbillNo", "fmodel", "fstep", "fstepName"));
        }
        return ok("查询成功", "counts", sumQty(rows), "money", sumMoney(rows), "zzs", zzs, "allcount", rows.size(), "punishmentList", page(groups, f));
    }

    // ---- reports

    /** An order's bundles and steps. */
    private JSONObject getRecordBycode(Map<String, String> f) {
        JSONObject o = find(orders, "fbillNo", s(f, "fBillNo"));
        if (o == null) {
            return fail("订单不存在");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : bundlesOf(o)) {
            list.add(bundleRow(b));
        }
        return ok("查询成功", "trainRecordList", list, "trainplanList", stepRows(o));
    }

    /** An order's records filtered by worker, step, colour, size, dates (yyyy/M/d, inclusive) and team, per step, colour and size. */
    private JSONObject getStatistics(Map<String, String> f) {
        JSONObject o = find(orders, "fbillNo", s(f, "fBillNo"));
        if (o == null) {
            return fail("订单不存在");
        }
        List<JSONObject> rows;
        try {
            rows = rows(r -> r.getString("fbillNo").equals(o.getString("fbillNo")) && inDates(r, f)
                    && same(r, "fempNo", s(f, "fEmpNo")) && same(r, "fstep", s(f, "fStepID")) && same(r, "fcolor", s(f, "fColor"))
                    && same(r, "fsize", s(f, "fSize")) && has(r, "fdeptName", s(f, "fDeptName")));
        } catch (DateTimeParseException e) {
            return fail("日期格式错误");
        }
        rows.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("fstep"))
                .thenComparing(r -> r.getString("fcolor")).thenComparing(r -> r.getString("fsize")));
        List<JSONObject> groups = new ArrayList<>();
        for (List<JSONObject> g : groupBy(rows, "fstep", "fcolor", "fsize").values()) {
            groups.add(pick(obj("rownumber", groups.size() + 1, "fstepname", g.get(0).get("fstepName"), "zs", bundleCount(g), "js", sumQty(g)),
                    g.get(0), "fstep", "fcolor", "fsize"));
        }
        return ok("查询成功", "fOrderNo", o.get("forderNo"), "fModel", o.get("fmodel"), "zzs", bundleCount(rows), "zjs", sumQty(rows),
                "counts", groups.size(), "punishmentList", page(groups, f));
    }

    /**
     * Orders billed or worked on in the last `day` days (30 when not above 0), of the salesman or worker fEmpNo
     * when given: cut = bundles' qty, put into production = qty of bundles with a record, semi-finished = done on
     * the style's last-but-one step, finished = done on its last step (and today).
     */
    private JSONObject getTranferProductGroup(Map<String, String> f) {
        String since = day(-(i(f, "day", 30) > 0 ? i(f, "day", 30) : 30));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            List<JSONObject> all = rows(r -> r.getString("fbillNo").equals(o.getString("fbillNo")));
            boolean recent = o.getString("fbillDate").compareTo(since) >= 0
                    || !filter(all, r -> r.getString("fproductDate").compareTo(since) >= 0).isEmpty();
            if (!recent || !visible(o, s(f, "fEmpNo")) || !o.getString("fbillNo").contains(s(f, "fBillNo"))) {
                continue;
            }
            JSONArray steps = style(o).getJSONArray("steps");
            String semi = steps.getJSONObject(Math.max(0, steps.size() - 2)).getString("fstepID");
            int produced = 0;
            List<String> parts = new ArrayList<>();
            for (JSONObject b : bundlesOf(o)) {
                produced += filter(all, r -> barOf(r).equals(b.getString("ftieBar"))).isEmpty() ? 0 : b.getIntValue("fqty");
                if (!parts.contains(b.getString("fpartName"))) {
                    parts.add(b.getString("fpartName"));
                }
            }
            list.add(obj("rowid", list.size() + 1, "FBillNo", o.get("fbillNo"), "FOrderNo", o.get("forderNo"), "FModel", o.get("fmodel"),
                    "FCustomer", o.get("fcustomer"), "FPartName", String.join("/", parts), "FBillDate", o.get("fbillDate"), "FDeliveryDate", o.get("fdeliveryDate"),
                    "FProductDate", all.isEmpty() ? "" : all.get(all.size() - 1).getString("fproductDate"), "FOrderCount", o.getIntValue("forderCount"),
                    "FCutQty", String.valueOf(cutQty(o)), "TCFRealQty", String.valueOf(produced),
                    "BCPFRealQty", String.valueOf(sumQty(filter(all, r -> r.getString("fstep").equals(semi)))),
                    "CPFRealQty", String.valueOf(sumQty(finished(o, null))), "TodayFRealQty", String.valueOf(sumQty(finished(o, day(0))))));
        }
        return ok("查询成功", "count", list.size(), "rows", page(list, f));
    }

    /** An order's steps with the pieces done in all and today (orders of the salesman or worker fEmpNo when given). */
    private JSONObject getTrainPlanGroup(Map<String, String> f) {
        JSONObject o = find(orders, "fbillNo", s(f, "fBillNo"));
        if (o == null || !same(o, "fmodel", s(f, "fModel")) || !visible(o, s(f, "fEmpNo"))) {
            return with(fail("订单不存在"), "FCutQty", "0", "count", 0, "trainPlanList", new ArrayList<>());
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : style(o).getJSONArray("steps").toJavaList(JSONObject.class)) {
            List<JSONObject> done = rows(r -> r.getString("fbillNo").equals(o.getString("fbillNo"))
                    && r.getString("fstep").equals(st.getString("fstepID")));
            list.add(obj("rownumber", list.size() + 1, "FBillNo", o.get("fbillNo"), "FModel", o.get("fmodel"), "FStep", st.getString("fstepID"),
                    "FStepName", st.get("fstepName"), "Zs", bundleCount(done), "FAmountTotal", (int) Math.round(sumMoney(done)), "FWorkQtyTotal", sumQty(done),
                    "TodayFWorkQtyTotal", sumQty(filter(done, r -> r.getString("fproductDate").equals(day(0))))));
        }
        return ok("查询成功", "FBillNo", o.get("fbillNo"), "FModel", o.get("fmodel"), "FCutQty", String.valueOf(cutQty(o)),
                "FOrderCount", o.getIntValue("forderCount"), "count", list.size(), "trainPlanList", page(list, f));
    }

    /** Records in a date range (yyyy-M-d, inclusive) by worker, order and style, per worker, order and step. */
    private JSONObject getDetailProductGroup(Map<String, String> f) {
        List<JSONObject> rows;
        try {
            rows = rows(r -> inDates(r, f) && same(r, "fempNo", s(f, "fEmpNo")) && has(r, "fbillNo", s(f, "fBillNo")) && has(r, "fmodel", s(f, "fModel")));
        } catch (DateTimeParseException e) {
            return fail("日期格式错误");
        }
        List<JSONObject> groups = new ArrayList<>();
        for (List<JSONObject> g : groupBy(rows, "fempNo", "fbillNo", "fstep").values()) {
            groups.add(pick(obj("dj", g.get(0).get("fprice"), "sl", sumQty(g), "je", sumMoney(g), "zs", bundleCount(g)), g.get(0),
                    "fempNo", "fempName", "fdeptName", "fproductDate", "fbillNo", "forderNo", "fmodel", "fmodelName", "fpartName", "fstep", "fstepName"));
        }
        return ok("查询成功", "count", groups.size(), "zzs", bundleCount(rows), "zjs", sumQty(rows), "totalMoney", sumMoney(rows),
                "punishmentList", page(groups, f));
    }

    /** Orders (number and style contain, salesman's name equal when given) with their milestones and computed cut and production. */
    private JSONObject selectTranferProgressList(Map<String, String> f) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            String salesman = name(o.getString("salesmanNo"));
            if (has(o, "fbillNo", s(f, "fBillNo")) && has(o, "fmodel", s(f, "fModel")) && (s(f, "Salesman").isEmpty() || s(f, "Salesman").equals(salesman))) {
                int done = sumQty(finished(o, null));
                JSONObject row = pick(obj("fid", o.get("id"), "fmodelName", style(o).get("fmodelName"), "fcustomerName", o.get("fcustomer"),
                        "salesman", salesman, "ftranferCount", o.getIntValue("forderCount")), o, "id", "fbillNo", "forderNo", "fmodel", "fdeliveryDate");
                row.putAll(o.getJSONObject("milestones"));
                list.add(with(row, "fcutSituation", "已裁" + cutQty(o) + "/" + o.getIntValue("forderCount"), "productCompletedCount", done,
                        "productionSituation", done >= o.getIntValue("forderCount") ? "已完成" : done > 0 ? "生产中" : "未开始"));
            }
        }
        return ok("查询成功", "count", list.size(), "rows", page(list, f));
    }

    /** Sample orders (customer, number and style contain, salesman's name equal when given), the picture as a data: URI. */
    private JSONObject selectProofingProgressList(Map<String, String> f) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject sample : samples) {
            if (has(sample, "fcustomerName", s(f, "fCustomerName")) && has(sample, "fbillNo", s(f, "fBillNo"))
                    && has(sample, "fmodel", s(f, "fModel")) && same(sample, "salesman", s(f, "Salesman"))) {
                JSONObject row = copy(sample);
                for (String key : new String[]{"photo", "salesmanNo", "deliveryInDays", "makeDaysAgo"}) {
                    row.remove(key);
                }
                list.add(with(row, "fid", sample.get("id"), "imagePath", "data:image/png;base64," + sample.getString("photo")));
            }
        }
        return ok("查询成功", "count", list.size(), "rows", page(list, f));
    }

    // ---- records and rows

    private void addRecord(String bar, int step, String empNo, int qty, String deviceNo, String groupEmpNo, String date, String time) {
        records.add(obj("id", nextId++, "bar", bar, "step", step, "empNo", empNo, "qty", qty, "date", date, "createDate", time, "updateDate", time,
                "deviceNo", deviceNo == null ? "" : deviceNo, "groupEmpNo", groupEmpNo == null ? "" : groupEmpNo));
    }

    /** A piece record as the app reads it; its ftieBar is the bundle's bar code plus the step id in two digits. */
    private JSONObject recordRow(JSONObject r) {
        JSONObject b = bundle(r.getString("bar"));
        JSONObject step = step(b, r.getString("step"));
        int qty = r.getIntValue("qty");
        JSONObject row = with(bundleInfo(b), "id", r.getString("id"), "ftieBar", b.getString("ftieBar") + String.format("%02d", r.getIntValue("step") % 100),
                "fstep", r.getString("step"), "fstepName", step.get("fstepName"), "fprice", step.getDoubleValue("fprice"), "frealQty", qty, "fworkQty", qty,
                "famount", round2(qty * step.getDoubleValue("fprice")), "fproductDate", r.get("date"), "fisDown", 0, "fstatus", 0, "serialNum", r.getIntValue("id"));
        pick(row, find(employees, "fempNo", r.getString("empNo")), "fempID", "fempNo", "fempName", "fdeptID", "fdeptName");
        return pick(row, r, "createDate", "updateDate", "deviceNo", "groupEmpNo");
    }

    /** All records as rows, newest first, that pass the filter. */
    private List<JSONObject> rows(Predicate<JSONObject> keep) {
        List<JSONObject> all = new ArrayList<>();
        for (int n = records.size() - 1; n >= 0; n--) {
            all.add(recordRow(records.get(n)));
        }
        return filter(all, keep);
    }

    private static List<JSONObject> filter(List<JSONObject> list, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : list) {
            if (keep.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    /** The bundle's records of one step ("" = any step), oldest first. */
    private List<JSONObject> taken(JSONObject b, String step) {
        return filter(records, r -> r.getString("bar").equals(b.getString("ftieBar")) && (step.isEmpty() || r.getString("step").equals(step)));
    }

    private static List<JSONObject> mineOf(List<JSONObject> records, String empNo) {
        return filter(records, r -> r.getString("empNo").equals(empNo));
    }

    private JSONObject bundleInfo(JSONObject b) {
        JSONObject o = order(b);
        return pick(pick(obj("fid", o.get("id"), "fmodelName", style(o).get("fmodelName")), o, "fcustomer", "forderNo", "fbillNo", "fmodel"),
                b, "fpartName", "fbedID", "ftieNo", "fcolor", "fsize", "fqty");
    }

    private JSONObject bundleRow(JSONObject b) {
        return pick(with(bundleInfo(b), "id", b.get("ftieBar"), "fcutQty", b.get("fqty")), b, "ftieBar", "fcutDate");
    }

    /** The order's process steps in process order (ascending integer ids). */
    private List<JSONObject> stepRows(JSONObject o) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : style(o).getJSONArray("steps").toJavaList(JSONObject.class)) {
            list.add(pick(obj("id", st.getString("fstepID"), "fstepID", st.getString("fstepID"), "fstepName", st.get("fstepName"), "fprice", st.get("fprice"),
                    "fisChecked", 0, "fid", o.get("id"), "fmodelName", style(o).get("fmodelName"),
                    "fpartName", bundlesOf(o).isEmpty() ? "" : bundlesOf(o).get(0).get("fpartName"), "fproductionState", ""),
                    o, "fcustomer", "forderNo", "fbillNo", "fmodel"));
        }
        return list;
    }

    /** Header of the split screens: the bundle's step with the counted and not yet counted pieces. */
    private JSONObject splitHeader(JSONObject b, JSONObject step, List<JSONObject> taken) {
        return pick(obj("fstep", step.getString("fstepID"), "fstepName", step.get("fstepName"), "totalFCutQty", b.getIntValue("fqty"),
                "totalPiecework", sumQty(taken), "totalNotPiecedQty", Math.max(0, b.getIntValue("fqty") - sumQty(taken))),
                b, "fbillNo", "fpartName", "ftieBar");
    }

    private JSONObject share(JSONObject e, JSONObject b, JSONObject header) {
        return pick(obj("fid", order(b).get("id"), "piecework", 0, "notPiecedQty", header.getIntValue("totalNotPiecedQty"), "createDate", "", "updateDate", ""),
                e, "fempID", "fempNo", "fempName");
    }

    /** Rows on the order's last step (finished pieces), on one date when given. */
    private List<JSONObject> finished(JSONObject o, String date) {
        JSONArray steps = style(o).getJSONArray("steps");
        String last = steps.getJSONObject(steps.size() - 1).getString("fstepID");
        return rows(r -> r.getString("fbillNo").equals(o.getString("fbillNo")) && r.getString("fstep").equals(last)
                && (date == null || date.equals(r.getString("fproductDate"))));
    }

    /** fEmpNo empty, the order's salesman, or a worker with records on it. */
    private boolean visible(JSONObject o, String empNo) {
        return empNo.isEmpty() || empNo.equals(o.getString("salesmanNo"))
                || !rows(r -> r.getString("fbillNo").equals(o.getString("fbillNo")) && r.getString("fempNo").equals(empNo)).isEmpty();
    }

    private int cutQty(JSONObject o) {
        return bundlesOf(o).stream().mapToInt(b -> b.getIntValue("fqty")).sum();
    }

    // ---- lookups

    /** A bundle by its bar code, or by a piece record's ftieBar (the bar code plus two characters). */
    private JSONObject bundle(String code) {
        JSONObject b = find(bundles, "ftieBar", code);
        return b != null || code.length() <= 2 ? b : find(bundles, "ftieBar", code.substring(0, code.length() - 2));
    }

    private List<JSONObject> bundlesOf(JSONObject o) {
        return filter(bundles, b -> b.getString("fbillNo").equals(o.getString("fbillNo")));
    }

    private JSONObject order(JSONObject bundle) {
        return find(orders, "fbillNo", bundle.getString("fbillNo"));
    }

    private JSONObject style(JSONObject order) {
        return find(styles, "fmodel", order.getString("fmodel"));
    }

    /** A step of the bundle's style by id, null when the style has no such step. */
    private JSONObject step(JSONObject b, String id) {
        return find(style(order(b)).getJSONArray("steps").toJavaList(JSONObject.class), "fstepID", id);
    }

    private String name(String empNo) {
        JSONObject e = find(employees, "fempNo", empNo);
        return e == null ? "" : e.getString("fempName");
    }

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        for (JSONObject x : list) {
            if (value != null && value.equals(x.getString(key))) {
                return x;
            }
        }
        return null;
    }

    // ---- small helpers

    /** A JSON object of key, value pairs, keys in the given order. */
    private static JSONObject obj(Object... keysAndValues) {
        return with(new JSONObject(true), keysAndValues);
    }

    /** Puts the key, value pairs into o; returns o. */
    private static JSONObject with(JSONObject o, Object... keysAndValues) {
        for (int n = 0; n < keysAndValues.length; n += 2) {
            o.put((String) keysAndValues[n], keysAndValues[n + 1]);
        }
        return o;
    }

    /** Copies the keys' values from `from` into `to`; returns `to`. */
    private static JSONObject pick(JSONObject to, JSONObject from, String... keys) {
        for (String key : keys) {
            to.put(key, from.get(key));
        }
        return to;
    }

    private static JSONObject copy(JSONObject x) {
        JSONObject c = new JSONObject(true);
        c.putAll(x);
        return c;
    }

    private static JSONObject ok(String message, Object... keysAndValues) {
        return with(obj("status", 100, "message", message), keysAndValues);
    }

    private static JSONObject fail(String message) {
        return obj("status", 101, "message", message);
    }

    private static JSONObject notFound(JSONObject bundle) {
        return fail(bundle == null ? "条码不存在" : "工序不存在");
    }

    private static List<JSONObject> list(JSONObject seed, String key) {
        return new ArrayList<>(seed.getJSONArray(key).toJavaList(JSONObject.class));
    }

    private static String s(Map<String, String> f, String key) {
        return f.containsKey(key) ? f.get(key).trim() : "";
    }

    private static int i(Map<String, String> f, String key, int def) {
        try {
            return Integer.parseInt(s(f, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** value empty, or the row's field contains it */
    private static boolean has(JSONObject row, String key, String value) {
        return value.isEmpty() || String.valueOf(row.get(key)).contains(value);
    }

    /** value empty, or the row's field equals it */
    private static boolean same(JSONObject row, String key, String value) {
        return value.isEmpty() || value.equals(row.getString(key));
    }

    /** The row's date within startdate..enddate (either may be empty), given as yyyy/M/d or yyyy-M-d. */
    private static boolean inDates(JSONObject row, Map<String, String> f) {
        LocalDate date = LocalDate.parse(row.getString("fproductDate"));
        return (s(f, "startdate").isEmpty() || !date.isBefore(parseDay(s(f, "startdate"))))
                && (s(f, "enddate").isEmpty() || !date.isAfter(parseDay(s(f, "enddate"))));
    }

    private static LocalDate parseDay(String text) {
        return LocalDate.parse(text.replace('/', '-'), DateTimeFormatter.ofPattern("yyyy-M-d"));
    }

    private static Map<String, List<JSONObject>> groupBy(List<JSONObject> rows, String... keys) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject r : rows) {
            StringBuilder k = new StringBuilder();
            for (String key : keys) {
                k.append(r.getString(key)).append('|');
            }
            groups.computeIfAbsent(k.toString(), x -> new ArrayList<>()).add(r);
        }
        return groups;
    }

    /** page (1-based) of count rows; count <= 0 = all. */
    private static List<JSONObject> page(List<JSONObject> list, Map<String, String> f) {
        int count = i(f, "count", 20);
        int from = (Math.max(1, i(f, "page", 1)) - 1) * count;
        return count <= 0 ? list : new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + count, list.size())));
    }

    private static String barOf(JSONObject row) {
        String t = row.getString("ftieBar");
        return t.substring(0, t.length() - 2);
    }

    /** Pieces of raw records (qty) or of rows (frealQty). */
    private static int sumQty(List<JSONObject> rows) {
        return rows.stream().mapToInt(r -> r.containsKey("qty") ? r.getIntValue("qty") : r.getIntValue("frealQty")).sum();
    }

    private static double sumMoney(List<JSONObject> rows) {
        return round2(rows.stream().mapToDouble(r -> r.getDoubleValue("famount")).sum());
    }

    private static int bundleCount(List<JSONObject> rows) {
        return (int) rows.stream().map(Store::barOf).distinct().count();
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
