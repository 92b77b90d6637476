/*
 * A small replacement for the dealer server that the dealer list asks, for running and testing the
 * app on this machine. It serves GET /dealer-app.php?line=N as {"dealers":[...]}: the dealers of
 * its dealer file (stubs/dealers.json, one dealer object a line) whose "displayLines", a
 * comma-separated list of product codes, include N.
 *
 * Run: java stubs/DealerServer.java <port> [dealer file]
 * The app keeps its URL; the JVM's http.proxyHost=127.0.0.1 and http.proxyPort=<port> point its
 * fetch here.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DealerServer {
    private static final Pattern DISPLAY_LINES = Pattern.compile("\"displayLines\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern LINE_PARAM = Pattern.compile("(?:^|&)line=([^&]*)");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        List<String> dealers = readDealers(args.length > 1 ? args[1] : "stubs/dealers.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/dealer-app.php", exchange -> answer(exchange, dealers));
        server.start();
        System.out.println("Dealer server listening on 127.0.0.1:" + port);
    }

    /** The dealer objects of the file, one a line, without the commas between them. */
    static List<String> readDealers(String file) throws IOException {
        List<String> dealers = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.startsWith("{\"name\"")) {
                dealers.add(line.endsWith(",") ? line.substring(0, line.length() - 1) : line);
            }
        }
        return dealers;
    }

    static void answer(HttpExchange exchange, List<String> dealers) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Matcher param = LINE_PARAM.matcher(query == null ? "" : query);
        String line = param.find() ? param.group(1) : "";
        List<String> carried = new ArrayList<>();
        for (String dealer : dealers) {
            Matcher lines = DISPLAY_LINES.matcher(dealer);
            if (lines.find() && Arrays.asList(lines.group(1).split(",")).contains(line)) {
                carried.add(dealer);
            }
        }
        byte[] body = ("{\"dealers\":[\n" + String.join(",\n", carried) + "\n]}\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
