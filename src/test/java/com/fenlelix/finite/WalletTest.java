/*
 * Walks the withdrawal path: wallet history, the level screen and the payment method screen.
 * openLevels starts the level screen and reads row index 3 of its list before handing it back. The
 * payment screen takes its request from the static fields amount, levelid and coin, which a level
 * tap fills; the last test sets them directly. send fills the chosen method's field, submits,
 * returns home from the confirmation and waits for Main to show the expected remaining coins.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.PaymentMethodSelectActivity;
import com.fenlelix.finite.dashboard.WalletActivity;
import com.fenlelix.finite.dashboard.WalletBalanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTestSupport {
    static WalletBalanceActivity openLevels() {
        WalletBalanceActivity balance = start(WalletBalanceActivity.class);
        item(balance.findViewById(R.id.rvDollarList), 3);
        return balance;
    }

    static void pickMethod(PaymentMethodSelectActivity pay, int position) {
        pay.findViewById(R.id.llSpinnerView).performClick();
        // The method list opens from the spinner view. Position 0 is Paytm, 1 is PayPal and 2 is
        // bank, as the field checks below show.
        item(pay.findViewById(R.id.rvPaymentMethodList), position).performClick();
    }

    static String error(PaymentMethodSelectActivity pay, int id) {
        CharSequence error = ((EditText) pay.findViewById(id)).getError();
        // Returns null when the field has no error.
        return error == null ? null : error.toString();
    }

    @Test
    public void walletShowsTheHistoryAndOpensTheLevels() {
        signIn("Saver");
        WalletActivity wallet = start(WalletActivity.class);
        RecyclerView history = wallet.findViewById(R.id.rvWalletStatus);
        waitFor(() -> history.getAdapter() != null);
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals("0", text(wallet, R.id.tvTotalCoins));
        wallet.findViewById(R.id.rvWithdrawal).performClick();
        assertEquals(WalletBalanceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void levelsShowTheBalanceAndWhatIsUnlocked() throws Exception {
        signIn("Level Climber");
        credit(1500);
        WalletBalanceActivity balance = openLevels();
        RecyclerView levels = balance.findViewById(R.id.rvDollarList);
        // At 1000 coins per dollar, 1500 coins show as "$1.5". Only the $1 level is unlocked.
        assertEquals("$1.5", text(balance, R.id.tvAvailableBalance));
        assertEquals("1000 MI Coins = $1", text(balance, R.id.textequalaztion));
        assertEquals("$1", text(item(levels, 0), R.id.tvWalletDollar));
        assertEquals(View.GONE, item(levels, 0).findViewById(R.id.image_lock).getVisibility());
        assertEquals(View.VISIBLE, item(levels, 1).findViewById(R.id.image_lock).getVisibility());
        item(levels, 1).performClick();
        assertEquals("Play More Unblock More", latestToast());
        // The toasts are cleared so the next assertion reads a toast raised by the any-amount tap
        // alone.
        ShadowToast.reset();
        anyAmountTile(balance).performClick();
        assertEquals("Play More Unblock More", latestToast());
    }

    /** The screen's own "Any amount" tile, the one below the level list. */
    static View anyAmountTile(WalletBalanceActivity balance) {
        RecyclerView levels = balance.findViewById(R.id.rvDollarList);
        ViewGroup column = (ViewGroup) levels.getParent();
        // The tile is the view right after the list in its parent, so moving it in the layout
        // breaks this lookup.
        return column.getChildAt(column.indexOfChild(levels) + 1);
    }

    /** Fills the chosen method's field, sends, and returns home from the confirmation. */
    static void send(PaymentMethodSelectActivity pay, int method, String wantedCoins) {
        pickMethod(pay, method);
        ((EditText) pay.findViewById(method == 0 ? R.id.text_paytm_no : R.id.text_paypalid)).setText("9876543210");
        pay.findViewById(R.id.rlWithdrawalButton).performClick();
        click(dialogWith(R.id.cvHome), R.id.cvHome);
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home refreshes the wallet; it is closed again so that its user strip stops scrolling.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        waitFor(() -> text(main.get(), R.id.tvCoin).equals(wantedCoins));
        main.pause().stop().destroy();
    }

    @Test
    public void everyLevelAndThenAnyAmountCanBeWithdrawn() throws Exception {
        signIn("Withdrawer");
        credit(20000);
        // Worked numbers: from 20000 coins, levels of $1, $2, $5 and $10 at 1000 coins per dollar
        // leave 19000, 17000, 12000 and 2000 in turn.
        String[] dollars = {"1.0", "2.0", "5.0", "10.0"};
        String[] left = {"19000", "17000", "12000", "2000"};
        int[] methods = {0, 1, 1, 0};
        for (int level = 0; level < 4; level++) {
            item(openLevels().findViewById(R.id.rvDollarList), level).performClick();
            PaymentMethodSelectActivity pay = (PaymentMethodSelectActivity) follow();
            assertEquals("You select " + dollars[level] + "$ Payment", text(pay, R.id.text_total_dollor));
            // Only the first pass tries a short Paytm number to check its error.
            if (level == 0) {
                pickMethod(pay, 0);
                assertEquals("Paytm", text(pay, R.id.text_method_select));
                ((EditText) pay.findViewById(R.id.text_paytm_no)).setText("12345");
                pay.findViewById(R.id.rlWithdrawalButton).performClick();
                assertEquals("Please enter valid number", error(pay, R.id.text_paytm_no));
            }
            send(pay, methods[level], left[level]);
        }

        WalletBalanceActivity balance = openLevels();
        // With all four levels withdrawn, the any-amount tile is unlocked.
        assertEquals(View.GONE, anyAmountTile(balance).findViewById(R.id.image_lock).getVisibility());
        anyAmountTile(balance).performClick();
        PaymentMethodSelectActivity pay = (PaymentMethodSelectActivity) follow();
        EditText typed = pay.findViewById(R.id.etamount);
        // $3 asks for 3000 coins against 2000 left and is refused. $1.5 uses 1500 coins and leaves
        // 500.
        typed.setText("3");
        pay.findViewById(R.id.rlWithdrawalButton).performClick();
        assertEquals("Play More Earn More", latestToast());
        typed.setText("1.5");
        send(pay, 1, "500");
        // coin holds the coins of the last request as a double string.
        assertEquals("1500.0", PaymentMethodSelectActivity.coin);

        RecyclerView history = start(WalletActivity.class).findViewById(R.id.rvWalletStatus);
        // History lists newest first: the any-amount PayPal request, then levels 4 down to 1, all
        // marked "Paid".
        String[] newestFirst = {"PayPal", "Paytm", "PayPal", "PayPal", "Paytm"};
        for (int i = 0; i < newestFirst.length; i++) {
            assertEquals(newestFirst[i], text(item(history, i), R.id.tvDescription));
            assertEquals("Paid", text(item(history, i), R.id.tvStatus));
        }
        assertEquals(5, history.getAdapter().getItemCount());
    }

    @Test
    public void eachMethodChecksItsFieldsBeforeSending() {
        signIn("Careful User");
        MainApplication.accountProvider.setWallet("1500");
        // Sets the statics as a level tap would, with levelid "Any" so the typed-amount box is
        // shown.
        PaymentMethodSelectActivity.amount = 0;
        PaymentMethodSelectActivity.levelid = "Any";
        PaymentMethodSelectActivity.coin = "0";
        PaymentMethodSelectActivity pay = start(PaymentMethodSelectActivity.class);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.layout_et).getVisibility());
        View send = pay.findViewById(R.id.rlWithdrawalButton);
        send.performClick();
        // Both a blank amount and whitespace-only text give the same error.
        assertEquals("Enter Dollor Amount", error(pay, R.id.etamount));
        ((EditText) pay.findViewById(R.id.etamount)).setText("  ");
        send.performClick();
        assertEquals("Enter Dollor Amount", error(pay, R.id.etamount));
        ((EditText) pay.findViewById(R.id.etamount)).setText("5");
        send.performClick();
        // $5 asks for 5000 coins against a wallet of 1500, so it is refused with a toast.
        assertEquals("Play More Earn More", latestToast());
        ((EditText) pay.findViewById(R.id.etamount)).setText("1");
        pickMethod(pay, 0);
        send.performClick();
        assertEquals("Please Enter Paytm Mobile Number", error(pay, R.id.text_paytm_no));
        pickMethod(pay, 1);
        send.performClick();
        assertEquals("Please Enter PayPal ID", error(pay, R.id.text_paypalid));
        pickMethod(pay, 2);
        String[] messages = {"Please Enter Name", "Please Enter Bank IFSC Code", "Please Enter Bank Account Number", "Please Enter Bank Name"};
        int[] fields = {R.id.text_name, R.id.text_ifsc_code, R.id.text_account_number, R.id.text_bank_name};
        // Bank fields are checked in order: name, IFSC, account number, bank name. Filling each
        // field moves the error on to the next one.
        for (int i = 0; i < fields.length; i++) {
            send.performClick();
            assertEquals(messages[i], error(pay, fields[i]));
            ((EditText) pay.findViewById(fields[i])).setText("X" + i);
        }
        // The $1 amount was stored as 1000 coins at 1000 coins per dollar.
        assertEquals("1000.0", PaymentMethodSelectActivity.coin);
        send.performClick();
        // With every field filled, the any-amount request is still refused until all levels are
        // done, and the bank form stays on screen.
        waitFor(() -> "Complete all levels first".equals(latestToast()));
        assertTrue(pay.findViewById(R.id.layout_bank).isShown());
    }
}
