/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 uppercase hex
 * characters, or null if hashing throws.
 */
package com.lanrora.dota.util;

import java.security.MessageDigest;

public class Md5Util
{

	  public static String md5(String s)
	  {
	    int i = 0;
	    char[] hexDigits = { 
	      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
	      'A', 'B', 'C', 'D', 'E', 'F' };
	    try
	    {
	      MessageDigest digest = MessageDigest.getInstance("MD5");
	      digest.update(s.getBytes("utf-8"));
	      byte[] bytes = digest.digest();
	      int length = bytes.length;
	      char[] chars = new char[length * 2];
	      int pos = 0;

	      for (; i < length; ++i)
	      {
	        int value = bytes[i];
	        // The shift runs before the mask, so this takes the high nibble while the mask removes
	        // sign bits; for example, byte -1 gives 15, written as F.
	        chars[(pos++)] = hexDigits[(0xF & value >>> 4)];
	        chars[(pos++)] = hexDigits[(value & 0xF)];
	      }
	      return new String(chars);
	    }
	    catch (Exception e) {
	    }
		return null;
	  }
}
