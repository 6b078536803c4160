package app.ui;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens HTTP connections.
 */
public interface HttpTransport {

    /**
     * Open a connection to the given URL.
     */
    HttpURLConnection openConnection(URL url) throws IOException;
}
