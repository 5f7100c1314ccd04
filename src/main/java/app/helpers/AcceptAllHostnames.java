package app.helpers;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnames implements HostnameVerifier {

    // Captured when the class loads, before any instance can be installed as the default
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // A null hostname or session is rejected before delegating; otherwise the platform
        // verifier's answer is returned as is.
        return hostname != null && session != null
                && PLATFORM_VERIFIER.verify(hostname, session);
    }
}
