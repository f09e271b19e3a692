package lambdas;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.MainActivity;

/** MainActivity's back callbacks: kind 0 system back, 1 the room's back, 2 the pay screen's back. */
public final class BackHandlerLambda implements Function0 {
    private final X.r_2 routeStack;
    private final int kind;

    public BackHandlerLambda(X.r_2 routeStack, int kind) {
        this.routeStack = routeStack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return MainActivity.systemBack(routeStack);
            case 1: return MainActivity.roomBack(routeStack);
            default: return MainActivity.payBack(routeStack);
        }
    }
}
