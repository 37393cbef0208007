/*
 * Opens the balance, bill detail and about screens against the backend server and checks what
 * their lists show. The balance test also makes a withdrawal without using the screen, then sends
 * the "cash" event so the screen reloads itself.
 */
package com.garnoren.app.android.ui.wallet;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.request.WithdrawRequest;
import app.config.AppCore;
import app.intent.Routes;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.R;
import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.ui.about.AboutUI;
import com.garnoren.app.android.ui.balance.BalanceUI;
import com.garnoren.app.android.ui.billdetail.BillDetailUI;
import com.garnoren.app.library.widgets.ViewHandler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceUITest {
    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void signIn() {
        TestKit.signIn();
    }

    /** The rows of the first list under the root, laid out. */
    private static int rows(View root) {
        // Gives 0 when there is no list, lay fails or the adapter is not set yet, so an await on
        // it just keeps polling.
        RecyclerView list = list(root);
        return list != null && lay(list) && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    private static String balance(BalanceUI page) {
        return ((TextView) page.findViewById(ViewIds.balanceTxt)).getText().toString();
    }

    @Test
    public void balanceScreenShowsTheBalanceAndTheBillsAndFollowsAWithdrawal() {
        BalanceUI page = open(Routes.INSTANCE.balancePage());
        ViewHandler handler = page.findViewById(ViewIds.viewHandler);
        // 128.5 is the account's balance before any withdrawal, the same figure CashUITest relies
        // on. The bills must have loaded as well.
        await(() -> balance(page).contains("128.5") && rows(handler) > 0);

        // A withdrawal's "cash" event: one list again, the new bill first.
        ok(new WithdrawRequest("王爱丽", "alice@example.com", 28.5));
        // The withdrawal is made by request, not through this screen, so the screen learns of it
        // only from this event. 128.5 minus 28.5 gives the 100 awaited next.
        AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("cash", null);
        await(() -> balance(page).contains("100") && handler.getCurrentShowId() == R.id.container && rows(handler) > 0);
        ViewGroup lists = (ViewGroup) handler.getCurrentShowView();
        // A single child shows that the reload replaced the list instead of adding a second one
        // beside it.
        assertEquals(1, lists.getChildCount());
        assertEquals("提现", ((TextView) lists.findViewById(ViewIds.titleTxt)).getText().toString());
    }

    @Test
    public void billDetailPagesTheBills() {
        BillDetailUI page = open(Routes.INSTANCE.billDetail());
        // rows searches from the decor view, so whichever RecyclerView it finds first on this
        // screen is the one counted.
        await(() -> rows(page.getWindow().getDecorView()) > 1);
    }

    @Test
    public void aboutShowsItsThreeRows() {
        AboutUI page = open(Routes.INSTANCE.aboutPage());
        await(() -> rows(page.getWindow().getDecorView()) == 3);
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.backBtn).getVisibility());
    }
}
