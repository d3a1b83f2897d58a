// Stand-in for the servers this app talks to, which cannot be had here (see the class comment).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the servers this app talks to (its config server, its own game API and the game
 * catalogues), which can't be had here. It serves JSON files from stubs/data on this machine:
 * GET /PATH answers stubs/data/PATH (or PATH.json); a request rewritten by the app's
 * RequestQueueFactory to /encoded/KEY answers the file that stubs/data/routes.txt names for KEY
 * (the catalogue URL as the code holds it, Base64-encoded). A game list asked for with a cat_id
 * answers that category's games only. Every POST body is recorded, and GET /recorded lists them,
 * one a line.
 */
public class StandInServer
{
	public static final int DEFAULT_PORT = 8642;
	public static final List<String> recorded = new ArrayList<>();

	public static HttpServer start(int port, Path data) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> answer(exchange, data));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Path data) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		byte[] body = exchange.getRequestBody().readAllBytes();
		Path file = null;
		String text = null;
		if ("POST".equals(exchange.getRequestMethod()))
			synchronized (recorded)
			{
				recorded.add(path + " " + new String(body, StandardCharsets.UTF_8));
			}
		if (path.equals("/recorded"))
			synchronized (recorded)
			{
				text = String.join("\n", recorded);
			}
		else if (path.startsWith("/encoded/"))
			file = route(data, URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(9), StandardCharsets.UTF_8));
		else if (!path.contains(".."))
			file = Files.isRegularFile(data.resolve(path.substring(1))) ? data.resolve(path.substring(1)) : data.resolve(path.substring(1) + ".json");
		byte[] out = text != null ? text.getBytes(StandardCharsets.UTF_8)
				: file != null && Files.isRegularFile(file) ? category(Files.readAllBytes(file), exchange.getRequestURI().getQuery()) : null;
		System.out.println("stand-in server: " + exchange.getRequestMethod() + " " + path + (out == null ? " -> 404" : ""));
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
		if (out != null)
			try (OutputStream stream = exchange.getResponseBody())
			{
				stream.write(out);
			}
		exchange.close();
	}

	/**
	 * A game list asked for one category (query cat_id, other than 0, which asks for all): the items
	 * of the list, one a line, whose CatId is that category, or an empty list where none is.
	 */
	private static byte[] category(byte[] list, String query)
	{
		String category = null;
		for (String parameter : query == null ? new String[0] : query.split("&"))
			if (parameter.startsWith("cat_id="))
				category = URLDecoder.decode(parameter.substring(7), StandardCharsets.UTF_8);
		if (category == null || category.equals("0"))
			return list;
		List<String> kept = new ArrayList<>();
		for (String line : new String(list, StandardCharsets.UTF_8).split("\n"))
			if (!line.contains("\"CatId\":") || line.contains("\"CatId\":" + category + ","))
				kept.add(line);
		return String.join("\n", kept).replace("},\n]", "}\n]").getBytes(StandardCharsets.UTF_8);
	}

	/** routes.txt: one route a line, "FILE KEY". */
	private static Path route(Path data, String key) throws IOException
	{
		for (String line : Files.readAllLines(data.resolve("routes.txt")))
		{
			String[] parts = line.trim().split("\\s+");
			if (parts.length == 2 && parts[1].equals(key))
				return data.resolve(parts[0]);
		}
		return null;
	}

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		start(port, Path.of(args.length > 1 ? args[1] : "stubs/data"));
		System.out.println("stand-in server on http://localhost:" + port);
	}
}
