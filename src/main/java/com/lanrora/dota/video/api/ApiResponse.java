/*
 * Wraps an HTTP connection whose request has already gone out and turns the reply into a string or
 * a JSON object. The constructor picks the reply stream and unwraps gzip. readBody drains that
 * stream, closes it and disconnects, and toJson parses the text. After one full read the stream
 * counts as consumed, and any later read throws IllegalStateException.
 */
package com.lanrora.dota.video.api;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;

public class ApiResponse
{
  private static ThreadLocal documentBuilders = new DocumentBuilderHolder();
  private HttpURLConnection connection;
  private Document document = null;
  private static Pattern entityPattern = Pattern.compile("&#([0-9]{3,5});");
  private InputStream stream;
  private boolean consumed = false;
  private String responseString = null;
  private int statusCode;

  public ApiResponse()
  {
  }

  public ApiResponse(HttpURLConnection connection)
    throws IOException
  {
    this.connection = connection;
    // getResponseCode sends the request, so the connection must be configured and its body written
    // before this point.
    this.statusCode = this.connection.getResponseCode();
    // getErrorStream is non-null only for error statuses that carry a body, so a 4xx or 5xx reply
    // is read the same way as a successful one.
    if ((this.stream = this.connection.getErrorStream()) == null)
      this.stream = this.connection.getInputStream();
    if ((this.stream != null) && ("gzip".equals(this.connection.getContentEncoding())))
      this.stream = new GZIPInputStream(this.stream);
  }

  public JSONObject toJson()
    throws ApiException
  {
    try
    {
      return new JSONObject(readBody());
    }
    catch (JSONException e)
    {
      // The raw body is appended to the message, so a malformed reply shows up in the exception
      // text.
      throw new ApiException(e.getMessage() + ":" + this.responseString, e);
    }
  }

  public InputStream getStream()
  {
    // readBody catches only NullPointerException and IOException, so this exception reaches its
    // caller unwrapped.
    if (this.consumed)
      throw new IllegalStateException("Stream has already been consumed.");
    return this.stream;
  }

  public String readBody()
    throws ApiException
  {
    try
    {
      InputStream in = getStream();
      if (in != null)
      {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuffer body = new StringBuffer();
        String line = reader.readLine();
        while (line != null)
        {
          Log.d("xyh", line);
          // Line terminators are normalized, so a body "a\nb" becomes "a\r\nb\r\n", with a
          // trailing CRLF.
          body.append(line).append("\r\n");
          line = reader.readLine();
        }
        this.responseString = body.toString();
        // Close, disconnect and the consumed flag are reached only after a full read. An
        // IOException disconnects in its catch, which also closes the stream.
        in.close();
        this.connection.disconnect();
        this.consumed = true;
        return this.responseString;
      }
      return null;
    }
    catch (NullPointerException e)
    {
      throw new ApiException(e.getMessage(), e);
    }
    catch (IOException e)
    {
      this.connection.disconnect();
      throw new ApiException(e.getMessage(), e);
    }
  }

  public String toString()
  {
    if (this.responseString != null)
      return this.responseString;
    return "Response{statusCode=" + this.statusCode + ", response=" + this.document + ", responseString='" + this.responseString + '\'' + ", is=" + this.stream + ", con=" + this.connection + '}';
  }
}
