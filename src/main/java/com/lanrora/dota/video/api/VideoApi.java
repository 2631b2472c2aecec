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
  /**
   * Builds a form-urlencoded body of name=value pairs joined by '&', with both sides UTF-8
   * encoded. For example, pageIndex=2 and keyword "a b" give "pageIndex=2&keyword=a+b". An empty
   * array gives "".
   */
  public static String encodeParams(PostParameter[] paramArrayOfPostParameter)
  {
    StringBuffer localStringBuffer = new StringBuffer();
    int i = 0;
    try
    {
      while (i < paramArrayOfPostParameter.length)
      {
        if (i != 0)
          localStringBuffer.append("&");
        localStringBuffer.append(URLEncoder.encode(paramArrayOfPostParameter[i].name, "UTF-8")).append("=").append(URLEncoder.encode(paramArrayOfPostParameter[i].value, "UTF-8"));
        i++;
      }
      return localStringBuffer.toString();
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
    	localUnsupportedEncodingException.printStackTrace();
      return localStringBuffer.toString();
    }
  }

  /**
   * Posts the parameters as a form and parses the reply as a JSON object. Returns null on a bad
   * URL, an I/O failure or a body that is not a JSON object. Null parameters send no body.
   */
  private JSONObject post(String paramString, PostParameter[] paramArrayOfPostParameter)
  {
    try
    {
      HttpURLConnection localHttpURLConnection = (HttpURLConnection)new URL(paramString).openConnection();
      // Allows 20 s to connect and 120 s for each read.
      localHttpURLConnection.setConnectTimeout(20000);
      localHttpURLConnection.setReadTimeout(120000);
      localHttpURLConnection.setDoInput(true);
      // ApiResponse unwraps the body when the server replies with Content-Encoding gzip.
      localHttpURLConnection.addRequestProperty("Accept-Encoding", "gzip");
      localHttpURLConnection.setRequestMethod("POST");
      localHttpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      localHttpURLConnection.setDoOutput(true);
      if (paramArrayOfPostParameter != null)
      {
        String str = encodeParams(paramArrayOfPostParameter);
        try
        {
          byte[] arrayOfByte = str.getBytes("UTF-8");
          // Content-Length is the UTF-8 byte count, not the character count. Headers must be set
          // before getOutputStream, because that call connects.
          localHttpURLConnection.setRequestProperty("Content-Length", Integer.toString(arrayOfByte.length));
          OutputStream localOutputStream = localHttpURLConnection.getOutputStream();
          localOutputStream.write(arrayOfByte);
          localOutputStream.flush();
        }
        catch (UnsupportedEncodingException localUnsupportedEncodingException)
        {
        	localUnsupportedEncodingException.printStackTrace();
        }
      }
      // The constructor reads the status code, which completes the request before the body is
      // parsed.
      ApiResponse localApiResponse = new ApiResponse(localHttpURLConnection);
      try
      {
        JSONObject localJSONObject = localApiResponse.toJson();
        return localJSONObject;
      }
      catch (ApiException localApiException)
      {
    	  localApiException.printStackTrace();
      }
    }
    catch (MalformedURLException localMalformedURLException)
    {
    	localMalformedURLException.printStackTrace();
    }
    catch (IOException localIOException)
    {
    	localIOException.printStackTrace();
    }
    return null;
  }

  public JSONObject getHome()
  {
    return post("http://api.videoservice.example:8088/api/v1/video/home.json", new PostParameter[] { new PostParameter("count", -1) });
  }

  public JSONObject getHotDescant(int paramInt)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/hotDescant.json", new PostParameter[] { new PostParameter("pageIndex", paramInt) });
  }

  public JSONObject listDescantVideo(int paramInt1, int paramInt2)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/listDescantVideo.json", new PostParameter[] { new PostParameter("descantId", paramInt1), new PostParameter("pageIndex", paramInt2) });
  }

  /**
   * Passing -1 for any of the first four arguments leaves that filter out, while pageIndex is
   * always sent. For example, (-1, 5, -1, -1, 1) sends "catId=5&pageIndex=1".
   */
  public JSONObject getVideoList(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5)
  {
    ArrayList localArrayList = new ArrayList();
    if (paramInt1 != -1)
      localArrayList.add(new PostParameter("parentId", paramInt1));
    if (paramInt2 != -1)
      localArrayList.add(new PostParameter("catId", paramInt2));
    if (paramInt3 != -1)
      localArrayList.add(new PostParameter("heroId", paramInt3));
    if (paramInt4 != -1)
      localArrayList.add(new PostParameter("descantId", paramInt4));
    localArrayList.add(new PostParameter("pageIndex", paramInt5));
    PostParameter[] arrayOfPostParameter = new PostParameter[localArrayList.size()];
    localArrayList.toArray(arrayOfPostParameter);
    return post("http://api.videoservice.example:8088/api/v1/video/list.json", arrayOfPostParameter);
  }

  public JSONObject getDownloadNew(String paramString)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/downloadNew.json", new PostParameter[] { new PostParameter("youkuId", paramString), new PostParameter("format", "3gphd") });
  }

  public JSONObject search(String paramString, int paramInt)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/search.json", new PostParameter[] { new PostParameter("pageIndex", paramInt), new PostParameter("keyword", paramString) });
  }

  public JSONObject getPlayNew(String paramString1, String paramString2)
    throws ApiException
  {
    return post("http://api.videoservice.example:8088/api/v1/video/playNew.json", new PostParameter[] { new PostParameter("webvideoId", paramString1), new PostParameter("format", paramString2) });
  }

  public JSONObject getHot(int paramInt)
  {
    return post("http://api.videoservice.example:8088/api/v1/video/hot.json", new PostParameter[] { new PostParameter("pageIndex", paramInt) });
  }
}
