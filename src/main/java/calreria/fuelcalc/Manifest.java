/*
 * Exposes one app-scoped permission name as a compile-time string constant.
 */
package calreria.fuelcalc;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "calreria.fuelcalc.permission.C2D_MESSAGE";
    }
}
