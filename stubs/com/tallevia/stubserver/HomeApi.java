// Stand-in for the app's yunyi_base server (stub server): home page, cities, menus, hospital info, messages (api.md A3, A15).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Menus come from the seed's "menus" table: parentId "0" rows are top-level service entries
 * (group "home" for the home grid / hospMenu, "more" for hospMenuTwo), other rows are the
 * children secondMenu lists. userTypes is "*" or the list of user types that see the entry;
 * an optional hospIds list limits an entry to those hospitals.
 */
public final class HomeApi implements Area {

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/homepage", this::homePage);
        r.get("/api/city", this::cities);
        r.get("/api/Menu/hospMenu", this::hospMenu);
        r.get("/api/menu/hospMenuTwo", this::hospMenuTwo);
        r.get("/api/Menu/secondMenu", this::secondMenu);
        r.get("/api/hospital", this::hospital);
        r.get("/api/hospitals", this::hospitals);
        r.get("/api/message", this::messageTypes);
        r.get("/api/message/read", this::readMessages);
    }

    private Reply homePage(Req req) {
        String cityId = req.param("cityId").isEmpty() ? db.string("defaultCityId") : req.param("cityId");
        String userType = db.userType(req.param("userId"));
        JSONObject data = new JSONObject(true);
        data.put("advert", inCity("banners", cityId));
        JSONArray menu = new JSONArray();
        for (JSONObject m : db.rows("menus")) {
            if ("0".equals(m.getString("parentId")) && "home".equals(m.getString("group")) && visible(m, userType, null)) {
                menu.add(hospMenuBean(m));
            }
        }
        data.put("menu", menu);
        data.put("activity", inCity("activities", cityId));
        data.put("hospital", inCity("hospitals", cityId));
        return Reply.ok("成功", data);
    }

    private Reply cities(Req req) {
        Map<String, JSONArray> byLetter = new TreeMap<>();
        for (JSONObject c : db.rows("cities")) {
            JSONObject city = new JSONObject(true);
            city.put("cityId", c.getString("cityId"));
            city.put("cityName", c.getString("cityName"));
            String letter = c.getString("letter");
            if (!byLetter.containsKey(letter)) {
                byLetter.put(letter, new JSONArray());
            }
            byLetter.get(letter).add(city);
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byLetter.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put("letter", e.getKey());
            group.put("data", e.getValue());
            groups.add(group);
        }
        return Reply.ok("成功", groups);
    }

    private Reply hospMenu(Req req) {
        return topMenu(req, "home");
    }

    private Reply hospMenuTwo(Req req) {
        return topMenu(req, "more");
    }

    private Reply topMenu(Req req, String group) {
        String hospId = req.param("hospId");
        if (db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        String userType = db.userType(req.param("userId"));
        JSONArray out = new JSONArray();
        for (JSONObject m : db.rows("menus")) {
            if ("0".equals(m.getString("parentId")) && group.equals(m.getString("group")) && visible(m, userType, hospId)) {
                out.add(hospMenuBean(m));
            }
        }
        return Reply.ok("成功", out);
    }

    private Reply secondMenu(Req req) {
        String parent = req.param("sys_menu_id");
        if (db.find("menus", "sysMenuId", parent) == null) {
            return Reply.fail(Reply.NOT_FOUND, "菜单不存在");
        }
        String userType = db.userType(req.param("userId"));
        JSONArray out = new JSONArray();
        for (JSONObject m : db.where("menus", "parentId", parent)) {
            if (visible(m, userType, null)) {
                JSONObject bean = new JSONObject(true);
                bean.put("menuId", m.getString("sysMenuId"));
                bean.put("menuName", m.getString("menuName"));
                bean.put("visibleLogo", m.getString("visibleLogo"));
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanHospMenu: hospData and the hospital's doctors as docData. */
    private Reply hospital(Req req) {
        JSONObject hosp = db.hospital(req.param("hospitalId"));
        if (hosp == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray docs = new JSONArray();
        for (JSONObject d : db.where("doctors", "hospId", hosp.getString("hospId"))) {
            JSONObject dept = db.dept(d.getString("deptId"));
            JSONObject doc = new JSONObject(true);
            doc.put("docId", d.getString("docId"));
            doc.put("docPic", d.getString("docPic"));
            doc.put("docName", d.getString("docName"));
            doc.put("deptName", dept == null ? "" : dept.getString("deptName"));
            doc.put("professName", d.getString("professName"));
            doc.put("docSpecial", d.getString("docSpecial"));
            doc.put("docProfile", d.getString("docProfile"));
            doc.put("docAwards", d.getString("docAwards"));
            boolean online = StubServer.sockets().isConnected(d.getString("docId"));
            doc.put("isNet", online ? "1" : "0");
            doc.put("stateName", online ? "在线" : "离线");
            docs.add(doc);
        }
        JSONObject data = new JSONObject(true);
        data.put("hospData", hosp);
        data.put("docData", docs);
        return Reply.ok("成功", data);
    }

    private Reply hospitals(Req req) {
        return Reply.ok("成功", db.table("hospitals"));
    }

    /** BeanMessageList: the categories, messageStatus "1" when the user has unread messages in one. */
    private Reply messageTypes(Req req) {
        String userId = req.param("userId");
        JSONArray out = new JSONArray();
        for (JSONObject t : db.rows("messageTypes")) {
            boolean unread = false;
            for (JSONObject m : messagesOf(userId, t.getString("typeId"))) {
                unread |= !isRead(userId, m.getString("messageId"));
            }
            JSONObject bean = new JSONObject(true);
            bean.put("typeId", t.getString("typeId"));
            bean.put("messageName", t.getString("messageName"));
            bean.put("messageImg", t.getString("messageImg"));
            bean.put("messageStatus", unread ? "1" : "0");
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanMessageType list of one category, newest first; they count as read from now on. */
    private Reply readMessages(Req req) {
        String userId = req.param("userId");
        String typeId = req.param("typeId");
        if (db.find("messageTypes", "typeId", typeId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "消息类型不存在");
        }
        List<JSONObject> list = messagesOf(userId, typeId);
        list.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        JSONArray out = new JSONArray();
        for (JSONObject m : list) {
            JSONObject bean = new JSONObject(true);
            for (String f : new String[]{"messageId", "type", "messageTitle", "messageContents", "image", "time", "updateTime"}) {
                String v = m.getString(f);
                bean.put(f, v == null ? "" : v);
            }
            out.add(bean);
            if (!isRead(userId, m.getString("messageId"))) {
                JSONObject read = new JSONObject(true);
                read.put("userId", userId);
                read.put("messageId", m.getString("messageId"));
                db.insert("messageReads", read);
            }
        }
        return Reply.ok("成功", out);
    }

    /** Messages of a category for everyone ("" userId) or for this user. */
    private List<JSONObject> messagesOf(String userId, String typeId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : db.where("messages", "typeId", typeId)) {
            String to = m.getString("userId");
            if (to == null || to.isEmpty() || to.equals(userId)) {
                out.add(m);
            }
        }
        return out;
    }

    private boolean isRead(String userId, String messageId) {
        for (JSONObject r : db.where("messageReads", "userId", userId)) {
            if (messageId.equals(r.getString("messageId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean visible(JSONObject menu, String userType, String hospId) {
        Object types = menu.get("userTypes");
        boolean typeOk = "*".equals(types) || (types instanceof JSONArray && ((JSONArray) types).contains(userType));
        JSONArray hospIds = menu.getJSONArray("hospIds");
        return typeOk && (hospId == null || hospIds == null || hospIds.contains(hospId));
    }

    private static JSONObject hospMenuBean(JSONObject m) {
        JSONObject bean = new JSONObject(true);
        bean.put("visible", "1");
        bean.put("sysMenuId", m.getString("sysMenuId"));
        bean.put("menuId", m.getString("sysMenuId"));
        bean.put("menuName", m.getString("menuName"));
        bean.put("visibleLogo", m.getString("visibleLogo"));
        return bean;
    }

    /** Rows of a table whose cityId is cityId (rows without a cityId are everywhere). */
    private JSONArray inCity(String table, String cityId) {
        JSONArray out = new JSONArray();
        for (JSONObject row : db.rows(table)) {
            String c = row.getString("cityId");
            if (c == null || c.equals(cityId)) {
                out.add(row);
            }
        }
        return out;
    }
}
