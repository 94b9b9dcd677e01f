package com.jalnevex.karsada;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.jalnevex.karsada.app.AppController;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helpers: a local HTTP server, the exam link setting and starting the app. */
public final class TestApp {
    /** The request paths (with query) that the server has received. */
    public static final List<String> requests = new ArrayList<>();

    /** Serves body with status on 127.0.0.1 and returns the server's base URL. */
    public static String serve(int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestURI().toString());
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Gives the app a request queue that sends every request to base in place of its scheme and host. */
    public static void routeRequestsTo(String base) {
        AppController.instance.requestQueue = Volley.newRequestQueue(context(),
                new HurlStack(url -> url.replaceFirst("^https?://[^/]+", base)));
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The setting that tells the app where its exam set is. */
    public static void setExamUrl(String url) {
        context().getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE).edit().putString("exam_url", url).commit();
    }

    /** Starts MainActivity as the launcher does; the exam link points at this machine. */
    public static MainActivity start() {
        if (!context().getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE).contains("exam_url")) {
            setExamUrl("http://127.0.0.1:9/exam.json");
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The title an AlertDialog was built with. */
    public static String shadowTitle(android.app.AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    /** Taps a dialog button and lets its handler run. */
    public static void click(android.app.AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work included), at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
