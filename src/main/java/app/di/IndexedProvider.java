/*
 * Supplies one value per index from get(): sets of tag strings, EventReporter modes, boolean
 * flags, shared defaults instances, and newly built handlers, coordinators and managers. Indexes 0
 * to 27 each have their own case, and any other index returns a new NavigationManager.
 * ProviderConstants keeps shared instances for indexes 0, 1 and 2. AppComponent wires them as
 * dispatcherProvider, oneProvider and loggerProvider.
 */
package app.di;

import app.auth.NativeAuthFlowCoordinator;
import app.config.ConfigDefaults;
import app.context.ContextHolder;
import app.environment.BetaHeaders;
import app.environment.Environment;
import app.flags.FlagRegistry;
import app.forms.FormDefaults;
import app.logging.LogSettings;
import app.nav.NavigationManager;
import app.navigation.NavigationDefaults;
import app.network.JsonConfigurer;
import app.options.DefaultOptions;
import app.payment.PaymentHandler;
import app.sheet.SheetDefaults;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.Dispatchers;

import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class IndexedProvider implements Fa.d_2 {

    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    /**
     * Cases 4, 20, 23, 25 and 27 and the default construct a new object with new on every call, so
     * a caller that needs one shared instance must cache it.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0 -> {
                return EventReporter.Mode.Custom;
            }
            case 1 -> {
                return true;
            }
            case 2 -> {
                // Index 2 is the twoFactory value that AppComponent keeps as loggerProvider.
                return SetsKt.setOf("PaymentSheet.FlowController");
            }
            case 3 -> {
                return SheetDefaults.INSTANCE;
            }
            case 4 -> {
                return new PaymentHandler();
            }
            case 5 -> {
                return ConfigDefaults.INSTANCE;
            }
            case 6 -> {
                // LogSettings.DEFAULT is passed to h0 and then returned. Cases 14 and 26 follow
                // the same pattern with their own values.
                android.support.v4.media.session.a_2.h0(LogSettings.DEFAULT); return LogSettings.DEFAULT;
            }
            case 7 -> {
                return false;
            }
            case 8 -> {
                return NavigationDefaults.INSTANCE;
            }
            case 9 -> {
                return EventReporter.Mode.Complete;
            }
            case 10 -> {
                return false;
            }
            case 11 -> {
                return SetsKt.setOf("PaymentSheet");
            }
            case 12 -> {
                return false;
            }
            case 13 -> {
                return SetsKt.setOf("WalletMode");
            }
            case 14 -> {
                android.support.v4.media.session.a_2.h0(Dispatchers.getIO()); return Dispatchers.getIO();
            }
            case 15 -> {
                return false;
            }
            case 16 -> {
                FlagRegistry.flagProvider.get();
                return false
                        ? Environment.ENABLED
                        : Environment.DISABLED;
            }
            case 17 -> {
                return SetsKt.setOf("CustomerSheet");
            }
            case 18 -> {
                return false;
            }
            case 19 -> {
                return false;
            }
            case 20 -> {
                return new BetaHeaders(SetsKt.setOf("financial_connections_client_api_beta=v1"), 0);
            }
            case 21 -> {
                return false;
            }
            case 22 -> {
                return c7.d_2.i(JsonConfigurer.jsonConfigurer);
            }
            case 23 -> {
                return new NativeAuthFlowCoordinator();
            }
            case 24 -> {
                return false;
            }
            case 25 -> {
                return new FormDefaults();
            }
            case 26 -> {
                // ContextHolder.current is used when it is non-null and ContextHolder.fallback
                // otherwise. The chosen holder goes through h0 before it is returned.
                ContextHolder holder = ContextHolder.current; if (holder == null) holder = ContextHolder.fallback; android.support.v4.media.session.a_2.h0(holder); return holder;
            }
            case 27 -> {
                return new DefaultOptions();
            }
            // Any index outside 0 to 27, including negative ones, lands here and gets a new
            // NavigationManager on each call.
            default -> {
                return new NavigationManager();
            }
        }
    }
}
