// Stand-in server for every remote API the app calls (middleware, config bucket, identity server,
// prefstorage, prefstorage config, search, weather, podcast episodes, Glomex, images), for runs and tests
// on this machine. Made-up data from stubs/server/data; nothing is copied from a real service.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One HTTPS server on 127.0.0.1:443 that answers for all the app's API hosts, picked by the Host
 * header. The hosts reach it through the JVM hosts file stubs/hosts
 * ({@code -Djdk.net.hosts.file=stubs/hosts}); its certificate, made at the first start with the
 * JDK's keytool, names every host, and {@link #start()} makes this JVM trust it.
 *
 * <p>Tests: {@link #start()} before the first HTTPS call, {@link #reset()} for the base state,
 * {@link #fail(String, int)} to make paths answer an error status. The running server is kept in
 * the JVM's system properties, so Robolectric sandboxes (each with its own copy of this class)
 * share the one server and its state.
 *
 * <p>Settings (system properties): stubs.server.port (443), stubs.server.data
 * (stubs/server/data), stubs.server.dir (target/stub-server, for the key and trust stores).
 */
public final class StubServer {

    /** Host → API. Every name here is in stubs/hosts and in the certificate. */
    static final Map<String, String> HOSTS = new LinkedHashMap<>();

    static {
        HOSTS.put("app-api-ga.publisher.example", "middleware");
        HOSTS.put("app-api-ga-dev.publisher.example", "middleware");
        HOSTS.put("config-ga.newsapp.example", "storage");
        HOSTS.put("config-ga-dev.newsapp.example", "storage");
        HOSTS.put("id.publisher.example", "identity");
        HOSTS.put("id-test.publisher.example", "identity");
        HOSTS.put("id.newspaper.example", "identity");
        HOSTS.put("storage.example", "prefstorage");
        HOSTS.put("storage-dev.example", "prefstorage");
        HOSTS.put("psc.publisher.example", "prefconfig");
        HOSTS.put("ps-cache-mt.publisher.example", "prefconfig");
        HOSTS.put("api.ga.de", "search");
        HOSTS.put("api-dev.ga.de", "search");
        HOSTS.put("api.wetterkontor.de", "weather");
        HOSTS.put("cdn.julephosting.de", "podcast");
        HOSTS.put("integration-cloudfront-eu-west-1.mes.glomex.cloud", "glomex");
        HOSTS.put("www.news.example", "images"); // the app's image resizer prefix (CloudFlareHelper)
        HOSTS.put("amp-integration.glomex.com", "images"); // Glomex preview images
        HOSTS.put("api.tallyhost.example", "agma"); // the Agma SDK's event endpoint (SettingsRepository.AGMA_URL)
    }

    private static final String KEY = "stubs.server.control";
    private static final String PASSWORD = "stubserver";

    private StubServer() {
    }

    /** Starts the server once per JVM (later calls do nothing) and makes the JVM trust it. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (control() == null) {
                Instance instance = new Instance();
                instance.start();
                System.getProperties().put(KEY, (BiFunction<String, Object[], Object>) instance::control);
            }
        }
    }

    public static void stop() {
        synchronized (System.getProperties()) {
            if (control() != null) {
                call("stop");
                System.getProperties().remove(KEY);
            }
        }
    }

    /** Back to the data files' state: stored bookmarks, locations, users, tokens and failures go. */
    public static void reset() {
        call("reset");
    }

    /** Requests whose path starts with pathPrefix (on any host) answer status until reset. */
    public static void fail(String pathPrefix, int status) {
        call("fail", pathPrefix, status);
    }

    /** Access tokens issued so far are refused from now on (401); refresh tokens stay valid. */
    public static void expireAccessTokens() {
        call("expire");
    }

    /**
     * An authorization code for the sign-in of the given user (an email from users.json, or null
     * for the first user), bound to the PKCE verifier: the token endpoint then wants that verifier.
     */
    public static String authorizationCode(String email, String codeVerifier) {
        return (String) call("code", email, codeVerifier);
    }

    @SuppressWarnings("unchecked")
    private static BiFunction<String, Object[], Object> control() {
        return (BiFunction<String, Object[], Object>) System.getProperties().get(KEY);
    }

    private static Object call(String what, Object... args) {
        BiFunction<String, Object[], Object> control = control();
        if (control == null) throw new IllegalStateException("StubServer is not started");
        return control.apply(what, args);
    }

    /** Runs the server until the process ends, for manual runs (see README). */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stub server on https://127.0.0.1:" + port() + " for " + String.join(", ", HOSTS.keySet()));
        System.out.println("Trust store: " + System.getProperty("javax.net.ssl.trustStore") + " (password " + PASSWORD + ")");
        new CountDownLatch(1).await();
    }

    static int port() {
        return Integer.getInteger("stubs.server.port", 443);
    }

    /** The server itself; only reached through the control function. */
    private static final class Instance {
        private final Apis apis = new Apis(new File(System.getProperty("stubs.server.data", "stubs/server/data")));
        private final Map<String, Integer> failures = new ConcurrentHashMap<>();
        private HttpsServer server;

        Object control(String what, Object[] args) {
            switch (what) {
                case "stop": server.stop(0); return null;
                case "reset": failures.clear(); apis.reset(); return null;
                case "fail": failures.put((String) args[0], (Integer) args[1]); return null;
                case "expire": apis.expireAccessTokens(); return null;
                case "code": return apis.authorizationCode((String) args[0], (String) args[1]);
                default: throw new IllegalArgumentException(what);
            }
        }

        void start() {
            try {
                File dir = new File(System.getProperty("stubs.server.dir", "target/stub-server"));
                // Named after the host list, so a changed list gets a new certificate.
                String id = Integer.toHexString(String.join(",", HOSTS.keySet()).hashCode());
                File keyStoreFile = new File(dir, "server-" + id + ".p12");
                File trustStoreFile = new File(dir, "trust-" + id + ".p12");
                if (!keyStoreFile.exists() || !trustStoreFile.exists()) makeStores(dir, keyStoreFile, trustStoreFile);
                System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getAbsolutePath());
                System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keyStoreFile)) {
                    keyStore.load(in, PASSWORD.toCharArray());
                }
                // SunJSSE by name: under Robolectric, Conscrypt is the first provider.
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(keyStore, PASSWORD.toCharArray());
                SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
                ssl.init(kmf.getKeyManagers(), null, null);
                initJsseWithoutConscrypt(ssl);

                apis.reset();
                server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port()), 50);
                server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.createContext("/", this::handle);
                // Started from a daemon thread, so its dispatcher thread is a daemon too and does
                // not keep a test JVM alive.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start: " + e, e);
            }
        }

        /**
         * Robolectric puts Conscrypt first among the security providers, and the JDK's TLS
         * (SunJSSE) fails to set up its named groups with Conscrypt's EC parameters. So the
         * server's first engine is made while Conscrypt is out of the list; the JDK keeps what it
         * set up then.
         */
        private static void initJsseWithoutConscrypt(SSLContext ssl) {
            Provider[] providers = Security.getProviders();
            int position = 0;
            for (int i = 0; i < providers.length; i++) {
                if (providers[i].getName().equals("Conscrypt")) position = i + 1;
            }
            if (position > 0) Security.removeProvider("Conscrypt");
            try {
                ssl.createSSLEngine();
            } finally {
                if (position > 0) Security.insertProviderAt(providers[position - 1], position);
            }
        }

        /** One key pair and certificate for all hosts (keytool), and a trust store holding it. */
        private static void makeStores(File dir, File keyStoreFile, File trustStoreFile) throws Exception {
            dir.mkdirs();
            keyStoreFile.delete();
            StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
            for (String host : HOSTS.keySet()) san.append(",dns:").append(host);
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub-server",
                    "-ext", san.toString(), "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(),
                    "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);

            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, PASSWORD.toCharArray());
            }
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stub", keyStore.getCertificate("stub"));
            try (OutputStream out2 = new FileOutputStream(trustStoreFile)) {
                trust.store(out2, PASSWORD.toCharArray());
            }
        }

        private void handle(HttpExchange exchange) throws IOException {
            Apis.Response response;
            try {
                String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).toLowerCase();
                int colon = host.indexOf(':');
                if (colon >= 0) host = host.substring(0, colon);
                Apis.Request request = new Apis.Request(
                        exchange.getRequestMethod(),
                        exchange.getRequestURI().getRawPath(),
                        query(exchange.getRequestURI().getRawQuery()),
                        exchange.getRequestHeaders().getFirst("Authorization"),
                        exchange.getRequestHeaders().getFirst("Content-Type"),
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                response = failure(request.path);
                if (response == null) {
                    String api = HOSTS.get(host);
                    response = api == null ? Apis.error(404, "Unknown host " + host) : apis.handle(api, request);
                }
            } catch (RuntimeException e) {
                response = Apis.error(500, String.valueOf(e));
            }
            response.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            if (response.type != null) exchange.getResponseHeaders().set("Content-Type", response.type);
            boolean noBody = response.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(response.status, noBody ? -1 : response.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(response.body);
                }
            }
            exchange.close();
        }

        private Apis.Response failure(String path) {
            for (Map.Entry<String, Integer> f : failures.entrySet()) {
                if (path.startsWith(f.getKey())) return Apis.error(f.getValue(), "Stub failure for " + f.getKey());
            }
            return null;
        }

        private static Map<String, String> query(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                String k = eq < 0 ? part : part.substring(0, eq);
                String v = eq < 0 ? "" : part.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return map;
        }
    }
}
