package lambdas;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.MainActivity;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;

/** The base-URL provider handed to CuadrariaApiClient: the saved server setting. */
public final class BaseUrlLambda implements Function0 {
    private final CuadrariaPreferences prefs;

    public BaseUrlLambda(CuadrariaPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Object invoke() {
        return MainActivity.baseUrl(prefs);
    }
}
