package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in endpoints of files and the app's version:
 * <ul>
 * <li>UPLOAD (/upload): the body is the file's raw bytes, header "filename" its URL-encoded name; the file
 * is kept in table "files" ({fileid, filename, size, bytes}) and the reply is {"fileid": id};</li>
 * <li>/file/&lt;fileid&gt; (MEET_FILE_DOWNLOAD_URL + id): the stored bytes, with Content-Length and, for a
 * "Range: bytes=a-b" request, the part asked for (206, Content-Range). Seeded files give their bytes as
 * the text "content";</li>
 * <li>UPLOAD_CRASH (/uploadcrash): a crash log, kept in table "crash_logs" ({filename, log, time});</li>
 * <li>TXT_RECODING: the text of a reading to record (table "reading_texts", {id, text});</li>
 * <li>VERSON_CHECK: the newest version of table "app_versions" for the app type asked
 * ({VERCODE, URL, DESCRIPTION, FORCE}; a URL starting with "/" is made absolute with the host called).</li>
 * </ul>
 */
public class FileArea {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    public static void register(StandInServer s) {
        Store store = s.store;
        s.raw("/upload", call -> {
            Map<String, Object> row = new LinkedHashMap<>();
            synchronized (store) {
                String fileid = store.newId();
                row.put("fileid", fileid);
                String name = call.headers.get("filename");
                row.put("filename", name == null ? fileid : URLDecoder.decode(name, "UTF-8"));
                row.put("size", call.body.length);
                row.put("bytes", call.body);
                store.insert("files", row);
            }
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("fileid", row.get("fileid"));
            return envelope(value);
        });
        s.raw("/file/", call -> {
            String fileid = call.path.substring("/file/".length());
            byte[] bytes;
            synchronized (store) {
                Map<String, Object> row = store.find("files", "fileid", fileid);
                bytes = row == null ? null : bytesOf(row);
            }
            if (bytes == null) {
                return new StandInServer.Reply(404, "text/plain", ("no file " + fileid).getBytes(StandardCharsets.UTF_8));
            }
            String range = call.headers.get("range");
            Matcher m = range == null ? null : RANGE.matcher(range.trim());
            if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
                StandInServer.Reply whole = new StandInServer.Reply(200, "application/octet-stream", bytes);
                whole.headers.put("Accept-Ranges", "bytes");
                return whole;
            }
            int from;
            int to;
            if (m.group(1).isEmpty()) {
                from = Math.max(0, bytes.length - Integer.parseInt(m.group(2)));
                to = bytes.length - 1;
            } else {
                from = Integer.parseInt(m.group(1));
                to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(m.group(2)), bytes.length - 1);
            }
            if (from >= bytes.length || from > to) {
                StandInServer.Reply none = new StandInServer.Reply(416, "text/plain", new byte[0]);
                none.headers.put("Content-Range", "bytes */" + bytes.length);
                return none;
            }
            StandInServer.Reply part = new StandInServer.Reply(206, "application/octet-stream", Arrays.copyOfRange(bytes, from, to + 1));
            part.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            part.headers.put("Accept-Ranges", "bytes");
            return part;
        });
        s.raw("/uploadcrash", call -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("filename", call.headers.get("filename") == null ? "" : call.headers.get("filename"));
            row.put("log", new String(call.body, StandardCharsets.UTF_8));
            row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            synchronized (store) {
                store.insert("crash_logs", row);
            }
            return envelope("success");
        });
        s.on("TXT_RECODING", call -> {
            Map<String, Object> row = store.find("reading_texts", "id", call.str("id"));
            if (row == null) throw new StandInServer.Failure("朗诵内容不存在");
            return String.valueOf(row.get("text"));
        });
        s.on("VERSON_CHECK", call -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> row : store.table("app_versions")) {
                if (!call.str("apptype").equals(String.valueOf(row.get("apptype")))) continue;
                if (newest == null || code(row) > code(newest)) newest = row;
            }
            if (newest == null) throw new StandInServer.Failure("没有版本信息");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("VERCODE", code(newest));
            String url = String.valueOf(newest.get("URL"));
            reply.put("URL", url.startsWith("/") ? "http://" + call.headers.get("host") + url : url);
            reply.put("DESCRIPTION", newest.get("DESCRIPTION"));
            reply.put("FORCE", Boolean.TRUE.equals(newest.get("FORCE")));
            return reply;
        });
    }

    private static byte[] bytesOf(Map<String, Object> row) {
        Object bytes = row.get("bytes");
        if (bytes instanceof byte[]) return (byte[]) bytes;
        Object content = row.get("content");
        return content == null ? new byte[0] : String.valueOf(content).getBytes(StandardCharsets.UTF_8);
    }

    private static int code(Map<String, Object> row) {
        return ((Number) row.get("VERCODE")).intValue();
    }

    private static StandInServer.Reply envelope(Object value) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("returnValue", value);
        envelope.put("error", "");
        return StandInServer.Reply.json(envelope);
    }
}
