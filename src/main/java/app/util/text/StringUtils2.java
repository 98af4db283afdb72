package app.util.text;

import android.util.Log;

public class StringUtils2
{
  public static final String TAG = "c";

  /**
   * Any null argument returns the original string unchanged, which may be null; an exception
   * during replacement also returns it.
   */
  public static String replaceText(String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2)
  {
    String str = paramString;
    if ((paramString == null) || (paramCharSequence1 == null) || (paramCharSequence2 == null))
    {
      return str;
    }

    try
    {
      String result = paramString.replace(paramCharSequence1, paramCharSequence2);
      return  result;
    }
    catch (Exception localException)
    {
      Log.e(TAG, "replace: " + localException.getMessage());
    }
    return str;
  }

  /**
   * Returns "" for null or an index outside 0..length; an index equal to the length also gives "".
   */
  public static String substringFrom(String paramString, int paramInt)
  {
    if (paramString == null)
      return "";
    if (paramString.length() < paramInt)
      return "";
    if (paramInt < 0)
      return "";
    try
	{
      String result = paramString.substring(paramInt);
      return  result;
    }
	catch (Exception localException)
    {
        Log.e(TAG, "substring exception: " + localException.getMessage());
    }

    return "";
  }

  /**
   * Returns "" unless 0 <= start <= end <= length; a start equal to the end also gives "".
   */
  public static String substringRange(String paramString, int paramInt1, int paramInt2)
  {
    if ((paramString == null) || (paramInt1 < 0) || (paramInt2 > paramString.length()))
      return "";
    if (paramInt2 < paramInt1)
      return "";
    try
	{
      String result = paramString.substring(paramInt1, paramInt2);
      return result;
    }
	catch (Exception localException)
    {
      Log.e(TAG, "substring: " + localException.getMessage());
    }

    return "";
  }
}
