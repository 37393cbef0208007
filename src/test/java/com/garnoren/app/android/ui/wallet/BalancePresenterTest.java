package com.garnoren.app.android.ui.wallet;

import stubs.backend.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.api.request.BalanceDetailsRequest;
import app.api.request.WithdrawRequest;
import app.bean.BillDataBean;
import app.bean.ListBean;
import app.bean.MeDataBean;
import app.config.AppCore;
import app.library.ui.IntentArgs;

import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.ui.balance.BalancePresenter;
import com.garnoren.app.android.ui.balance.BalanceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The balance screen's presenter and model against the backend: the balance and the first page of
 * bills when it starts, and both again after a withdraw's "cash" event. The view is the screen's
 * contract, recorded (BalanceUI needs the status page another branch brings in).
 */
@RunWith(RobolectricTestRunner.class)
public class BalancePresenterTest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = SignedIn.alice();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void balanceAndBillsLoadAndFollowAWithdraw() throws Exception {
        RecordedBalanceView view = new RecordedBalanceView();
        BalancePresenter presenter = new BalancePresenter(view);
        presenter.initPresenter(new IntentArgs(null, null, 3, null));
        assertTrue(SignedIn.await(() -> view.me != null && view.detailShown != null));
        assertEquals(128.5, view.me.getBalance(), 1e-9);
        assertEquals(Boolean.FALSE, view.detailShown);

        assertEquals(true, SignedIn.send(new WithdrawRequest("王爱丽", "alice@example.com", 28.5))[0]);
        view.me = null;
        view.detailShown = null;
        AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("cash", null);
        assertTrue(SignedIn.await(() -> view.me != null && view.detailShown != null));
        assertEquals(100.0, view.me.getBalance(), 1e-9);

        @SuppressWarnings("unchecked")
        ListBean<BillDataBean> bills = (ListBean<BillDataBean>) SignedIn.send(new BalanceDetailsRequest(0))[1];
        assertEquals(7L, bills.getTotalCount());
        assertEquals("提现", bills.getList().get(0).getTitle());
        assertEquals("-28.50", bills.getList().get(0).getPrice());
    }

    private static final class RecordedBalanceView implements BalanceView {
        volatile MeDataBean me;
        volatile Boolean detailShown;

        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void showMessage(String msg) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showDetailFailure() { }
        @Override public void showCash(MeDataBean meDataBean) { me = meDataBean; }
        @Override public void showOrderDetailSuccess(boolean showMore) { detailShown = showMore; }
        @Override public void showOrderDetailEmpty() { }
        @Override public void showDetailLoading() { }
        @Override public void showCashLoading() { }
    }
}
