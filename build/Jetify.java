/*
 * Rewrites class files in place so support-library names become AndroidX names. main walks the
 * directory in the first argument and skips files whose raw bytes lack the android/support/
 * prefix. It hands the rest to rewrite, which copies the constant pool entry by entry, passes each
 * UTF-8 constant through map and copies the remainder untouched. A file is written back and
 * counted only if some constant changed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites, in every .class file under a directory, references to old support-library classes
 * (android.support.*) to their AndroidX equivalents: a small stand-in for the Android Gradle
 * plugin's jetifier, for libraries (SmartRefreshLayout 2.0.6) whose published classes still name
 * the support library. Only the constant pool's UTF-8 entries change (class names, descriptors,
 * signatures), so every index and offset in the class file stays valid. Names not listed below
 * (androidx.core's own android.support.v4.os.ResultReceiver and the like) stay as they are.
 *
 *   java build/Jetify.java <classes-dir>
 */
public class Jetify {
  /**
   * Keys are whole names. FragmentActivity finds its own entry rather than Fragment's, and
   * Fragment$SavedState maps through Fragment because the regex match stops at '$'.
   */
  static final Map<String, String> MAP = Map.ofEntries(
      Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
      Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
      Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
      Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
      Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
      Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
      Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
      Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
      Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
      Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
      Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
      Map.entry("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
      Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
      Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
      Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
      Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));
  static final Pattern NAME = Pattern.compile("android/support/[A-Za-z0-9_/]+");
  /**
   * ASCII bytes appear unchanged in class-file UTF-8, so this raw scan finds every constant that
   * holds the prefix.
   */
  static final byte[] MARK = "android/support/".getBytes();

  public static void main(String[] args) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
      files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    }
    int n = 0;
    for (Path p : files) {
      byte[] b = Files.readAllBytes(p);
      if (indexOf(b, MARK) < 0) continue;
      byte[] out = rewrite(b);
      // A null result, as for a file naming only unmapped support classes, leaves the file
      // unwritten and uncounted.
      if (out != null) { Files.write(p, out); n++; }
    }
    System.out.println("Jetify: rewrote " + n + " class files under " + args[0]);
  }

  /**
   * Each match is looked up in MAP first. Otherwise an android/support/annotation/ name keeps its
   * tail under androidx/annotation/, so android/support/annotation/NonNull becomes
   * androidx/annotation/NonNull, and any other name is put back as matched.
   */
  static String map(String s) {
    Matcher m = NAME.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String name = m.group(), to = MAP.get(name);
      if (to == null && name.startsWith("android/support/annotation/"))
        to = "androidx/annotation/" + name.substring("android/support/annotation/".length());
      // quoteReplacement keeps any '$' or backslash literal instead of reading it as a group
      // reference.
      m.appendReplacement(sb, Matcher.quoteReplacement(to != null ? to : name));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** The class file with its UTF-8 constants mapped, or null if nothing changed. */
  static byte[] rewrite(byte[] b) throws IOException {
    // readUTF and writeUTF share the CONSTANT_Utf8 layout of a two-byte length plus modified
    // UTF-8, so a longer name gets a correct new length.
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt());      // magic
    out.writeInt(in.readInt());      // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    // Indices run from 1 to count - 1. Every other entry is copied at its fixed size, so the
    // reader lands on the next tag.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: { String s = in.readUTF(), t = map(s); changed |= !t.equals(s); out.writeUTF(t); break; }
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and Double fill two pool slots, hence the extra i++.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        // The exception ends the whole run, and files already written stay rewritten.
        default: throw new IOException("unknown constant pool tag " + tag);
      }
    }
    if (!changed) return null;
    in.transferTo(out);             // the rest of the class refers to the pool by index only
    out.flush();
    return bo.toByteArray();
  }

  /**
   * Naive search for the first offset of m in b, or -1 if there is none.
   */
  static int indexOf(byte[] b, byte[] m) {
    outer:
    for (int i = 0; i + m.length <= b.length; i++) {
      for (int j = 0; j < m.length; j++) if (b[i + j] != m[j]) continue outer;
      return i;
    }
    return -1;
  }
}
