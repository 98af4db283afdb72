/* Stand-in for AndroidAutoSize (JessYan; not served on Maven Central):
 * which subunit is scaled. */
package me.jessyan.autosize.unit;

public class UnitsManager {
    private Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }

    public Subunits getSupportSubunits() {
        return supportSubunits;
    }
}
