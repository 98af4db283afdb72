/*
 * String helpers that never throw: each checks its arguments first and returns a fallback instead,
 * logging any exception from the underlying call under tag "c". replaceText returns the input
 * unchanged when any argument is null, and the substring helpers return "" for null text or
 * out-of-range indices.
 */
package app.util.text;

import android.util.Log;

public class StringUtils2
{
  public static final String TAG = "c";

  public static String replaceText(String text, CharSequence target, CharSequence replacement)
  {
    if ((text == null) || (target == null) || (replacement == null))
    {
      return text;
    }

    try
    {
      return text.replace(target, replacement);
    }
    catch (Exception e)
    {
      Log.e(TAG, "replace: " + e.getMessage());
    }
    return text;
  }

  public static String substringFrom(String text, int start)
  {
    if (text == null)
      return "";
    // A start equal to the length passes this check and yields "".
    if (text.length() < start)
      return "";
    if (start < 0)
      return "";
    try
	{
      return text.substring(start);
    }
	catch (Exception e)
    {
        Log.e(TAG, "substring exception: " + e.getMessage());
    }

    return "";
  }

  public static String substringRange(String text, int start, int end)
  {
    // Requires 0 <= start <= end <= length: for example ("hello", 1, 3) gives "el", while
    // ("hello", 3, 1) gives "".
    if ((text == null) || (start < 0) || (end > text.length()))
      return "";
    if (end < start)
      return "";
    try
	{
      return text.substring(start, end);
    }
	catch (Exception e)
    {
      Log.e(TAG, "substring: " + e.getMessage());
    }

    return "";
  }
}
