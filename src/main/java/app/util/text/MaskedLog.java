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
   * Matches exactly one character here: a digit, a Latin letter or a CJK ideograph, each of which
   * is a candidate for masking.
   */
  public static final Pattern MASK_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");

  /**
   * Returns "" for null or empty input; otherwise returns the text, masked only when the flag is
   * true.
   */
  public static String maskIf(String paramString, boolean paramBoolean)
  {
    StringBuilder localStringBuilder = new StringBuilder(512);
    if (!TextUtils.isEmpty(paramString))
    {
      if (paramBoolean)
      {
          localStringBuilder.append(mask(paramString));
      }
      else
      {
        localStringBuilder.append(paramString);
      }
    }

    return localStringBuilder.toString();
  }

  public static void logInfo(String paramString1, String paramString2) {
    if (TextUtils.isEmpty(paramString2))
      return;
    Log.i(paramString1, maskIf(paramString2, false));
  }

  /**
   * The prefix is logged as is and only the suffix is masked; nothing is logged when both are
   * empty.
   */
  public static void logErrorMasked(String paramString1, String paramString2, String paramString3) {
    if (TextUtils.isEmpty(paramString2) && TextUtils.isEmpty(paramString3))
      return;
    StringBuilder localStringBuilder = new StringBuilder(512);
    if (!TextUtils.isEmpty(paramString2))
      localStringBuilder.append(paramString2);
    if (!TextUtils.isEmpty(paramString3))
      localStringBuilder.append(mask(paramString3));
    Log.e(paramString1, localStringBuilder.toString());
  }

  public static void logError(String paramString1, String paramString2) {
    if (TextUtils.isEmpty(paramString2))
      return;
    Log.e(paramString1, maskIf(paramString2, false));
  }

  /**
   * Replaces every second digit, letter or CJK character with '*'.
   */
  public static String mask(String paramString) {
    if (TextUtils.isEmpty(paramString))
      return paramString;
    int i = paramString.length();
    // A one-character string is fully hidden rather than left readable.
    if (1 == i)
      return String.valueOf('*');
    StringBuilder localStringBuilder = new StringBuilder(i);
    // Only matching characters advance the counter, so punctuation does not shift the pattern:
    // "ab-cd" becomes "a*-c*".
    int j = 1;
    int k = 0;
    while (k < i)
    {
      char c1 = paramString.charAt(k);
      if (MASK_PATTERN.matcher(String.valueOf(c1)).matches())
      {
        boolean bool = j % 2 == 0;
        j++;
        char c2 = c1;
        if (bool)
          c2 = '*';
        localStringBuilder.append(c2);
      }
      else
      {
        localStringBuilder.append(c1);
      }
      k++;
    }
    return localStringBuilder.toString();
  }
}
