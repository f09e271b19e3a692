/*
 * Hosts the app's Compose UI and keeps navigation as a stack of routes that starts with Home.
 * onCreate sets up edge-to-edge system bars, turns any deep link in the launching intent into a
 * pending route, builds the preferences and an API client whose base-URL provider wraps those
 * preferences, and installs the composable content; onNewIntent repeats the deep-link step for
 * later intents. During composition, appContentImpl remembers the stack, applies and clears the
 * pending route, and shows the Home, Room or Pay screen for the top entry. The callbacks it gives
 * each screen push onto or pop from that same stack, which the composition reads to pick the next
 * screen.
 */
package mx.bravomex.cuadraria;

import N.W_2;
import N.d0_2;
import N.d_2;
import N.m_2;
import N.q_2;

import lambdas.BackHandlerLambda;
import lambdas.BaseUrlLambda;
import lambdas.ContentLambda;
import lambdas.NavigationLambda;

import V.f_2;

import X.r_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.M_2;

import b.H;
import b.p_2;
import b.s_2;
import b.t_2;
import b.u_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;
import mx.bravomex.cuadraria.domain.CuadrariaRoute;
import mx.bravomex.cuadraria.domain.DeepLinkParser;
import mx.bravomex.cuadraria.ui.HomeScreenKt;
import mx.bravomex.cuadraria.ui.PayScreenKt;
import mx.bravomex.cuadraria.ui.RoomScreenKt;
import mx.bravomex.cuadraria.ui.ThemeKt;

import y0.e0_2;

public final class MainActivity extends p_2 {
    public static final int $stable = 8;

    // Route delivered from outside (deep link), consumed by the composition once.
    private final d0_2 externalRouteTrigger$delegate;

    public MainActivity() {
        // Starts with no pending route; the getter and setter below are the only access, and the
        // composition resets it to null once the route is applied.
        this.externalRouteTrigger$delegate = d_2.I(null, W_2.i);
    }

    private final CuadrariaRoute getExternalRouteTrigger() {
        return (CuadrariaRoute) this.externalRouteTrigger$delegate.getValue();
    }

    private final void setExternalRouteTrigger(CuadrariaRoute cuadrariaRoute) {
        this.externalRouteTrigger$delegate.setValue(cuadrariaRoute);
    }

    /**
     * Each of these public static methods forwards to a private implementation taking the route
     * stack, plus a slug or token where one screen opens another, so code outside the class can
     * reach the navigation actions.
     */
    public static Unit payBack(r_2 routeStack) {
        return payBackImpl(routeStack);
    }

    public static Unit homeOpenRoom(r_2 routeStack, String slug) {
        return homeOpenRoomImpl(routeStack, slug);
    }

    public static Unit roomBack(r_2 routeStack) {
        return roomBackImpl(routeStack);
    }

    public static Unit homeOpenPay(r_2 routeStack, String token) {
        return homeOpenPayImpl(routeStack, token);
    }

    public static Unit payOpenRoom(r_2 routeStack, String slug) {
        return payOpenRoomImpl(routeStack, slug);
    }

    public static String baseUrl(CuadrariaPreferences prefs) {
        return readBaseUrl(prefs);
    }

    public static Unit systemBack(r_2 routeStack) {
        return systemBackImpl(routeStack);
    }

    public static Unit roomOpenPay(r_2 routeStack, String token) {
        return roomOpenPayImpl(routeStack, token);
    }

    public static Unit themedContent(MainActivity activity, CuadrariaApiClient apiClient, CuadrariaPreferences prefs,
            m_2 composer, int changed) {
        return themedContentImpl(activity, apiClient, prefs, composer, changed);
    }

    public static Unit appContent(MainActivity activity, CuadrariaApiClient apiClient, CuadrariaPreferences prefs,
            m_2 composer, int changed) {
        return appContentImpl(activity, apiClient, prefs, composer, changed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge: pick the system bar implementation for the running API level.
        H statusBarStyle = new H();
        H navigationBarStyle = new H();
        int defaultScrim = b.q_2.a;
        View decorView = getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        b.r_2 edgeToEdge;
        // Levels are checked from newest down, so SDK 29 skips the first test and gets t_2, SDK 28
        // gets s_2, and anything below 28 falls back to the base b.r_2.
        if (sdkInt >= 30) {
            edgeToEdge = new u_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new t_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new s_2();
        } else {
            edgeToEdge = new b.r_2();
        }
        Window window = getWindow();
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        edgeToEdge.a(getWindow());
        super.onCreate(savedInstanceState);

        // A deep link in the launching intent becomes the pending route; when none is found the
        // trigger stays null and the stack shows only Home.
        CuadrariaRoute deepRoute = this.extractDeepLinkRoute(this.getIntent());
        if (deepRoute != null) {
            this.setExternalRouteTrigger(deepRoute);
        }

        Context applicationContext = this.getApplicationContext();
        CuadrariaPreferences prefs = new CuadrariaPreferences(applicationContext);
        // The client gets a BaseUrlLambda built over the same preferences object that the screens
        // receive, rather than a fixed URL string.
        BaseUrlLambda baseUrlProvider = new BaseUrlLambda(prefs);
        CuadrariaApiClient apiClient = new CuadrariaApiClient(baseUrlProvider);
        // ContentLambda with selector 1 is the root content; the selector chooses which composable
        // body the lambda runs.
        V.a_2 content = new V.a_2(1742755774, true, new ContentLambda(this, apiClient, prefs, 1));
        ViewGroup.LayoutParams defaultLayoutParams = c.d_2.a;
        // When the first child of the content frame is already an e0_2, only its content is
        // replaced; otherwise a new e0_2 is created and made the content view.
        View existingComposeView = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
        e0_2 composeView = existingComposeView instanceof e0_2 ? (e0_2) existingComposeView : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            e0_2 newComposeView = new e0_2(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View rootView = this.getWindow().getDecorView();
            // Before the new view is attached, this activity is registered on the decor view
            // through M_2 and E2.a_2 only where nothing is registered yet, so existing entries are
            // kept.
            if (M_2.e(rootView) == null) {
                M_2.h(rootView, this);
            }

            if (M_2.f(rootView) == null) {
                M_2.i(rootView, this);
            }

            if (E2.a_2.x(rootView) == null) {
                E2.a_2.Q(rootView, this);
            }

            this.setContentView(newComposeView, c.d_2.a);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so later getIntent calls return this one; a
        // parseable link then becomes the new pending route, even if a previous one is still
        // pending.
        this.setIntent(intent);
        CuadrariaRoute deepRoute = this.extractDeepLinkRoute(intent);
        if (deepRoute != null) {
            this.setExternalRouteTrigger(deepRoute);
        }

    }

    private static String readBaseUrl(CuadrariaPreferences prefs) {
        return prefs.getBaseUrl();
    }

    private static Unit themedContentImpl(MainActivity activity, CuadrariaApiClient apiClient,
            CuadrariaPreferences prefs, m_2 composer, int changed) {
        q_2 composerImpl;
        // The skip path runs only when (changed & 3) equals 2 and the composer's x() is true;
        // otherwise the theme is composed around ContentLambda with selector 0.
        if ((changed & 3) == 2 && (composerImpl = (q_2) composer).x()) {
            composerImpl.L();
        } else {
            ThemeKt.CuadrariaTheme(f_2.b(1672333134, new ContentLambda(activity, apiClient, prefs, 0), composer),
                    composer, 6);
        }
        return Unit.INSTANCE;
    }

    private static Unit appContentImpl(MainActivity activity, CuadrariaApiClient apiClient,
            CuadrariaPreferences prefs, m_2 composer, int changed) {
        q_2 skipComposer;
        if ((changed & 3) == 2 && (skipComposer = (q_2) composer).x()) {
            skipComposer.L();
        } else {
            q_2 composerImpl = (q_2) composer;
            // G() returns the value remembered in the current slot, and the code treats N.l_2.a as
            // the sign that nothing is stored yet; a0 stores the new value. The stack is therefore
            // created once with only Home and reused on every later pass.
            Object remembered = composerImpl.G();
            W_2 empty = N.l_2.a;
            if (remembered == empty) {
                CuadrariaRoute[] initialRoutes = {CuadrariaRoute.Home.INSTANCE};
                r_2 newStack = new r_2();
                newStack.addAll(ArraysKt.toList(initialRoutes));
                composerImpl.a0(newStack);
                remembered = newStack;
            }
            r_2 routeStack = (r_2) remembered;
            // A pending route is pushed unless it equals the current top, then cleared so it is
            // applied once. For example, [Home, Room(a)] with trigger Room(a) stays the same,
            // while trigger Pay(t) gives [Home, Room(a), Pay(t)].
            CuadrariaRoute externalRouteTrigger = activity.getExternalRouteTrigger();
            if (externalRouteTrigger != null) {
                if (!Intrinsics.areEqual(CollectionsKt.lastOrNull(routeStack), externalRouteTrigger)) {
                    routeStack.add(externalRouteTrigger);
                }
                activity.setExternalRouteTrigger(null);
            }
            // The Home fallback only applies to an empty stack, which the pop helpers never
            // produce because they keep at least one entry.
            CuadrariaRoute route = (CuadrariaRoute) CollectionsKt.lastOrNull(routeStack);
            if (route == null) {
                route = CuadrariaRoute.Home.INSTANCE;
            }
            // Back handling is enabled only when more than one route exists, so on the lone Home
            // entry a.a_2.a receives false.
            boolean canGoBack = routeStack.size() > 1;
            // Each callback has its own remembered slot, taken in the same order on every pass, so
            // the stored lambdas keep referring to this one stack.
            Object backHandler = composerImpl.G();
            if (backHandler == empty) {
                backHandler = new BackHandlerLambda(routeStack, 0);
                composerImpl.a0(backHandler);
            }
            a.a_2.a(canGoBack, (Function0) backHandler, composerImpl, 48);
            // The top route picks the branch: first equality with Home, then the Room or Pay type.
            // Each branch opens a group with its own Q key and closes it with p(false).
            if (Intrinsics.areEqual(route, CuadrariaRoute.Home.INSTANCE)) {
                composerImpl.Q(794412350);
                Object onOpenRoom = composerImpl.G();
                if (onOpenRoom == empty) {
                    onOpenRoom = new NavigationLambda(routeStack, 0);
                    composerImpl.a0(onOpenRoom);
                }
                Function1 openRoom = (Function1) onOpenRoom;
                Object onOpenPay = composerImpl.G();
                if (onOpenPay == empty) {
                    onOpenPay = new NavigationLambda(routeStack, 1);
                    composerImpl.a0(onOpenPay);
                }
                HomeScreenKt.HomeScreen(apiClient, prefs, openRoom, (Function1) onOpenPay, composerImpl,
                        CuadrariaApiClient.$stable | 0xd80 | CuadrariaPreferences.$stable << 3);
                composerImpl.p(false);
            } else if (route instanceof CuadrariaRoute.Room) {
                composerImpl.Q(794423627);
                String slug = ((CuadrariaRoute.Room) route).getSlug();
                Object onBack = composerImpl.G();
                if (onBack == empty) {
                    onBack = new BackHandlerLambda(routeStack, 1);
                    composerImpl.a0(onBack);
                }
                Function0 back = (Function0) onBack;
                Object onOpenPay = composerImpl.G();
                if (onOpenPay == empty) {
                    onOpenPay = new NavigationLambda(routeStack, 2);
                    composerImpl.a0(onOpenPay);
                }
                RoomScreenKt.JoinedRoomScreen(slug, apiClient, prefs, back, (Function1) onOpenPay, composerImpl,
                        CuadrariaApiClient.$stable << 3 | 0x6c00 | CuadrariaPreferences.$stable << 6);
                composerImpl.p(false);
            } else {
                // Any other route type still closes its opened group before throwing, as an
                // exhaustive when does for an unmatched value.
                if (!(route instanceof CuadrariaRoute.Pay)) {
                    composerImpl.Q(794411496);
                    composerImpl.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.Q(794435689);
                String payToken = ((CuadrariaRoute.Pay) route).getPayToken();
                Object onBack = composerImpl.G();
                if (onBack == empty) {
                    onBack = new BackHandlerLambda(routeStack, 2);
                    composerImpl.a0(onBack);
                }
                Function0 back = (Function0) onBack;
                Object onOpenRoom = composerImpl.G();
                if (onOpenRoom == empty) {
                    onOpenRoom = new NavigationLambda(routeStack, 3);
                    composerImpl.a0(onOpenRoom);
                }
                PayScreenKt.PayScreen(payToken, apiClient, prefs, back, (Function1) onOpenRoom, composerImpl,
                        CuadrariaApiClient.$stable << 3 | 0x6c00 | CuadrariaPreferences.$stable << 6);
                composerImpl.p(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The top is removed only while two or more routes remain, so the bottom entry, created as
     * Home, is never popped; [Home] stays [Home].
     */
    private static Unit systemBackImpl(r_2 routeStack) {
        if (routeStack.size() > 1) {
            routeStack.remove(CollectionsKt.getLastIndex(routeStack));
        }
        return Unit.INSTANCE;
    }

    /**
     * The new Room goes through pushRoute, so opening the room that is already on top adds
     * nothing.
     */
    private static Unit homeOpenRoomImpl(r_2 routeStack, String slug) {
        pushRoute(routeStack, new CuadrariaRoute.Room(slug));
        return Unit.INSTANCE;
    }

    private static Unit homeOpenPayImpl(r_2 routeStack, String token) {
        pushRoute(routeStack, new CuadrariaRoute.Pay(token));
        return Unit.INSTANCE;
    }

    /**
     * This behaves like systemBackImpl: one pop, and none when only the root remains.
     */
    private static Unit roomBackImpl(r_2 routeStack) {
        popOrHome(routeStack);
        return Unit.INSTANCE;
    }

    private static Unit roomOpenPayImpl(r_2 routeStack, String token) {
        pushRoute(routeStack, new CuadrariaRoute.Pay(token));
        return Unit.INSTANCE;
    }

    private static Unit payBackImpl(r_2 routeStack) {
        popOrHome(routeStack);
        return Unit.INSTANCE;
    }

    private static Unit payOpenRoomImpl(r_2 routeStack, String slug) {
        // Returning to the room right below pops the pay screen instead of stacking the room again.
        if (routeStack.size() >= 2
                && Intrinsics.areEqual(routeStack.get(CollectionsKt.getLastIndex(routeStack) - 1), new CuadrariaRoute.Room(slug))) {
            routeStack.remove(CollectionsKt.getLastIndex(routeStack));
        } else {
            pushRoute(routeStack, new CuadrariaRoute.Room(slug));
        }
        return Unit.INSTANCE;
    }

    /**
     * A route equal to the current top is not added twice, so tapping the same target twice leaves
     * one entry; on an empty stack lastOrNull is null, so the route is always added.
     */
    private static void pushRoute(r_2 routeStack, CuadrariaRoute route) {
        if (!Intrinsics.areEqual(CollectionsKt.lastOrNull(routeStack), route)) {
            routeStack.add(route);
        }

    }

    /**
     * Removes the top route when more than one exists; with a single route it does nothing and
     * does not push Home.
     */
    private static void popOrHome(r_2 routeStack) {
        if (routeStack.size() > 1) {
            routeStack.remove(CollectionsKt.getLastIndex(routeStack));
        }

    }

    /**
     * Returns null when the intent or its data string is missing; otherwise the result of
     * DeepLinkParser.parseUrlOrCode is passed on, and both callers ignore a null result.
     */
    private CuadrariaRoute extractDeepLinkRoute(Intent intent) {
        if (intent != null) {
            String dataString = intent.getDataString();
            if (dataString != null) {
                return DeepLinkParser.INSTANCE.parseUrlOrCode(dataString);
            }
        }
        return null;
    }
}
