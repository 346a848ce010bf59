package com.welvaren.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the SDK's game server (a game's server is not rebuilt here). On 127.0.0.1, it keeps
 * per uid the bound phone and the gift codes taken, in memory, and answers the form posts to
 * /giftcode, /bind, /unbind and /bindinfo in JSON: code 0 with the fields, or code 1 with msg.
 */
public class GameServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		// one request at a time, on the server's own thread
		Map<String, String> phones = new HashMap<>();
		Set<String> codesTaken = new HashSet<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				String[] nameValue = pair.split("=", 2);
				form.put(nameValue[0], URLDecoder.decode(nameValue[nameValue.length - 1], UTF_8));
			}
			String uid = form.get("uid");
			String code = form.get("code");
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/bind")) {
				phones.put(uid, form.get("phone"));
			} else if (path.equals("/unbind")) {
				phones.remove(uid);
			}
			String answer = !path.equals("/giftcode")
					? "{\"code\":0,\"uid\":\"" + uid + "\",\"phone\":\"" + phones.getOrDefault(uid, "") + "\"}"
					: codesTaken.add(uid + "\n" + code) ? "{\"code\":0,\"giftcode\":\"" + code + "\"}"
					: "{\"code\":1,\"msg\":\"gift code already taken\"}";
			byte[] body = answer.getBytes(UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
