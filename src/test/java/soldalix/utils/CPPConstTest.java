package soldalix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The constants library (the stand-in in stubs/native) loads on first use and its values decode. */
@RunWith(RobolectricTestRunner.class)
public class CPPConstTest {

    @Test
    public void valuesComeFromTheNativeLibrary() {
        String port = System.getProperty("pocket.server.port", "8731");
        assertEquals("http://127.0.0.1:" + port + "/api/", CPPConst.baseUrl());
        assertTrue(CPPConst.resourceUrl().endsWith("/res/"));
        assertEquals(CPPConst.product180() + "RE", CPPConst.product180Re());
        assertEquals(16, CPPConst.publicKey().length);
    }
}
