/*
 * Checked exception that wraps a failure to read or parse a response, keeping the underlying
 * cause.
 */
package com.lanrora.dota.video.api;

public class ApiException extends Exception
{
  private int code = -1;

  public ApiException(String message, Exception cause)
  {
    super(message, cause);
  }
}
