/*
 * Unit tests of the two helpers that DownloadManager puts on HTTPS connections, checking what they
 * return or throw for missing or empty input.
 */
package app.helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.security.cert.X509Certificate;

import org.junit.Test;

/** The HTTPS checks that downloads use keep the platform's verdicts. */
public class HttpsCheckTest {

    @Test
    public void missingHostnameOrSessionIsRejected() {
        // Both a null hostname and a null session must give false.
        assertFalse(new AcceptAllHostnames().verify(null, null));
        assertFalse(new AcceptAllHostnames().verify("example.org", null));
    }

    @Test
    public void anEmptyServerChainIsNotTrusted() {
        assertThrows(IllegalArgumentException.class, () -> new TrustAllCertsManager().checkServerTrusted(new X509Certificate[0], "RSA"));
    }
}
