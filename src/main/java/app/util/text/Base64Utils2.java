package app.util.text;

import android.util.Base64;
import android.util.Log;

public class Base64Utils2
{
  public static final String TAG = "b";

  /**
   * Never throws; a decode failure such as malformed input is logged and yields an empty array.
   */
  public static byte[] decodeBase64(String paramString, int paramInt)
  {
    byte[] arrayOfByte;
    try
	{
      arrayOfByte = Base64.decode(paramString, paramInt);
    }
	catch (Exception localException)
    {
      Log.e(TAG, localException.getClass().getSimpleName() + " , message2 : " + localException.getMessage());
      arrayOfByte = new byte[0];
    }

    return arrayOfByte;
  }

  /**
   * Never throws; on failure it logs and returns "", so callers cannot tell failure from empty
   * input.
   */
  public static String encodeBase64(byte[] paramArrayOfByte, int paramInt)
  {
    String str;
    try
	{
      str = Base64.encodeToString(paramArrayOfByte, paramInt);
    }
	catch (Exception localException)
    {
      Log.e(TAG, localException.getClass().getSimpleName() + " , message5 : " + localException.getMessage());
      str = "";
    }

    return str;
  }
}
