package standin;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in endpoint of the login (LOGIN). The app sends account and password encrypted (Aes, marked);
 * a user of table "users" matches by ACCOUNT and by its password: "password" once it was changed
 * (MeArea), else the seed's PASSWORD. The reply is the user's record (its upper-case keys) with ACCOUNT
 * encrypted and marked, and PASSWORD as the app reads it: URL-encoded, encrypted and marked MD5 of the
 * password. The device's push channel id is kept on the user (CHANNELID).
 */
public class AccountArea {

    public static void register(StandInServer s) {
        Store store = s.store;
        s.on("LOGIN", call -> {
            String account;
            String password;
            try {
                account = Aes.decryptMarked(call.str("account"));
                password = Aes.decryptMarked(call.str("password"));
            } catch (Exception e) {
                throw new StandInServer.Failure("账号或密码错误");
            }
            Map<String, Object> user = store.find("users", "ACCOUNT", account);
            if (user == null || !password.equals(passwordOf(user))) {
                throw new StandInServer.Failure("账号或密码错误");
            }
            if (!call.str("channelId").isEmpty()) {
                user.put("CHANNELID", call.str("channelId"));
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            for (Map.Entry<String, Object> field : user.entrySet()) {
                if (field.getKey().equals(field.getKey().toUpperCase())) {
                    reply.put(field.getKey(), field.getValue());
                }
            }
            reply.put("ACCOUNT", Aes.encrypt(account) + Aes.MARK);
            reply.put("PASSWORD", URLEncoder.encode(Aes.encrypt(Aes.md5Hex(password)) + Aes.MARK, "UTF-8"));
            return reply;
        });
    }

    static String passwordOf(Map<String, Object> user) {
        Object changed = user.get("password");
        return changed != null ? String.valueOf(changed) : String.valueOf(user.get("PASSWORD"));
    }
}
