package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the news sites' feed servers. An HTTP proxy on this machine that answers each
 * requested URL with the file of stubs/feeds named after it (scheme left out, every character
 * other than a letter, digit or dot made '_'), and 404 for any other URL. start() points the
 * JVM's http.proxyHost/http.proxyPort (and https.*, so no request leaves the machine) at it.
 */
public class FeedServer {

    public static HttpServer start(final File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String url = exchange.getRequestURI().toString();
            File file = new File(dir, url.replaceFirst("^\\w+://", "").replaceAll("[^A-Za-z0-9.]", "_"));
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".png")
                        ? "image/png" : "application/rss+xml; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        String port = String.valueOf(server.getAddress().getPort());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return server;
    }

    public static HttpServer start() throws IOException {
        return start(new File("stubs/feeds"));
    }
}
