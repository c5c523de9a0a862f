package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the home screens: the banners of the home tab (type 1), the innovative
 * organisation screen (type 3) and the department screen (type 4, per department) from table
 * "banners", the news page a banner links to (table "news"), which partner tiles a department sees
 * (table "module_power"), the push channel id a user's device reports (kept on the user), and a small
 * page for each web channel (table "web_pages").
 */
public class HomeArea {

    public static void register(StandInServer s) {
        Store store = s.store;
        pictures(store);
        s.on("MAIN_BANNER_URL", call -> banners(store, call));
        s.raw("/news/", call -> {
            String id = call.path.substring("/news/".length());
            Map<String, Object> row = store.find("news", "id", id);
            if (row == null) return new StandInServer.Reply(404, "text/plain", "no such news".getBytes(StandardCharsets.UTF_8));
            return LearningArea.page(LearningArea.str(row.get("title")), "<p>" + LearningArea.esc(LearningArea.str(row.get("content"))) + "</p>");
        });
        s.on("MDULE_ISVALID", call -> {
            Map<String, Object> power = store.find("module_power", "deptid", call.str("deptid"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("bmdjPower", power != null && Boolean.TRUE.equals(power.get("bmdj")));
            reply.put("bydjhyPower", power != null && Boolean.TRUE.equals(power.get("bydjhy")));
            return reply;
        });
        // the web channels the app opens in its web screen (table "web_pages"): a small page naming the
        // channel and the parameters it was opened with
        for (Map<String, Object> row : store.table("web_pages")) {
            String name = LearningArea.str(row.get("name"));
            s.raw(StandInServer.APP + name, call -> LearningArea.page(name,
                    "<p>" + LearningArea.esc(call.query == null ? "" : java.net.URLDecoder.decode(call.query, "UTF-8")) + "</p>"));
        }
        s.on("LOGIN_UPDATE_CHANNELID", call -> {
            Map<String, Object> user = MeArea.user(store, call.str("userid"));
            user.put("CHANNELID", call.str("channelId"));
            return "success";
        });
    }

    /** Each banner's picture (table "files", by the banner's "pic" id): a plain PNG of the banner's colour. */
    static void pictures(Store store) {
        for (Map<String, Object> row : store.table("banners")) {
            String pic = LearningArea.str(row.get("pic"));
            if (pic.isEmpty() || store.find("files", "fileid", pic) != null) continue;
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 280, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.decode(LearningArea.str(row.get("color"))));
            g.fillRect(0, 0, 640, 280);
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("fileid", pic);
            file.put("filename", pic + ".png");
            file.put("bytes", png.toByteArray());
            store.insert("files", file);
        }
    }

    /** The banners of one type (type 4 only those of the user's department), each {ORDER, PIC, PICLINK}. */
    static List<Map<String, Object>> banners(Store store, StandInServer.Call call) {
        String type = call.str("type");
        String deptid = call.str("deptid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : store.table("banners")) {
            if (!LearningArea.str(row.get("type")).equals(type)) continue;
            String rowDept = LearningArea.str(row.get("deptid"));
            if ("4".equals(type) && !rowDept.isEmpty() && !rowDept.equals(deptid)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ORDER", LearningArea.num(row.get("order")));
            item.put("PIC", LearningArea.str(row.get("pic")));
            // a link to this server's news page is made absolute with the host the app called
            String link = LearningArea.str(row.get("piclink"));
            item.put("PICLINK", link.startsWith("/") ? "http://" + call.headers.get("host") + link : link);
            list.add(item);
        }
        return list;
    }
}
