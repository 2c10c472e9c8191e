/*
 * Stand-in for the game's news server (see README): answers GET /news?lang=… with the file it is
 * given, whose line one is the news number and line two its text. It listens on this machine's
 * port 80; -Djdk.net.hosts.file points the game's server name here.
 */
package com.synoza.host;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class NewsServer {
	private final HttpServer server;

	private NewsServer(HttpServer server) {
		this.server = server;
	}

	public static NewsServer Start(final Path file) throws java.io.IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/news", exchange -> {
			byte[] body = Files.readAllBytes(file);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return new NewsServer(server);
	}

	public void Stop() {
		server.stop(0);
	}
}
