/*
 * Wraps Android's Base64 decode and encode so that an exception is logged under tag "b" with its
 * class name and message instead of propagating. A failed decode yields an empty array and a
 * failed encode an empty string.
 */
package app.util.text;

import android.util.Base64;
import android.util.Log;

public class Base64Utils2
{
  public static final String TAG = "b";

  public static byte[] decodeBase64(String input, int flags)
  {
    byte[] decoded;
    try
	{
      decoded = Base64.decode(input, flags);
    }
	catch (Exception e)
    {
      Log.e(TAG, e.getClass().getSimpleName() + " , message2 : " + e.getMessage());
      decoded = new byte[0];
    }

    return decoded;
  }

  public static String encodeBase64(byte[] data, int flags)
  {
    String encoded;
    try
	{
      encoded = Base64.encodeToString(data, flags);
    }
	catch (Exception e)
    {
      Log.e(TAG, e.getClass().getSimpleName() + " , message5 : " + e.getMessage());
      encoded = "";
    }

    return encoded;
  }
}
