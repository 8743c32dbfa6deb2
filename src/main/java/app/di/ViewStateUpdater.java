/*
 * A coroutine block that captures a state host and a reducer. When resumed, it rethrows a failed
 * outcome through ResultKt.throwOnFailure, stores the reducer under the key "state" in the host's
 * store, and returns qb.w_2.a. invoke() makes a fresh copy bound to the given completion and runs
 * its body once with qb.w_2.a as the outcome.
 */
package app.di;

import app.screen.ScreenState;
import kotlin.ResultKt;

public final class ViewStateUpdater extends wb.i_2 implements Db.e_2 {

    public final StateHost state; public final ScreenState reducer;

    public ViewStateUpdater(StateHost state, ScreenState reducer, ub.d_2 completion) {
        super(2, completion);
        this.state = state;
        this.reducer = reducer;
    }

    @Override
    public final ub.d_2 a(Object value, ub.d_2 completion) {
        return new ViewStateUpdater(this.state, this.reducer, completion);
    }

    @Override
    public final Object f(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        this.state.stateHolder.store.put(this.reducer, "state");
        return qb.w_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // The scope argument is cast and passed, but a() ignores it. Only the completion is
        // carried into the copy.
        ViewStateUpdater updater = (ViewStateUpdater) a((Ob.B_2) scope, (ub.d_2) obj);
        qb.w_2 unit = qb.w_2.a;
        updater.f(unit);
        return unit;
    }
}
