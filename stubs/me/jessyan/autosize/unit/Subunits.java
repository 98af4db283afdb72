/* Stand-in for AndroidAutoSize (JessYan; not served on Maven Central):
 * the extra unit that is scaled together with dp. */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
