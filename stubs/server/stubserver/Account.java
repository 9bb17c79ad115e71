// Local stand-in of the app's backend: SMS codes, login and tokens, user profile, passwords, devices and uploads.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import static stubserver.Store.obj;
import static stubserver.Store.set;
import static stubserver.Store.str;

final class Account {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PUSH = {"allowNoticeTip", "allowVoiceTip", "allowVibrationTip", "allowSysNotice", "allowPublicBookNotice"};

    static void register(LocalServer s) {
        // Nothing is sent anywhere: the code is printed here and kept per scene and phone.
        s.on("POST", "api/comm/captcha/send-sms-code", false, r -> {
            String mobile = phone(r.need("mobile")), scene = r.need("captchaSceneCode");
            if (!Arrays.asList("LOGIN", "FIND_PASSWORD", "SET_PASSWORD").contains(scene)) throw new LocalServer.Fail(1002, "请求参数错误：captchaSceneCode");
            if (!scene.equals("LOGIN") && byMobile(s.store, mobile) == null) throw new LocalServer.Fail(2004, "用户不存在");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.store.codes.put(scene + ":" + mobile, code);
            s.store.lastCode.put(mobile, code);
            System.out.println("[sms] " + scene + " code for " + mobile + ": " + code);
            return true;
        });
        // Step flow of the forgotten password: the answer is the serial number the reset then presents.
        s.on("POST", "api/comm/captcha/verify-valid-code", false, r -> {
            String mobile = phone(r.need("mobile")), step = UUID.randomUUID().toString().replace("-", "");
            check(s.store, r.s("captchaSceneCode") == null ? "FIND_PASSWORD" : r.s("captchaSceneCode"), mobile, r.s("captchaCode"));
            s.store.steps.put(step, mobile);
            return step;
        });
        s.on("POST", "api/system/login", false, r -> login(s.store, r));
        s.on("POST", "api/system/logout", true, r -> s.store.tokens.remove(r.token) != null);
        s.on("GET", "api/get-user-info", true, r -> s.store.userBean(me(s.store, r)));
        // The app sends the whole profile each time; editAttrKey names the one field that changed.
        s.on("POST", "api/modify-user-info", true, r -> {
            JsonObject u = me(s.store, r);
            switch (r.need("editAttrKey")) {
                case "ATTR_AVATAR":
                    u.addProperty("avatarUrl", s.relative(r.need("avatarUrl")));
                    break;
                case "ATTR_NICK_NAME":
                    String nick = r.need("nickName").trim();
                    if (nick.isEmpty() || nick.length() > 20) throw new LocalServer.Fail(1002, "昵称应为1-20个字");
                    u.addProperty("nickName", nick);
                    break;
                case "ATTR_CONTRACT":
                    u.addProperty("contactMobile", phone(r.need("contactMobile")));
                    break;
                case "ATTR_AREA":
                    JsonElement a = r.body.get("address");
                    if (a == null || !a.isJsonObject()) throw new LocalServer.Fail(1002, "请求参数错误：address");
                    JsonObject sent = a.getAsJsonObject(), full = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : sent.entrySet()) if (!e.getValue().isJsonNull()) full.add(e.getKey(), e.getValue());
                    // Names the app left out come from the district table.
                    String code = str(sent, "areaCode") != null ? str(sent, "areaCode") : str(sent, "cityCode") != null ? str(sent, "cityCode") : str(sent, "provinceCode");
                    for (Map.Entry<String, JsonElement> e : s.store.address(code).entrySet()) if (!full.has(e.getKey())) full.add(e.getKey(), e.getValue());
                    u.add("address", full);
                    break;
                case "WORK_SENIOR":
                    long t = (long) Double.parseDouble(r.need("workSenior"));
                    if (t > System.currentTimeMillis()) throw new LocalServer.Fail(1002, "从业时间不能晚于今天");
                    u.addProperty("workSenior", t);
                    break;
                default:
                    throw new LocalServer.Fail(1002, "请求参数错误：editAttrKey");
            }
            u.addProperty("modTime", System.currentTimeMillis());
            return s.store.userBean(u);
        });
        s.on("POST", "api/retrieve-user-password", false, r -> {
            String mobile = phone(r.need("mobile")), step = String.valueOf(r.s("stepSerialNo"));
            JsonObject u = byMobile(s.store, mobile);
            if (u == null) throw new LocalServer.Fail(2004, "用户不存在");
            if (!mobile.equals(s.store.steps.get(step))) check(s.store, "FIND_PASSWORD", mobile, r.s("captchaCode"));
            u.addProperty("password", password(r.need("password"), r.need("passwordVerify")));
            s.store.steps.remove(step);
            s.store.codes.remove("FIND_PASSWORD:" + mobile);
            return true;
        });
        s.on("POST", "api/modify-user-password", true, r -> {
            JsonObject u = me(s.store, r);
            if (!r.need("oldPassword").equals(str(u, "password"))) throw new LocalServer.Fail(2005, "密码错误");
            u.addProperty("password", password(r.need("password"), r.need("passwordVerify")));
            return true;
        });
        // First password of an SMS-only account, confirmed by a SET_PASSWORD code sent to its own phone.
        s.on("POST", "api/set-user-password", true, r -> {
            JsonObject u = me(s.store, r);
            String mobile = r.s("mobile") == null ? str(u, "mobile") : phone(r.s("mobile")), pw = r.need("password");
            if (!mobile.equals(str(u, "mobile"))) throw new LocalServer.Fail(1002, "手机号与当前账号不符");
            check(s.store, "SET_PASSWORD", mobile, r.s("captchaCode"));
            u.addProperty("password", password(pw, r.s("passwordVerify") == null ? pw : r.s("passwordVerify")));
            s.store.codes.remove("SET_PASSWORD:" + mobile);
            return true;
        });
        s.on("GET", "api/site/user/get-user-info", false, r -> s.store.vectorUser(user(s.store, r.need("id"))));
        s.on("GET", "api/site/user/get-user-contact-mobile", true, r -> {
            JsonObject u = user(s.store, r.need("id"));
            return str(u, "contactMobile") != null ? str(u, "contactMobile") : str(u, "mobile");
        });
        s.on("GET", "api/site/summary/site-summary-count", true, r -> obj(
                "vectorFavorNum", s.store.favors.stream().filter(f -> r.userId.equals(str(f, "userId"))).count(),
                "guestBookNum", s.store.guestbooks.stream().filter(g -> r.userId.equals(str(g, "customerUserId"))).count(),
                "userFootprintNum", s.store.footprints.stream().filter(f -> r.userId.equals(str(f, "userId"))).count()));
        // One id per device (macId + appId): registering again, e.g. with a new push token, keeps it.
        s.on("POST", "api/comm/register-login-device", false, r -> {
            String mac = r.need("macId"), app = r.need("appId");
            JsonObject d = null;
            for (JsonObject o : s.store.devices.values()) if (mac.equals(str(o, "macId")) && app.equals(str(o, "appId"))) d = o;
            if (d == null) {
                s.store.devices.put(str(d = obj("id", s.store.nextId("dev")), "id"), d);
                for (String k : PUSH) d.addProperty(k, true);
            }
            for (String k : new String[]{"macId", "appId", "appLineId", "localeLang", "deviceTokenNo"}) set(d, k, r.s(k));
            set(d, "userId", r.userId);
            return obj("id", str(d, "id"));
        });
        s.on("GET", "api/comm/device/get-device-setup", false, r -> push(device(s.store, r)));
        s.on("POST", "api/comm/device/modify-device-setup", false, r -> {
            JsonObject d = device(s.store, r);
            for (String k : PUSH) if (r.s(k) != null) d.addProperty(k, Boolean.parseBoolean(r.s(k)));
            return push(d);
        });
        s.on("POST", "api/comm/pic-upload-util", true, r -> {
            byte[] b = r.files.get("file");
            if (b == null || b.length == 0) throw new LocalServer.Fail(2007, "头像上传失败");
            String name = s.store.nextId("up") + (String.valueOf(r.fileNames.get("file")).toLowerCase().endsWith(".png") ? ".png" : ".jpg");
            s.store.uploads.put("upload/" + name, b);
            return obj("fileCode", name, "fileUrl", "/files/upload/" + name);
        });
    }

    private static JsonObject device(Store st, LocalServer.Req r) {
        JsonObject d = st.devices.get(r.need("deviceId"));
        if (d == null) throw new LocalServer.Fail(1002, "设备未注册");
        return d;
    }

    private static JsonObject push(JsonObject d) {
        JsonObject o = obj("id", "push-" + str(d, "id"), "deviceId", str(d, "id"));
        for (String k : PUSH) o.add(k, d.get(k));
        return o;
    }

    private static Object login(Store st, LocalServer.Req r) {
        JsonObject u;
        switch (r.need("loginType")) {
            case "PHONE":
                String mobile = phone(r.need("loginName"));
                check(st, "LOGIN", mobile, r.s("captchaCode"));
                st.codes.remove("LOGIN:" + mobile);
                u = orCreate(st, mobile);
                break;
            case "USER_NAME":
                u = byMobile(st, phone(r.need("loginName")));
                if (u == null) throw new LocalServer.Fail(2004, "用户不存在");
                if (!r.need("password").equals(str(u, "password"))) throw new LocalServer.Fail(2005, "密码错误");
                break;
            case "THIRD_PARTY_OAUTH":
                // The one-key sign-in stand-in hands out "ONEKEY-" + the phone number as its operator token.
                String token = r.need("thirdPartyAccessToken");
                if (!token.startsWith("ONEKEY-")) throw new LocalServer.Fail(1001, "认证错误");
                u = orCreate(st, phone(token.substring(7)));
                break;
            default:
                throw new LocalServer.Fail(1002, "请求参数错误：loginType");
        }
        String token = UUID.randomUUID().toString().replace("-", ""), id = str(u, "id");
        st.tokens.put(token, id);
        JsonObject auth = obj("token", token, "refreshToken", UUID.randomUUID().toString().replace("-", ""), "expiresIn", 7200, "refreshTokenExpiresIn", 2592000);
        return obj("authenticationInfo", auth, "appLineId", "20210801", "loginAcctId", "acct-" + id, "loginAppId", r.s("appId"),
                "loginName", "86" + str(u, "mobile"), "orgId", str(u, "companyOrgId"), "userId", id);
    }

    /** The first SMS or one-key login of a phone registers it. */
    private static JsonObject orCreate(Store st, String mobile) {
        JsonObject u = byMobile(st, mobile);
        if (u == null) {
            u = obj("id", st.nextId("u"), "mobile", mobile, "nickName", "用户" + mobile.substring(7), "contactMobile", mobile, "agent", false, "addTime", System.currentTimeMillis());
            st.users.put(str(u, "id"), u);
        }
        return u;
    }

    private static JsonObject byMobile(Store st, String mobile) {
        for (JsonObject u : st.users.values()) if (mobile.equals(str(u, "mobile"))) return u;
        return null;
    }

    private static JsonObject me(Store st, LocalServer.Req r) { return st.users.get(r.user()); }

    private static JsonObject user(Store st, String id) {
        JsonObject u = st.users.get(id);
        if (u == null) throw new LocalServer.Fail(2004, "用户不存在");
        return u;
    }

    /** An 11-digit mainland number; the password login sends it with the "86" prefix. */
    static String phone(String s) {
        String m = s.length() == 13 && s.startsWith("86") ? s.substring(2) : s;
        if (!m.matches("1\\d{10}")) throw new LocalServer.Fail(2001, "非法手机号");
        return m;
    }

    private static void check(Store st, String scene, String mobile, String code) {
        if (code == null || !code.equals(st.codes.get(scene + ":" + mobile))) throw new LocalServer.Fail(2003, "验证码错误");
    }

    private static String password(String pw, String verify) {
        if (pw.length() < 6 || pw.length() > 20) throw new LocalServer.Fail(2008, "密码长度在6-20位");
        if (!pw.equals(verify)) throw new LocalServer.Fail(1002, "两次输入的密码不一致");
        return pw;
    }
}
