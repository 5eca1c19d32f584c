/*
 * Defines the IDL enum LaunchStatus as a closed set of three shared instances, one for each int
 * value from 0 to 2; from_int maps an int back to its instance and value() maps an instance to its
 * int, so the same instances are always reused.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

public final class LaunchStatus implements Cloneable {
    public static final int _inActive = 0;
    public static final LaunchStatus inActive = new LaunchStatus(_inActive);
    public static final int _manualLaunch = 1;
    public static final LaunchStatus manualLaunch = new LaunchStatus(_manualLaunch);
    public static final int _automaticLaunch = 2;
    public static final LaunchStatus automaticLaunch = new LaunchStatus(_automaticLaunch);

    private int ___value;

    private LaunchStatus(int value) {
        ___value = value;
    }
    public int value() {
        return ___value;
    }
    /**
     * Any int outside 0..2 raises BAD_PARAM instead of yielding a new instance.
     */
    public static LaunchStatus from_int(int value) {
        switch (value) {
            case _inActive: return inActive;
            case _manualLaunch: return manualLaunch;
            case _automaticLaunch: return automaticLaunch;
            default: throw new org.omg.CORBA.BAD_PARAM("LaunchStatus " + value);
        }
    }
    /* the three values are the only instances */
    public Object clone() {
        return this;
    }
}
