/*
 * Runs MainActivity under Robolectric and calls its static helpers directly. Launching must log a
 * fixed first message. getApplicationName must return the label resource's text, or the literal
 * label when no resource is set. getCode must name a charset from a stream's leading byte order
 * mark, fall back to GBK without one, and give null when reading fails.
 */
package com.galnetor.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import comd.galnetor.slingdriver.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launch() {
        Robolectric.buildActivity(MainActivity.class).create();
        // Only create() runs, so the message must be logged during onCreate under the tag "log";
        // get(0) throws if nothing was logged there.
        assertEquals("5033314Player", ShadowLog.getLogsForTag("log").get(0).msg);
    }

    @Test
    public void applicationNameFromLabelResourceOrLiteral() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
        assertEquals("Player", MainActivity.getApplicationName(context));
        // A labelRes of 0 means no label resource, which forces the nonLocalizedLabel path.
        context.getApplicationInfo().labelRes = 0;
        context.getApplicationInfo().nonLocalizedLabel = "Literal";
        assertEquals("Literal", MainActivity.getApplicationName(context));
    }

    @Test
    public void codeFromByteOrderMark() {
        assertEquals("UTF-16BE", code(0xFE, 0xFF));
        assertEquals("Unicode", code(0xFF, 0xFE));
        assertEquals("UTF-8", code(0xEF, 0xBB, 0xBF));
        // Two plain characters carry no byte order mark, so this checks the fallback.
        assertEquals("GBK", code('5', '0'));
        // A stream whose first read throws IOException must make getCode return null rather than
        // throw.
        assertNull(MainActivity.getCode(new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        }));
    }

    private static String code(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast narrows each int, for example 0xFE to -2, so callers can write byte values
            // above 127 as plain hex.
            data[i] = (byte) bytes[i];
        }
        return MainActivity.getCode(new ByteArrayInputStream(data));
    }
}
