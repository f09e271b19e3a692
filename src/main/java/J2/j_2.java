package J2;

import mx.bravomex.cuadraria.MainActivity;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;

/** A lambda group: kind 1 is the base-URL provider handed to CuadrariaApiClient. */
public final class j_2 implements B2.a_2 {
    private final Object captured;

    public j_2(int kind, Object captured) {
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return MainActivity.baseUrl((CuadrariaPreferences) captured);
    }
}
