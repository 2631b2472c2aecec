/*
 * Fetches a URL with an HTTP GET and returns the whole response body as text, or null on any
 * failure. The static method joins base and params, encodes spaces, opens an HttpURLConnection
 * with a 15 s connect and 30 s read timeout, and reads the body line by line. The reader is closed
 * and the connection disconnected in finally on every path. The instance overload passes empty
 * params.
 */
package com.valvalix.mean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class QuMiURLConnection
{

    private static final String QuMi_URL_CONNECTION = "QuMiURLConnection";

    public QuMiURLConnection()
    {
    }

    public static String connectToURL(String baseURL, String params) {
		String response = null;
		HttpURLConnection urlConnection = null;
		BufferedReader in = null;
		try {
			String requestURL = baseURL + params;
			// Only spaces are percent-encoded, so "a b&c" becomes "a%20b&c"; any other character
			// in params goes through as it is.
			requestURL = requestURL.replaceAll(" ", "%20");
			QuMiLog.i(QuMi_URL_CONNECTION, "requestURL: " + requestURL);
			URL url = new URL(requestURL);
			urlConnection = (HttpURLConnection) url
					.openConnection();
			urlConnection.setConnectTimeout(15000);
			urlConnection.setReadTimeout(30000);
			// This call sends the request and reads the status line. Its value is overwritten by
			// the body or set to null in the catch, so it is never returned.
			response = urlConnection.getResponseMessage();
			urlConnection.connect();
			in = new BufferedReader(new InputStreamReader(
					urlConnection.getInputStream()));
			String line;
			StringBuilder sb = new StringBuilder();
			while ((line = in.readLine()) != null) {
				// Every line gets a trailing '\n', so a non-empty body always ends with a newline
				// and CRLF line endings come back as LF.
				sb.append(line + '\n');
			}
			response = sb.toString();
			QuMiLog.i(QuMi_URL_CONNECTION, "--------------------");
			QuMiLog.i(QuMi_URL_CONNECTION, "response size: " + response.length());
			QuMiLog.i(QuMi_URL_CONNECTION, "response: ");
			QuMiLog.i(QuMi_URL_CONNECTION, "" + response);
			QuMiLog.i(QuMi_URL_CONNECTION, "--------------------");
		} catch (Exception exception) {
			// Any failure (bad URL, timeout, an error status that makes getInputStream throw, a
			// read error) ends in a null return; callers treat null as a network error.
			QuMiLog.e(QuMi_URL_CONNECTION, "Exception: " + exception.toString());
			response = null;
		} finally {
			if (in != null) {
				try {
					// A failed close is ignored because the response string is already built.
					in.close();
				} catch (IOException e) {
				}
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return response;
	}

	public String connectToURL(String baseURL) {
		return connectToURL(baseURL, "");
	}

}
