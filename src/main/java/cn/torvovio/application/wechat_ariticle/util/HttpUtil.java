/*
 * Fetches a URL's body as text with HttpURLConnection. Android forbids network calls on the main
 * thread, so background callers such as WeixinNumListTask use it.
 */
package cn.torvovio.application.wechat_ariticle.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

    /**
     * A plain GET. Returns the body as UTF-8 text, or null on any failure or a status other than
     * 200.
     */
    public static String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and for reading. A timeout throws and so yields
            // null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // Copies the body in chunks of at most 4096 bytes until end of stream. A 10000-byte
            // body, for example, takes at least three reads.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early null return for a status other than 200.
            if (connection != null) connection.disconnect();
        }
    }
}
