/*
 * Writes Android log lines with optional masking. mask keeps the first matching character and
 * replaces every second one after it, while characters that don't match pass through unchanged.
 * logErrorMasked prints its prefix as is and masks only the suffix, whereas logInfo and logError
 * print the message unmasked. Empty or null messages are dropped without logging.
 */
package app.util.text;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * 脱敏后打印日志
 */
public class MaskedLog
{
  /**
   * Each character is tested on its own against this pattern, so a character counts for masking
   * when it falls in one of the three bracket classes.
   */
  public static final Pattern MASK_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");

  public static String maskIf(String text, boolean masked)
  {
    StringBuilder builder = new StringBuilder(512);
    if (!TextUtils.isEmpty(text))
    {
      if (masked)
      {
          builder.append(mask(text));
      }
      else
      {
        builder.append(text);
      }
    }

    return builder.toString();
  }

  public static void logInfo(String tag, String message) {
    if (TextUtils.isEmpty(message))
      return;
    Log.i(tag, maskIf(message, false));
  }

  public static void logErrorMasked(String tag, String prefix, String suffix) {
    if (TextUtils.isEmpty(prefix) && TextUtils.isEmpty(suffix))
      return;
    StringBuilder builder = new StringBuilder(512);
    if (!TextUtils.isEmpty(prefix))
      builder.append(prefix);
    if (!TextUtils.isEmpty(suffix))
      builder.append(mask(suffix));
    Log.e(tag, builder.toString());
  }

  public static void logError(String tag, String message) {
    if (TextUtils.isEmpty(message))
      return;
    Log.e(tag, maskIf(message, false));
  }

  /**
   * Replaces every second digit, letter or CJK character with '*'.
   */
  public static String mask(String text) {
    if (TextUtils.isEmpty(text))
      return text;
    int length = text.length();
    if (1 == length)
      return String.valueOf('*');
    StringBuilder builder = new StringBuilder(length);
    // The counter starts at 1 and advances only on matching characters, so "ab-cd" becomes
    // "a*-c*"; a one-character input becomes "*" whether or not it matches.
    int matchCount = 1;
    int index = 0;
    while (index < length)
    {
      char ch = text.charAt(index);
      if (MASK_PATTERN.matcher(String.valueOf(ch)).matches())
      {
        boolean hide = matchCount % 2 == 0;
        matchCount++;
        char shown = ch;
        if (hide)
          shown = '*';
        builder.append(shown);
      }
      else
      {
        builder.append(ch);
      }
      index++;
    }
    return builder.toString();
  }
}
