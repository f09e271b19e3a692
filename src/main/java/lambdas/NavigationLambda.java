package lambdas;

import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.MainActivity;

/** MainActivity's navigation callbacks: kind 0 home opens a room, 1 home opens pay, 2 room opens pay, 3 pay opens a room. */
public final class NavigationLambda implements Function1 {
    private final X.r_2 routeStack;
    private final int kind;

    public NavigationLambda(X.r_2 routeStack, int kind) {
        this.routeStack = routeStack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        String value = (String) arg;
        switch (kind) {
            case 0: return MainActivity.homeOpenRoom(routeStack, value);
            case 1: return MainActivity.homeOpenPay(routeStack, value);
            case 2: return MainActivity.roomOpenPay(routeStack, value);
            default: return MainActivity.payOpenRoom(routeStack, value);
        }
    }
}
