package lambdas;

import mx.bravomex.cuadraria.MainActivity;
import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;

/** MainActivity's composable bodies: kind 1 the themed root, kind 0 the app inside the theme. */
public final class ContentLambda implements B2.e_2 {
    private final MainActivity activity;
    private final CuadrariaApiClient apiClient;
    private final CuadrariaPreferences prefs;
    private final int kind;

    public ContentLambda(MainActivity activity, CuadrariaApiClient apiClient, CuadrariaPreferences prefs, int kind) {
        this.activity = activity;
        this.apiClient = apiClient;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kind == 1 ? MainActivity.themedContent(activity, apiClient, prefs, (N.m_2) composer, (Integer) changed)
                : MainActivity.appContent(activity, apiClient, prefs, (N.m_2) composer, (Integer) changed);
    }
}
