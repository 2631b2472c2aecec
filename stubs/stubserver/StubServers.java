package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside servers the app calls, answered on 127.0.0.1 from the files in
 * stubs/data/ (the JVM finds the names through stubs/hosts, given as -Djdk.net.hosts.file):
 * <ul>
 * <li>splash.example (port 80): the splash ad images /ad_res/ad1..5.jpg (data/ad_res/adN.png) and
 * the ad click page /servlet/adclick.do?index=N (data/ads.txt);</li>
 * <li>hero-images.example (port 80): the hero portraits
 * /res/dota2_hero_vert/hero_vert_&lt;key&gt;.jpg (data/hero_vert/&lt;key&gt;.png);</li>
 * <li>ladder.example (port 80): the ladder rating lookup POST /getTianti.do (data/ladder.json);</li>
 * <li>guide-site.example (port 80): the online guide site, / and /&lt;name&gt;.html (data/guide/);</li>
 * <li>api.videoservice.example (port 8088): the video API /api/v1/video/*.json, the cover images
 * it names (/images/, data/covers/), the video pages and files (data/videos.json).</li>
 * </ul>
 * Every answer is computed from those files, re-read on each request. Tests call {@link #start()};
 * {@link #main(String[])} starts the servers and blocks.
 */
public class StubServers {

	static final String VIDEO_BASE = "http://api.videoservice.example:8088";

	/** Started servers are shared by the whole JVM (Robolectric loads this class once per sandbox). */
	private static final String STARTED = "stubserver.started";

	public static synchronized void start() {
		if (System.getProperty(STARTED) != null)
			return;
		Map<String, HttpHandler> hosts = new HashMap<String, HttpHandler>();
		hosts.put("splash.example", StubServers::splash);
		hosts.put("hero-images.example", StubServers::heroImages);
		hosts.put("ladder.example", StubServers::ladder);
		hosts.put("guide-site.example", StubServers::guideSite);
		hosts.put("api.videoservice.example", StubServers::video);
		try {
			for (int port : new int[] { 80, 8088 }) {
				HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				server.createContext("/", exchange -> dispatch(hosts, exchange));
				server.setExecutor(Executors.newCachedThreadPool(r -> {
					Thread t = new Thread(r, "stubserver");
					t.setDaemon(true);
					return t;
				}));
				server.start();
			}
		} catch (IOException e) {
			throw new IllegalStateException("stub servers cannot bind 127.0.0.1:80/8088", e);
		}
		System.setProperty(STARTED, "true");
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stub servers on 127.0.0.1:80 and :8088, data " + dataDir().getAbsolutePath());
		new CountDownLatch(1).await();
	}

	/** One handler per host, chosen by the Host header (port dropped). */
	private static void dispatch(Map<String, HttpHandler> hosts, HttpExchange ex) throws IOException {
		try {
			String host = ex.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
			HttpHandler handler = hosts.get(host);
			if (handler == null)
				send(ex, 404, "text/plain; charset=utf-8", ("unknown host " + host).getBytes(StandardCharsets.UTF_8));
			else
				handler.handle(ex);
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	// ---------------------------------------------------------------- splash.example

	private static void splash(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if (path.matches("/ad_res/ad\\d+\\.jpg")) {
			sendFile(ex, new File(dataDir(), "ad_res/" + path.substring(8, path.length() - 4) + ".png"));
		} else if (path.equals("/servlet/adclick.do")) {
			String index = params(ex).get("index");
			for (String line : Files.readAllLines(new File(dataDir(), "ads.txt").toPath(), StandardCharsets.UTF_8)) {
				String[] ad = line.split("\\|", 3);
				if (!line.startsWith("#") && ad.length == 3 && ad[0].equals(index)) {
					sendHtml(ex, 200, ad[1], "<h2>" + html(ad[1]) + "</h2><p>" + html(ad[2]) + "</p>");
					return;
				}
			}
			sendHtml(ex, 404, "广告不存在", "<p>没有编号为 " + html(String.valueOf(index)) + " 的广告。</p>");
		} else {
			send(ex, 404, "text/plain", new byte[0]);
		}
	}

	// ---------------------------------------------------------------- hero-images.example

	private static void heroImages(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String prefix = "/res/dota2_hero_vert/hero_vert_";
		if (path.startsWith(prefix) && path.endsWith(".jpg") && path.indexOf('/', prefix.length()) < 0)
			sendFile(ex, new File(dataDir(), "hero_vert/" + path.substring(prefix.length(), path.length() - 4) + ".png"));
		else
			send(ex, 404, "text/plain", new byte[0]);
	}

	// ---------------------------------------------------------------- guide-site.example

	/** The online guide pages: / is data/guide/index.html, /&lt;name&gt;.html is data/guide/&lt;name&gt;.html. */
	private static void guideSite(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String name = path.isEmpty() || path.equals("/") ? "index.html" : path.substring(1);
		File page = new File(dataDir(), "guide/" + name);
		if (name.matches("[\\w-]+\\.html") && page.isFile())
			send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
		else
			sendHtml(ex, 404, "页面不存在", "<p>没有这个页面：" + html(path) + "</p>");
	}

	// ---------------------------------------------------------------- ladder.example

	/**
	 * POST /getTianti.do, form name, pack, key = upper-case hex MD5 of name + pack + "apk". Answers
	 * error_code 100 with the player's figures, 101 for a bad key, 102 for missing fields, 103 for
	 * an unknown player.
	 */
	private static void ladder(HttpExchange ex) throws IOException {
		if (!ex.getRequestURI().getPath().equals("/getTianti.do")) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		Map<String, String> p = params(ex);
		String name = p.get("name"), pack = p.get("pack"), key = p.get("key");
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		if (name == null || pack == null || key == null || name.isEmpty()) {
			out.put("error_code", 102);
			out.put("error_msg", "参数不完整");
		} else if (!key.equals(md5(name + pack + "apk"))) {
			out.put("error_code", 101);
			out.put("error_msg", "校验失败，请更新到最新版本");
		} else {
			Map<String, Object> player = null;
			for (Object o : list(obj(readJson("ladder.json")).get("players")))
				if (name.equals(obj(o).get("name")))
					player = obj(o);
			if (player == null) {
				out.put("error_code", 103);
				out.put("error_msg", "没有找到玩家“" + name + "”的天梯数据");
			} else {
				ladderResult(player, out);
			}
		}
		sendJson(ex, 200, out);
	}

	private static void ladderResult(Map<String, Object> player, Map<String, Object> out) {
		int rating = num(player.get("rating")), matches = num(player.get("matches"));
		int wins = num(player.get("wins"));
		int rate = matches == 0 ? 0 : Math.round(wins * 100f / matches);
		Map<String, Object> titles = obj(player.get("titles"));
		out.put("error_code", 100);
		out.put("ladderRating", String.valueOf(rating));
		out.put("jushu", String.valueOf(matches));
		out.put("win", String.valueOf(wins));
		out.put("p_win", rate + "%");
		out.put("mvp", String.valueOf(num(player.get("mvp"))));
		String[] titleKeys = { "po", "fu", "jun", "zhugong", "bu", "hun" };
		for (int i = 0; i < titleKeys.length; i++)
			out.put("resv" + (i + 5), String.valueOf(num(titles.get(titleKeys[i]))));
		String level = rating >= 1800 ? "天梯高手" : rating >= 1500 ? "中坚力量" : rating >= 1200 ? "普通玩家" : "新手上路";
		String form = rate >= 55 ? "胜率出色" : rate >= 45 ? "胜率平稳" : "胜率偏低，还需努力";
		out.put("tiantijifenjianding", "<b>" + level + "</b>：天梯积分 " + rating + "，" + matches + " 局胜 " + wins + " 局，" + form + "。");
		List<Object> heroes = list(player.get("heroes"));
		Map<String, Object> most = null, best = null;
		for (int i = 0; i < heroes.size(); i++) {
			Map<String, Object> h = obj(heroes.get(i));
			if (most == null || num(h.get("uses")) > num(most.get("uses")))
				most = h;
			if (best == null || num(h.get("score")) > num(best.get("score")))
				best = h;
			out.put("hero_name" + i, String.valueOf(h.get("hero")));
			out.put("hero_shiyong" + i, String.valueOf(num(h.get("uses"))));
			out.put("hero_mvp" + i, String.valueOf(num(h.get("mvp"))));
			out.put("hero_yinghun" + i, String.valueOf(num(h.get("yinghun"))));
			out.put("hero_defen" + i, String.valueOf(num(h.get("score"))));
		}
		if (most != null) {
			out.put("yingxiongjianding", "最常用的英雄：<b>" + most.get("hero") + "</b>（" + num(most.get("uses")) + " 局，MVP "
					+ num(most.get("mvp")) + " 次）。");
			out.put("yingxiongtiantijianding", "天梯表现最好的英雄：<b>" + best.get("hero") + "</b>（得分 " + num(best.get("score")) + "）。");
		}
	}

	// ---------------------------------------------------------------- api.videoservice.example:8088

	private static void video(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, Object> data = obj(readJson("videos.json"));
		if (path.startsWith("/images/") && path.endsWith(".png") && path.indexOf('/', 8) < 0) {
			sendFile(ex, new File(dataDir(), "covers/" + path.substring(8)));
			return;
		}
		if (path.matches("/files/[^/]+\\.mp4") || path.matches("/v_show/id_[^/]+\\.html")) {
			String youkuId = path.substring(path.lastIndexOf(path.startsWith("/files/") ? '/' : '_') + 1, path.lastIndexOf('.'));
			Map<String, Object> v = findVideo(data, "youkuId", youkuId);
			// Neither answer here is real media. /files/<id>.mp4 returns one line of UTF-8 text
			// typed video/mp4, not a playable MP4 file, and the /v_show/ page holds only the title
			// and intro, with no player. A video host serves the video itself.
			if (v == null)
				send(ex, 404, "text/plain", new byte[0]);
			else if (path.startsWith("/files/"))
				send(ex, 200, "video/mp4", ("stand-in video " + youkuId + ": " + v.get("title") + "\n").getBytes(StandardCharsets.UTF_8));
			else
				sendHtml(ex, 200, String.valueOf(v.get("title")), "<h2>" + html(String.valueOf(v.get("title"))) + "</h2><p>"
						+ html(String.valueOf(v.get("intro"))) + "</p>");
			return;
		}
		String prefix = "/api/v1/video/";
		if (!path.startsWith(prefix) || !path.endsWith(".json")) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		String api = path.substring(prefix.length(), path.length() - 5);
		Map<String, String> p = params(ex);
		int page = Math.max(1, intParam(p, "pageIndex", 1));
		int pageSize = num(data.get("pageSize"));
		List<Object> videos = list(data.get("videos"));
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		out.put("status", 1);
		switch (api) {
		case "home": {
			int count = intParam(p, "count", -1);
			List<Object> recoms = new ArrayList<Object>();
			for (Object o : videos)
				if (Boolean.TRUE.equals(obj(o).get("recommended")) && (count < 0 || recoms.size() < count))
					recoms.add(videoJson(data, obj(o)));
			Map<String, Object> d = new LinkedHashMap<String, Object>();
			d.put("recoms", recoms);
			out.put("data", d);
			sendJson(ex, 200, out);
			return;
		}
		case "hot":
			for (Object o : videos)
				found.add(obj(o));
			found.sort(Comparator.comparingInt((Map<String, Object> v) -> num(v.get("views"))).reversed());
			break;
		case "list":
		case "listDescantVideo": {
			int parentId = intParam(p, "parentId", -1), catId = intParam(p, "catId", -1);
			int heroId = intParam(p, "heroId", -1), descantId = intParam(p, "descantId", -1);
			for (Object o : videos) {
				Map<String, Object> v = obj(o);
				int cat = num(v.get("catId")), parent = parentOf(data, cat);
				if (parentId != -1 && cat != parentId && parent != parentId)
					continue;
				if (catId != -1 && cat != catId && parent != catId)
					continue;
				if (heroId != -1 && !list(v.get("heroIds")).contains(Double.valueOf(heroId)))
					continue;
				if (descantId != -1 && num(v.get("descantId")) != descantId)
					continue;
				found.add(v);
			}
			found.sort(Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("publishTime"))).reversed());
			break;
		}
		case "search": {
			String keyword = p.containsKey("keyword") ? p.get("keyword").trim().toLowerCase(Locale.ROOT) : "";
			for (Object o : videos) {
				Map<String, Object> v = obj(o);
				String text = (v.get("title") + " " + v.get("intro") + " " + descantName(data, v)).toLowerCase(Locale.ROOT);
				if (!keyword.isEmpty() && text.contains(keyword))
					found.add(v);
			}
			break;
		}
		case "hotDescant": {
			List<Map<String, Object>> descants = new ArrayList<Map<String, Object>>();
			for (Object o : list(data.get("descants")))
				descants.add(obj(o));
			descants.sort(Comparator.comparingInt((Map<String, Object> d) -> num(d.get("hp"))).reversed());
			int size = num(data.get("descantPageSize"));
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> d : page(descants, page, size))
				rows.add(descantJson(d));
			out.put("totalPage", (descants.size() + size - 1) / size);
			out.put("pageIndex", page);
			out.put("descants", rows);
			sendJson(ex, 200, out);
			return;
		}
		case "downloadNew":
		case "playNew": {
			boolean download = api.equals("downloadNew");
			String id = download ? p.get("youkuId") : p.get("webvideoId");
			Map<String, Object> v = download ? findVideo(data, "youkuId", id) : findVideo(data, "id", id);
			if (v == null && !download)
				v = findVideo(data, "youkuId", id);
			if (v == null) {
				out.put("status", 0);
				out.put("error_msg", "视频不存在");
			} else {
				out.put(download ? "url" : "mp4", VIDEO_BASE + "/files/" + v.get("youkuId") + ".mp4");
				out.put("format", p.containsKey("format") ? p.get("format") : "");
			}
			sendJson(ex, v == null ? 404 : 200, out);
			return;
		}
		default:
			out.put("status", 0);
			out.put("error_msg", "no such api: " + api);
			sendJson(ex, 404, out);
			return;
		}
		List<Object> rows = new ArrayList<Object>();
		for (Map<String, Object> v : page(found, page, pageSize))
			rows.add(videoJson(data, v));
		out.put("totalPage", (found.size() + pageSize - 1) / pageSize);
		out.put("pageIndex", page);
		out.put("videos", rows);
		sendJson(ex, 200, out);
	}

	private static <T> List<T> page(List<T> all, int page, int size) {
		int from = Math.min(all.size(), (page - 1) * size);
		return all.subList(from, Math.min(all.size(), from + size));
	}

	private static Map<String, Object> findVideo(Map<String, Object> data, String field, String value) {
		for (Object o : list(data.get("videos"))) {
			Object f = obj(o).get(field);
			String s = f instanceof Double ? String.valueOf(num(f)) : String.valueOf(f);
			if (s.equals(value))
				return obj(o);
		}
		return null;
	}

	private static int parentOf(Map<String, Object> data, int catId) {
		for (Object o : list(data.get("categories")))
			if (num(obj(o).get("catId")) == catId)
				return num(obj(o).get("parentId"));
		return -1;
	}

	private static String descantName(Map<String, Object> data, Map<String, Object> video) {
		for (Object o : list(data.get("descants")))
			if (num(obj(o).get("id")) == num(video.get("descantId")))
				return String.valueOf(obj(o).get("name"));
		return "";
	}

	/** The video object the app parses (model.VideoInfo), plus the category, hero and intro. */
	private static Map<String, Object> videoJson(Map<String, Object> data, Map<String, Object> v) {
		String id = String.valueOf(num(v.get("id"))), youkuId = String.valueOf(v.get("youkuId"));
		String cover = VIDEO_BASE + "/images/" + v.get("cover") + ".png";
		int cat = num(v.get("catId"));
		Map<String, Object> o = new LinkedHashMap<String, Object>();
		o.put("id", id);
		o.put("title", v.get("title"));
		o.put("screenSmall", cover);
		o.put("screenBig", cover);
		o.put("screenRecom", cover);
		o.put("webarticleId", id);
		o.put("webvideoId", id);
		o.put("videoCount", String.valueOf(num(v.get("views"))));
		o.put("videoUrl", VIDEO_BASE + "/files/" + youkuId + ".mp4");
		o.put("webvideourl", VIDEO_BASE + "/v_show/id_" + youkuId + ".html");
		o.put("descantId", String.valueOf(num(v.get("descantId"))));
		o.put("descantName", descantName(data, v));
		o.put("publishTime", v.get("publishTime"));
		o.put("isrecom", Boolean.TRUE.equals(v.get("recommended")) ? "1" : "0");
		o.put("catId", String.valueOf(cat));
		for (Object c : list(data.get("categories")))
			if (num(obj(c).get("catId")) == cat)
				o.put("catName", obj(c).get("catName"));
		List<Object> heroes = list(v.get("heroIds"));
		o.put("heroId", heroes.isEmpty() ? "" : String.valueOf(num(heroes.get(0))));
		o.put("intro", v.get("intro"));
		return o;
	}

	private static Map<String, Object> descantJson(Map<String, Object> d) {
		Map<String, Object> o = new LinkedHashMap<String, Object>();
		o.put("id", String.valueOf(num(d.get("id"))));
		o.put("name", d.get("name"));
		o.put("image", VIDEO_BASE + "/images/" + d.get("image") + ".png");
		o.put("intro", d.get("intro"));
		o.put("ord", String.valueOf(num(d.get("ord"))));
		o.put("webtopicid", String.valueOf(num(d.get("id"))));
		o.put("hp", String.valueOf(num(d.get("hp"))));
		return o;
	}

	// ---------------------------------------------------------------- plumbing

	static File dataDir() {
		String dir = System.getProperty("stubserver.data");
		if (dir != null)
			return new File(dir);
		String hosts = System.getProperty("jdk.net.hosts.file");
		if (hosts != null) {
			File d = new File(new File(hosts).getAbsoluteFile().getParentFile(), "data");
			if (d.isDirectory())
				return d;
		}
		return new File("stubs/data");
	}

	private static Object readJson(String name) throws IOException {
		return new Json(new String(Files.readAllBytes(new File(dataDir(), name).toPath()), StandardCharsets.UTF_8)).value();
	}

	/** Query string and form body together, each name and value URL-decoded as UTF-8. */
	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new LinkedHashMap<String, String>();
		addForm(p, ex.getRequestURI().getRawQuery());
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			body.write(buf, 0, n);
		addForm(p, new String(body.toByteArray(), StandardCharsets.UTF_8));
		return p;
	}

	private static void addForm(Map<String, String> p, String form) {
		if (form == null)
			return;
		for (String pair : form.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
			p.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static int intParam(Map<String, String> p, String name, int dflt) {
		try {
			return p.containsKey(name) ? Integer.parseInt(p.get(name).trim()) : dflt;
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02X", b & 0xff));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void sendFile(HttpExchange ex, File file) throws IOException {
		if (file.isFile())
			send(ex, 200, file.getName().endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file.toPath()));
		else
			send(ex, 404, "text/plain", new byte[0]);
	}

	private static void sendHtml(HttpExchange ex, int status, String title, String body) throws IOException {
		String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body>"
				+ body + "</body></html>";
		send(ex, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	private static void sendJson(HttpExchange ex, int status, Object value) throws IOException {
		StringBuilder sb = new StringBuilder();
		Json.write(sb, value);
		send(ex, status, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		boolean head = ex.getRequestMethod().equals("HEAD");
		ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
		if (!head && body.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> obj(Object o) {
		return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
	}

	@SuppressWarnings("unchecked")
	private static List<Object> list(Object o) {
		return o instanceof List ? (List<Object>) o : new ArrayList<Object>();
	}

	private static int num(Object o) {
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	/** A small JSON reader (objects, arrays, strings, numbers as Double, booleans, null) and writer. */
	static final class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				i++;
				skip();
				if (s.charAt(i) == '}') {
					i++;
					return m;
				}
				do {
					skip();
					String key = string();
					skip();
					expect(':');
					m.put(key, value());
					skip();
				} while (s.charAt(i++) == ',');
				if (s.charAt(i - 1) != '}')
					throw new IllegalArgumentException("bad JSON object at " + i);
				return m;
			}
			if (c == '[') {
				List<Object> l = new ArrayList<Object>();
				i++;
				skip();
				if (s.charAt(i) == ']') {
					i++;
					return l;
				}
				do {
					l.add(value());
					skip();
				} while (s.charAt(i++) == ',');
				if (s.charAt(i - 1) != ']')
					throw new IllegalArgumentException("bad JSON array at " + i);
				return l;
			}
			if (c == '"')
				return string();
			for (String word : new String[] { "true", "false", "null" })
				if (s.startsWith(word, i)) {
					i += word.length();
					return word.equals("null") ? null : Boolean.valueOf(word.equals("true"));
				}
			int start = i;
			while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
				i++;
			return Double.valueOf(s.substring(start, i));
		}

		private String string() {
			expect('"');
			StringBuilder sb = new StringBuilder();
			for (char c; (c = s.charAt(i++)) != '"';) {
				if (c == '\\') {
					c = s.charAt(i++);
					if (c == 'u') {
						sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
						i += 4;
						continue;
					}
					c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
				}
				sb.append(c);
			}
			return sb.toString();
		}

		private void expect(char c) {
			if (s.charAt(i++) != c)
				throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}

		static void write(StringBuilder sb, Object v) {
			if (v instanceof Map) {
				sb.append('{');
				boolean first = true;
				for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
					if (!first)
						sb.append(',');
					first = false;
					write(sb, String.valueOf(e.getKey()));
					sb.append(':');
					write(sb, e.getValue());
				}
				sb.append('}');
			} else if (v instanceof List) {
				sb.append('[');
				for (int k = 0; k < ((List<?>) v).size(); k++) {
					if (k > 0)
						sb.append(',');
					write(sb, ((List<?>) v).get(k));
				}
				sb.append(']');
			} else if (v instanceof String) {
				sb.append('"');
				for (char c : ((String) v).toCharArray()) {
					if (c == '"' || c == '\\')
						sb.append('\\').append(c);
					else if (c < 0x20)
						sb.append(String.format("\\u%04x", (int) c));
					else
						sb.append(c);
				}
				sb.append('"');
			} else if (v instanceof Double) {
				double d = (Double) v;
				sb.append(d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d));
			} else {
				sb.append(String.valueOf(v));
			}
		}
	}
}
