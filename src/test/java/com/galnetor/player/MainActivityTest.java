package com.galnetor.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void codeFromByteOrderMark() {
        assertEquals("UTF-16BE", code(0xFE, 0xFF));
        assertEquals("Unicode", code(0xFF, 0xFE));
        assertEquals("UTF-8", code(0xEF, 0xBB, 0xBF));
        assertEquals("GBK", code('5', '0'));
        assertNull(MainActivity.getCode(new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        }));
    }

    private static String code(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return MainActivity.getCode(new ByteArrayInputStream(data));
    }
}
