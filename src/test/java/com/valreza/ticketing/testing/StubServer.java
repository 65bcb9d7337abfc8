package com.valreza.ticketing.testing;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The replacement server of stubs/server, run as its own process (a TLS server inside Robolectric's JVM would
 * clash with Conscrypt): started once, reset to its seed data before each test, driven through its /_test
 * controls (payments, OTPs) where a test plays the user's phone or a payment gateway.
 */
public final class StubServer {
    /**
     * Plain HTTP port for the controls and the readiness probe; the app itself speaks TLS on 443.
     */
    private static final int HTTP_PORT = 8090;

    private StubServer() {
    }

    /** Starts the server unless one already answers, then resets it to its seed data. */
    public static synchronized void startFresh() throws Exception {
        // A server that already answers on the port is reused and only reset, so it is started at
        // most once per run.
        if (!answers()) {
            ProcessBuilder builder = new ProcessBuilder(
                    new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-cp", System.getProperty("stub.server.classpath"), "stubserver.StubServer",
                    "--data=" + System.getProperty("stub.server.data"), "--https.port=443",
                    "--keystore=" + System.getProperty("stub.server.keystore"), "--storepass=changeit",
                    "--http.port=" + HTTP_PORT);
            builder.redirectErrorStream(true).redirectOutput(new File("target/stub-server.log"));
            Process process = builder.start();
            // The server process ends together with the test JVM.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // Up to 200 tries of 50 ms, about 10 s, for the port to open; if it never does, the
            // reset below throws.
            for (int i = 0; i < 200 && !answers(); i++) {
                Thread.sleep(50);
            }
        }
        // Runs on every call, for a reused server as well as a new one.
        control("POST", "/_test/reset");
    }

    /** Calls a /_test control and returns its answer. */
    public static String control(String method, String pathAndQuery) throws IOException {
        HttpURLConnection connection =
                (HttpURLConnection) new URL("http://127.0.0.1:" + HTTP_PORT + pathAndQuery).openConnection();
        connection.setRequestMethod(method);
        // On an error status getInputStream throws, so a control the server refuses fails the
        // calling test.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static boolean answers() {
        // Only opens and closes a connection to see whether the port is taken; nothing is sent.
        try (Socket ignored = new Socket("127.0.0.1", HTTP_PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
