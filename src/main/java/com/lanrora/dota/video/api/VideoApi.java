/*
 * Builds the video service calls. Each public method packs its arguments into PostParameter pairs
 * and hands them to post. post form-encodes the pairs with encodeParams, sends a POST and parses
 * the reply through ApiResponse. It requests gzip, which ApiResponse unwraps, and returns null
 * when the URL, the connection or JSON parsing fails, so results must be checked for null. No
 * state is kept between calls.
 */
package com.lanrora.dota.video.api;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

public class VideoApi
{
  public static String encodeParams(PostParameter[] params)
  {
    StringBuffer body = new StringBuffer();
    int i = 0;
    try
    {
      // Pairs are joined with '&' in array order and both sides are URL-encoded as UTF-8, so
      // (keyword, "a b") then (pageIndex, 2) gives "keyword=a+b&pageIndex=2".
      while (i < params.length)
      {
        if (i != 0)
          body.append("&");
        body.append(URLEncoder.encode(params[i].name, "UTF-8")).append("=").append(URLEncoder.encode(params[i].value, "UTF-8"));
        i++;
      }
      return body.toString();
    }
    catch (UnsupportedEncodingException e)
    {
    	e.printStackTrace();
      // On an encoding failure the text built so far is returned, which may stop partway through
      // the list.
      return body.toString();
    }
  }

  private JSONObject post(String url, PostParameter[] params)
  {
    try
    {
      HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
      // The connect timeout is 20 s, and each read may wait up to 120 s, which blocks the calling
      // thread for that long.
      connection.setConnectTimeout(20000);
      connection.setReadTimeout(120000);
      connection.setDoInput(true);
      connection.addRequestProperty("Accept-Encoding", "gzip");
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.setDoOutput(true);
      // With null params no body is written and Content-Length is left unset.
      if (params != null)
      {
        String encoded = encodeParams(params);
        try
        {
          byte[] bytes = encoded.getBytes("UTF-8");
          // Content-Length is the UTF-8 byte count, not the character count, so non-ASCII values
          // are still sized correctly.
          connection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
          OutputStream out = connection.getOutputStream();
          out.write(bytes);
          out.flush();
        }
        catch (UnsupportedEncodingException e)
        {
        	e.printStackTrace();
        }
      }
      // Constructing the response sends the request and picks the reply stream, so the body must
      // already be written here.
      ApiResponse response = new ApiResponse(connection);
      try
      {
        return response.toJson();
      }
      catch (ApiException e)
      {
    	  e.printStackTrace();
      }
    }
    catch (MalformedURLException e)
    {
    	e.printStackTrace();
    }
    catch (IOException e)
    {
    	e.printStackTrace();
    }
    return null;
  }

  public JSONObject getHome()
  {
    return post("http://api.videoservice.example:8088/api/v1/video/home.json", new PostParameter[] { new PostParameter("count", -1) });
  }

  public JSONObject getHotDescant(int pageIndex)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/hotDescant.json", new PostParameter[] { new PostParameter("pageIndex", pageIndex) });
  }

  public JSONObject listDescantVideo(int descantId, int pageIndex)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/listDescantVideo.json", new PostParameter[] { new PostParameter("descantId", descantId), new PostParameter("pageIndex", pageIndex) });
  }

  public JSONObject getVideoList(int parentId, int catId, int heroId, int descantId, int pageIndex)
  {
    ArrayList list = new ArrayList();
    // A value of -1 leaves that filter out of the request, while pageIndex is always sent;
    // getVideoList(-1, 3, -1, -1, 0) posts "catId=3&pageIndex=0".
    if (parentId != -1)
      list.add(new PostParameter("parentId", parentId));
    if (catId != -1)
      list.add(new PostParameter("catId", catId));
    if (heroId != -1)
      list.add(new PostParameter("heroId", heroId));
    if (descantId != -1)
      list.add(new PostParameter("descantId", descantId));
    list.add(new PostParameter("pageIndex", pageIndex));
    PostParameter[] array = new PostParameter[list.size()];
    list.toArray(array);
    return post("http://api.videoservice.example:8088/api/v1/video/list.json", array);
  }

  public JSONObject getDownloadNew(String youkuId)
  {
    // The format is fixed here, unlike in getPlayNew, which takes it from the caller.
    return post("http://api.videoservice.example:8088/api/v1/video/downloadNew.json", new PostParameter[] { new PostParameter("youkuId", youkuId), new PostParameter("format", "3gphd") });
  }

  public JSONObject search(String keyword, int pageIndex)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/search.json", new PostParameter[] { new PostParameter("pageIndex", pageIndex), new PostParameter("keyword", keyword) });
  }

  public JSONObject getPlayNew(String webvideoId, String format)
    throws ApiException
  {
    return post("http://api.videoservice.example:8088/api/v1/video/playNew.json", new PostParameter[] { new PostParameter("webvideoId", webvideoId), new PostParameter("format", format) });
  }

  public JSONObject getHot(int pageIndex)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/hot.json", new PostParameter[] { new PostParameter("pageIndex", pageIndex) });
  }
}
