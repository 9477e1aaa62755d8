// Stand-in for the game's online scoreboard server: keeps the posted scores in memory.
// GET /highscores answers them all, highest first; POST /highscores takes one.
// Both ways, UTF-8 text, one score a line: player<TAB>country<TAB>score.
// Run it with: java stubs/scoreboard/ScoreboardServer.java   (port 8642)
package scoreboard;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ScoreboardServer {

	public static final int PORT = 8642;

	/** Starts a scoreboard with no scores on the given port; stop it with {@code stop(0)}. */
	public static HttpServer start(int port) throws IOException {
		List<String[]> scores = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/highscores", exchange -> {
			if ("POST".equals(exchange.getRequestMethod())) {
				String line = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
				String[] fields = line.split("\t");
				if (fields.length != 3 || !fields[2].matches("-?\\d+")) {
					answer(exchange, 400, "");
					return;
				}
				scores.add(fields);
				scores.sort(Comparator.comparingInt((String[] score) -> Integer.parseInt(score[2])).reversed());
				answer(exchange, 200, "");
			} else {
				StringBuilder body = new StringBuilder();
				for (String[] score : scores) {
					body.append(String.join("\t", score)).append('\n');
				}
				answer(exchange, 200, body.toString());
			}
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		start(PORT);
		System.out.println("Scoreboard listening on http://localhost:" + PORT + "/highscores");
	}
}
