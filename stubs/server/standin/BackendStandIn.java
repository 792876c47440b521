package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.conscrypt.Conscrypt;

/**
 * Stand-in for the app's two servers, which can't be had here: updates.example (https: the update
 * info, the catalogue and its icons) and vendor.example (http: the licence check and the store's
 * APKs). It answers from the files in stubs/data and from what each request sends; the licence
 * check always refuses. The app reaches it through this JVM's proxy settings, which start() points
 * at it: plain http requests arrive in absolute form, https ones as CONNECT, which a relay answers
 * with TLS of its own certificate for both hosts (trusted through javax.net.ssl.trustStore) and
 * pipes to the same http server. A CONNECT to any other host gets 502, as from a proxy that can't reach it.
 */
public final class BackendStandIn {
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"");

    private final File data;
    /** Every request as "METHOD host path", with a POST's data field after it, in arrival order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private int httpPort;
    private SSLSocketFactory tls;

    private BackendStandIn(File data) {
        this.data = data;
    }

    /**
     * Starts the stand-in on 127.0.0.1 with the files in data and the key stores in keys
     * (server.p12, trust.p12), and points this JVM's http, https and trust store at it.
     */
    public static BackendStandIn start(File data, File keys) throws Exception {
        BackendStandIn standIn = new BackendStandIn(data);
        InetAddress loopback = InetAddress.getLoopbackAddress();

        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", standIn::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(keys, "server.p12"))) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, "changeit".toCharArray());
        // Once Robolectric has put Conscrypt first, the JDK's own TLS can't start: use Conscrypt.
        SSLContext tls = Conscrypt.isAvailable() ? SSLContext.getInstance("TLS", Conscrypt.newProvider()) : SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        standIn.tls = tls.getSocketFactory();
        standIn.httpPort = http.getAddress().getPort();

        ServerSocket relay = new ServerSocket(0, 50, loopback);
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = relay.accept();
                    new Thread(() -> standIn.tunnel(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();

        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(standIn.httpPort));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(relay.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", new File(keys, "trust.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return standIn;
    }

    /** Answers one CONNECT: for the two hosts, TLS with the stand-in's certificate piped to the http server; else 502. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("[ \r\n]");
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "") : "";
            OutputStream out = c.getOutputStream();
            if (!line[0].equals("CONNECT") || !(host.equals("updates.example") || host.equals("vendor.example"))) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            try (SSLSocket secure = (SSLSocket) tls.createSocket(c, host, c.getPort(), false);
                 Socket server = new Socket(InetAddress.getLoopbackAddress(), httpPort)) {
                secure.setUseClientMode(false);
                Thread back = new Thread(() -> pipe(server, secure));
                back.start();
                pipe(secure, server);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String payload = exchange.getRequestMethod().equals("POST") ? payload(exchange) : null;
        requests.add(exchange.getRequestMethod() + " " + host + path + (payload != null ? " " + payload : ""));
        String request = field(payload, "request");

        if (host.equals("updates.example") && path.equals("/projects/aaease/upgrade")) {
            send(exchange, 200, "application/json", Files.readAllBytes(new File(data, "upgrade.json").toPath()));
        } else if (host.equals("updates.example") && path.equals("/api/aaease/") && "projects".equals(request)) {
            send(exchange, 200, "application/json", Files.readAllBytes(new File(data, "catalogue.json").toPath()));
        } else if (host.equals("updates.example") && path.startsWith("/icons/")
                && new File(data, path.substring(1)).isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(data, path.substring(1)).toPath()));
        } else if (host.equals("vendor.example") && path.equals("/api/projects/s2a/vip")) {
            // A licence server's stand-in: it refuses whatever it is sent.
            json(exchange, 200, "{\"status\": 200, \"vip\": false}");
        } else if (host.equals("vendor.example") && path.matches("/api/store/[^/]+/")) {
            String alias = path.split("/")[3];
            File apk = new File(data, "store/" + alias + ".apk");
            if (!alias.equals(request)) {
                json(exchange, 400, "{\"status\": 400, \"error\": \"the payload asks for " + request + "\"}");
            } else if (apk.isFile()) {
                send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
            } else {
                json(exchange, 404, "{\"status\": 404, \"error\": \"the store has no package " + alias + "\"}");
            }
        } else {
            json(exchange, 404, "{\"status\": 404, \"error\": \"not found\"}");
        }
    }

    /** The data field of a multipart or url-encoded form. */
    private static String payload(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
            int part = body.indexOf("name=\"data\"");
            if (part < 0) return null;
            int start = body.indexOf("\r\n\r\n", part) + 4;
            return body.substring(start, body.indexOf(boundary, start));
        }
        for (String pair : body.split("&")) {
            if (pair.startsWith("data=")) return URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A string field of a flat JSON payload, or null. */
    private static String field(String payload, String name) {
        if (payload == null) return null;
        Matcher m = FIELD.matcher(payload);
        while (m.find()) {
            if (m.group(1).equals(name)) return m.group(2);
        }
        return null;
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
