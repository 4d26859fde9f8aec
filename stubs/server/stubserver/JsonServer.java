// Stand-in for the remote JSON servers the app asks (the vendor's app-detail server, the weather
// service): an HTTPS server on <address>:443 that answers GET <path> (any query) with a file's
// bytes as application/json, and 404 otherwise. The file is read on every request.
// Run: java stubserver.JsonServer <address> <path> <file> [<address> <path> <file>...]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class JsonServer {

    public static HttpsServer start(String bindAddress, final String path, final File json) {
        HttpsServer server;
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-host/keystore.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, password);
            // The first TLS provider: Conscrypt once Robolectric has installed it, as the JDK's
            // engine cannot set itself up after that. Making an engine now sets it up early when
            // it is the JDK's (servers started before Robolectric runs).
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers.getKeyManagers(), null, null);
            ssl.createSSLEngine();
            server = HttpsServer.create(new InetSocketAddress(bindAddress, 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (Exception e) {
            throw new IllegalStateException("cannot serve https://" + bindAddress + path, e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                boolean found = "GET".equals(exchange.getRequestMethod())
                        && path.equals(exchange.getRequestURI().getPath());
                byte[] body = found ? Files.readAllBytes(json.toPath()) : new byte[0];
                if (found) {
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                }
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 2 < args.length; i += 3) {
            start(args[i], args[i + 1], new File(args[i + 2]));
            System.out.println("JsonServer: https://" + args[i] + ":443" + args[i + 1] + " <- " + args[i + 2]);
        }
        Thread.currentThread().join();
    }
}
