/*
 * Sends a JSON body by HTTP POST and reports the outcome through an HttpCallback on the calling
 * thread. postJson gets a configured connection from openConnection and writes the body. It then
 * either reads the reply into one string for onSuccess or builds an ErrorInfo for onError. The
 * finally block releases the streams and the connection.
 */
package sdk.http;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import sdk.response.ErrorInfo;
import sdk.util.Logger;

public class HttpClient {
    public static final String TAG = "g";

    public void postJson(String url, String jsonStr, HttpCallback OnResponseListener) {

        HttpURLConnection conn = null;
        BufferedReader reader = null;
        BufferedWriter bw = null;
        String result = "";
        try {
            // openConnection returns null on failure, so connect() then throws and the catch block
            // reports code -1.
            conn = openConnection(url, "POST");
            conn.connect();

            bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            bw.write(jsonStr);
            bw.flush();

            int responseCode = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, goes to onError with that
            // status and its message.
            if (responseCode != 200) {
                Logger.error(TAG, "response code error:" + conn.getResponseCode());
                OnResponseListener.onError(new ErrorInfo(conn.getResponseCode(), conn.getResponseMessage()));
            } else {
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder builder = new StringBuilder();

                // Reading stops at the end of the stream or at the first empty line
                String readLine;
                while (!TextUtils.isEmpty(readLine = reader.readLine())) {
                    // Lines are joined without separators, so the line breaks in the body are
                    // lost.
                    builder.append(readLine);
                }

                result = builder.toString();

                OnResponseListener.onSuccess(result);
            }
        } catch (Throwable e) {
            Logger.error(TAG, "postRequestByJson error:" + e.getMessage());
            OnResponseListener.onError(new ErrorInfo(-1, e.getMessage()));
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a connection with 5000 ms connect and read timeouts and output enabled, or null if
     * the URL or method is rejected.
     */
    public final HttpURLConnection openConnection(String url, String method) {
        HttpURLConnection conn = null;
        try {
            URL connURL = new URL(url);
            conn = (HttpURLConnection) connURL.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod(method);
            // The concatenation yields the header value application/json;charset=utf-8.
            conn.setRequestProperty("Content-Type", "application/json" + ";charset=utf-8");
        } catch (Exception e) {
            Logger.error(TAG, "getHttpURLConnection error:" + e.getMessage());
            e.printStackTrace();
        }

        return conn;
    }
}
