/*
 * Opens the basics screen with a title extra and checks that it lists four topics. It then taps
 * each topic and follows the started intent into WebviewActivity. For each page it checks the
 * title, the asset URL the WebView loaded, and that the bundled HTML file has the topic as its h2
 * heading.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasicsActivityTest {

    @Test
    public void eachTopicOpensItsOwnPage() throws Exception {
        BasicsActivity basics = Screens.open(BasicsActivity.class, "title", "Needle Basics");
        assertEquals("Needle Basics", basics.getTitle().toString());
        ListView list = (ListView) basics.findViewById(R.id.listview_main);
        String[] topics = {"Why Chrome?", "Reading the needle package", "How often to change the needle", "Needle Structure"};
        String[] pages = {"whychrome.html", "package.html", "dull.html", "structure.html"};
        // The topics and pages arrays are matched by index, so the list must hold exactly these
        // topics in this order.
        assertEquals(topics.length, list.getCount());

        for (int i = 0; i < topics.length; i++) {
            Screens.tap(list, i);
            Intent intent = Screens.next(basics);
            WebviewActivity page = (WebviewActivity) Screens.open(intent);
            assertEquals(topics[i], page.getTitle().toString());
            WebView webView = (WebView) page.findViewById(R.id.webview);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(webView).getLastLoadedUrl());
            // The loaded URL alone does not prove the asset exists, so the file is opened and its
            // heading checked. Try-with-resources closes the stream.
            try (InputStream in = page.getAssets().open(pages[i])) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("<h2>" + topics[i] + "</h2>"));
            }
        }
    }
}
