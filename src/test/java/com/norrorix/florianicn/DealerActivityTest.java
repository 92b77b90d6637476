/*
 * Tests the dealer list and detail screens against a stub server run as a separate Java process.
 * Before each test, the JVM proxy properties route plain HTTP through that server. The AsyncTask
 * executor is also swapped for a paused one, so the test decides when the fetch runs. fetched runs
 * the queued tasks and then drains the main looper before the list is read. Expected rows follow
 * DealerItem's order: US dealers by state, then by city, then all Canadian dealers by city.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the dealer screens against the dealer server of stubs/, reached through the proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class DealerActivityTest {
    /**
     * Shared by every test in the class. It is started once in startServer and destroyed in
     * stopServer.
     */
    private static Process server;
    private static String port;
    private PausedExecutorService tasks;

    /**
     * Binding to port 0 lets the OS pick an unused port. The socket is closed before returning, so
     * the port is free for the server but not reserved.
     */
    private static String freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return String.valueOf(socket.getLocalPort());
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        port = freePort();
        // Runs the stub's source file directly with the current JDK's java binary, passing the
        // chosen port as its argument.
        server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/DealerServer.java", port).redirectErrorStream(true).start();
        // Blocks until the server prints its first line of output, which the class takes as the
        // ready signal. Because stderr is merged in, an error message also ends the wait.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void pointFetchAtServer() {
        // With these properties set, the app's plain HTTP requests go to the stub whatever host
        // they name. They are cleared after each test so they do not carry into other classes.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        // A new paused executor for each test keeps one test's queued tasks out of the next.
        tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    @After
    public void clearProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private ListView fetched(DealerActivity screen) {
        // Order matters here. The background fetch runs first, then idling the main looper
        // delivers its result to the UI, and only then is the list read.
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) screen.findViewById(R.id.listView_dealers);
    }

    private ListView dealers() {
        return fetched(Screens.open(DealerActivity.class, "title", "Dealer Item"));
    }

    @Test
    public void listShowsTheLineFourDealersOnceAndOpensTheirDetail() throws Exception {
        ActivityController<DealerActivity> controller = Robolectric.buildActivity(DealerActivity.class,
                Screens.intent(DealerActivity.class, "title", "Dealer Item")).setup();
        ListView list = fetched(controller.get());
        assertEquals(9, list.getCount());
        assertEquals("Springfield Sewing Center", Screens.text(Screens.row(list, 0), R.id.textName));

        // Position 7 is the second Canadian dealer. The six US rows come first, then the Canadian
        // dealers sorted by city.
        Screens.tap(list, 7);
        DealerDetailActivity detail = (DealerDetailActivity) Screens.open(Screens.next(controller.get()));
        View content = detail.findViewById(android.R.id.content);
        assertEquals("Fabric Depot", Screens.text(content, R.id.textName));
        assertEquals("Fabric Depot\r\nUnit 9\r\n300 King St\r\nToronto, ON M5V 1J2\r\nCanada", Screens.text(content, R.id.textAddress));
        assertEquals("www.fabricdepot.example", Screens.text(content, R.id.textWebsite));
        assertEquals("depot@fabricdepot.example", Screens.text(content, R.id.textEmail));
        assertEquals(1, Screens.text(content, R.id.textProducts).split("\r\n").length);

        for (int i = 0; i < 2; i++) {
            // The activity is cycled through stop and restart twice. Each time the list must still
            // have nine rows, so returning to the screen never adds a second copy of the dealers.
            controller.pause().stop().restart().start().resume();
            assertEquals(9, fetched(controller.get()).getCount());
        }
    }

    @Test
    public void headersMarkEachStateAndAllOfCanadaOnce() {
        ListView list = dealers();
        // null marks a row that continues the group above it and shows no header. A single
        // "Canada" header covers all three Canadian rows, because DealerItem puts them in one
        // group regardless of province.
        String[] headers = {"IL", "OH", null, "PA", "TX", "WA", "Canada", null, null};
        assertEquals(headers.length, list.getCount());
        for (int i = 0; i < headers.length; i++) {
            View header = Screens.row(list, i).findViewById(R.id.textSectionHeader);
            assertEquals(headers[i] == null ? View.GONE : View.VISIBLE, header.getVisibility());
            if (headers[i] != null) {
                assertEquals(headers[i], Screens.text(Screens.row(list, i), R.id.textSectionHeader));
            }
        }
    }

    @Test
    public void cityIsTakenFromEachAddressForm() {
        ListView list = dealers();
        // Within a group, rows sort by city, so this list also checks the order. For example,
        // Columbus comes before Dayton under OH.
        String[] cities = {"Springfield", "Columbus", "Dayton", "Lancaster", "Austin", "Seattle", "Montreal", "Toronto", "Vancouver"};
        for (int i = 0; i < cities.length; i++) {
            assertEquals(cities[i], Screens.text(Screens.row(list, i), R.id.textCity));
        }
    }

    @Test
    public void detailShowsOneProductLineForEachCode() throws Exception {
        // The address extra has an HTML <br> before the CRLF. The detail screen must drop the tag
        // and keep only the CRLF line break.
        DealerDetailActivity detail = Screens.open(DealerDetailActivity.class, "name", "A", "address",
                "1 Main St<br>\r\nDayton, OH 45402", "website", "w", "email", "e", "products", "2,4,6,9");
        View content = detail.findViewById(android.R.id.content);
        assertEquals("1 Main St\r\nDayton, OH 45402", Screens.text(content, R.id.textAddress));
        String[] products = Screens.text(content, R.id.textProducts).split("\r\n");
        // Four product codes must give three lines, with no line repeated.
        assertEquals(3, products.length);
        assertEquals(3, java.util.Set.of(products).size());
    }

    @Test
    public void withNoServerTheListStaysEmpty() throws Exception {
        // A fresh free port has no listener, so the proxied connection fails. The fetch must then
        // leave the list empty rather than crash the screen.
        System.setProperty("http.proxyPort", freePort());
        assertEquals(0, dealers().getCount());
    }
}
