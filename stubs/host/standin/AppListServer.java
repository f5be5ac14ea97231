// Stand-in for the apps-list web service behind Glob.Serviceurl: a small HTTP server on 127.0.0.1
// that answers every GET with the catalogue file, {"data":[{"app_name","app_link","app_icon"}...]}.
// Start it alone with: java stubs/host/standin/AppListServer.java stubs/apps.json 8089
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AppListServer {
    private final HttpServer server;

    /** Port 0 takes a free port. */
    public AppListServer(Path catalogue, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(catalogue);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to put in Glob.Serviceurl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/json_data/video.php";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppListServer server = new AppListServer(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " at " + server.url());
    }
}
