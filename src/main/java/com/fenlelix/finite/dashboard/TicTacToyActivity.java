/*
 * Fetches the round's win coin from tictacgamedata and stores it in accountProvider. Each accepted
 * cell click places X and then the device's O. Wins, losses and draws set playing to false and
 * open a dialog. Collecting a win shows an ad and then posts the stored coin through coinupdate,
 * resetting the board on success. The task field records which request ran last, so the
 * network-settings dialog can retry it.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.CoinResponse;
import com.fenlelix.finite.Model.TicTacResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.ad.FBNativeBannerAd;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityTicTacToyBinding;
import com.fenlelix.finite.textview.DrawableTextView;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;
import com.google.gson.Gson;

import java.util.Arrays;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.StreamEmitter;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tic-tac-toe against the device: the user plays X, the device answers each move with O. A user
 * win pays the win coin from tictacgamedata; a loss or a draw offers another round.
 */
public class TicTacToyActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These values fill board. USER and DEVICE also choose the drawable in mark.
     */
    private static final int EMPTY = 0, USER = 1, DEVICE = 2;
    /**
     * The eight winning lines as row-major indices 0–8: three rows, three columns and two
     * diagonals. completingMove returns the first qualifying line in this order.
     */
    private static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    ActivityTicTacToyBinding binding;
    Activity activity;
    Api api;
    /**
     * 0 means tictacgamedata was attempted last and 1 means coinupdate. Each task method sets it
     * before checking the network.
     */
    int task;
    /**
     * cells[i] displays board[i], with Tv1 to Tv9 as indices 0 to 8.
     */
    ImageView[] cells;
    int[] board = new int[9];
    /**
     * The scores live only in memory for this activity instance and survive resetBoard.
     */
    int userScore, deviceScore;
    /**
     * playing stays false until resetBoard first runs after a successful tictacgamedata reply, so
     * clicks before then, or after a round ends, are ignored.
     */
    boolean playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicTacToyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        init();
        setAd();
    }

    private void setAd() {
        // Both settings are compared as the string "1".
        if (MainApplication.accountProvider.getShowAdvertise().equals("1") &&
                MainApplication.accountProvider.getFBActive().equals("1")) {
            FBNativeBannerAd.ShowNativeBannerAd(activity, binding.nativeAdContainer);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the coin header on every resume, including the return from WalletActivity.
        Const.userTotalCoin(binding.header.tvCoin);
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    void init() {
        binding.header.tvTitle.setText("Tic Tac Toe");
        cells = new ImageView[]{binding.Tv1, binding.Tv2, binding.Tv3, binding.Tv4, binding.Tv5, binding.Tv6, binding.Tv7, binding.Tv8, binding.Tv9};
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
        for (ImageView cell : cells) {
            // The cells use onCellClick, so onClick only ever receives the header's views.
            cell.setOnClickListener(this::onCellClick);
        }
        // api must be set before ticTacAPITask, which calls it right away.
        api = RetrofitClient.getInstance().getApi();
        ticTacAPITask();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlWalletView:
                // The wallet opens from the ad callback whatever isDismiss reports.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isDismiss) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;
        }
    }

    void onCellClick(View v) {
        // View equality is identity, and v is one of cells, so index is 0 to 8.
        int index = Arrays.asList(cells).indexOf(v);
        if (!playing || board[index] != EMPTY) {
            return;
        }
        mark(index, USER);
        // The win is checked before the full board, so a final move that completes a line counts
        // as a win, not a draw.
        if (isWinner(USER)) {
            playing = false;
            userScore++;
            binding.p1score.setText(String.valueOf(userScore));
            userWon();
        } else if (isBoardFull()) {
            playing = false;
            betterLuckDialog("It's a Draw!");
        } else {
            // This branch runs only when some cell is empty, so deviceMove returns a real index
            // here.
            mark(deviceMove(), DEVICE);
            if (isWinner(DEVICE)) {
                playing = false;
                deviceScore++;
                binding.p2score.setText(String.valueOf(deviceScore));
                betterLuckDialog("Better Luck Next Time!");
            } else if (isBoardFull()) {
                playing = false;
                betterLuckDialog("It's a Draw!");
            }
        }
    }

    void mark(int index, int player) {
        board[index] = player;
        cells[index].setImageResource(player == USER ? R.drawable.cell_x : R.drawable.cell_o);
    }

    /** The device wins when it can, else blocks the user, else takes the centre, a corner or any cell. */
    int deviceMove() {
        // The device completes its own line first, then blocks the user. With X at 0 and 1, cell 2
        // empty and no O pair, completingMove(DEVICE) gives -1 and completingMove(USER) gives 2.
        int move = completingMove(DEVICE);
        if (move < 0) {
            move = completingMove(USER);
        }
        if (move < 0) {
            // The fallback prefers the centre, then the corners, then the edges. -1 comes back
            // only from a full board.
            for (int i : new int[]{4, 0, 2, 6, 8, 1, 3, 5, 7}) {
                if (board[i] == EMPTY) {
                    return i;
                }
            }
        }
        return move;
    }

    /** A cell that gives player three in a line, or -1. */
    int completingMove(int player) {
        for (int[] line : LINES) {
            // own counts the player's marks in the line and empty remembers an empty cell in it.
            // If the third cell is the opponent's, empty stays -1 and the line is skipped.
            int own = 0, empty = -1;
            for (int i : line) {
                if (board[i] == player) {
                    own++;
                } else if (board[i] == EMPTY) {
                    empty = i;
                }
            }
            // With board[0] and board[4] set to DEVICE and board[8] EMPTY, line {0,4,8} gives own
            // 2 and empty 8, so the method returns 8.
            if (own == 2 && empty >= 0) {
                return empty;
            }
        }
        return -1;
    }

    boolean isWinner(int player) {
        for (int[] line : LINES) {
            if (board[line[0]] == player && board[line[1]] == player && board[line[2]] == player) {
                return true;
            }
        }
        return false;
    }

    boolean isBoardFull() {
        for (int cell : board) {
            if (cell == EMPTY) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears every cell and reopens play while leaving the scores alone.
     */
    void resetBoard() {
        for (int i = 0; i < board.length; i++) {
            board[i] = EMPTY;
            cells[i].setImageResource(R.drawable.cell_empty);
        }
        playing = true;
    }

    void userWon() {
        // The same view as binding.viewKonfetti streams 300 particles per second from just above
        // the top edge, 50 px past each side, until stopGracefully runs in the collect click.
        KonfettiView viewKonfetti = findViewById(R.id.viewKonfetti);
        viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, viewKonfetti.getWidth() + 50f, -50f, -50f)
                .streamFor(300, StreamEmitter.INDEFINITE);
        // The win coin is the string saved from the last successful tictacgamedata reply.
        openCollectCoinDialog(MainApplication.accountProvider.getTicTacWinCoin());
    }

    /** A dialog with the screens' common look: transparent window, the pause animation. */
    Dialog styledDialog(int layout, boolean cancelable) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        // The transparent window lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // cancelable governs both the back key and outside touches.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        return dialog;
    }

    void openCollectCoinDialog(String coin) {
        // Not cancelable, so the collect card is the only way out.
        Dialog dialog = styledDialog(R.layout.dialog_collect_coin, false);
        CardView cvCollectCoin = dialog.findViewById(R.id.cvCollectCoin);
        TextView tvCoin = dialog.findViewById(R.id.tvCoin);
        tvCoin.setText(coin);
        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {
            if (MainApplication.accountProvider.getFBActive().equals("1")) {
                LinearLayout nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
                FBNativeBannerAd.ShowNativeBannerAd(activity, nativeAdContainer);
            }
        }
        // The confetti stops and the dialog closes before the ad. The coin update waits for the ad
        // callback, and the board resets only after a successful coinupdate reply.
        cvCollectCoin.setOnClickListener(v -> {
            binding.viewKonfetti.stopGracefully();
            dialog.dismiss();
            AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                @Override
                public void showAd(boolean isDismiss) {
                    CoinUpdateAPITask();
                }
            });
        });
        dialog.show();
    }

    void betterLuckDialog(String title) {
        Dialog dialog = styledDialog(R.layout.dialog_better_luck, false);
        CardView cvPlayAgain = dialog.findViewById(R.id.cvPlayAgain);
        CardView cvExit = dialog.findViewById(R.id.cvExit);
        TextView textTitle = dialog.findViewById(R.id.text_title);
        TextView textTitle1 = dialog.findViewById(R.id.text_title1);
        TextView textTitle2 = dialog.findViewById(R.id.text_title2);
        TextView textPlayAgain = dialog.findViewById(R.id.text_play_again);
        textTitle.setText(title);
        // With userScore 2 and deviceScore 1 this reads "You 2 : 1 Device".
        textTitle1.setText("You " + userScore + " : " + deviceScore + " Device");
        textTitle2.setText("Win a round to collect " + MainApplication.accountProvider.getTicTacWinCoin() + " coins.");
        textPlayAgain.setText("Play Again");
        cvPlayAgain.setOnClickListener(v -> {
            dialog.dismiss();
            // Starts a new round while keeping the scores.
            resetBoard();
        });
        cvExit.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    void backDialog() {
        // Cancelable, so back or an outside touch closes it and the game continues.
        Dialog dialog = styledDialog(R.layout.dialog_exit, true);
        DrawableTextView lblYes = dialog.findViewById(R.id.lblYes);
        DrawableTextView lblNo = dialog.findViewById(R.id.lblNo);
        lblNo.setOnClickListener(v -> dialog.dismiss());
        lblYes.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    void checkInterNetConnection() {
        Dialog dialog = styledDialog(R.layout.dialog_internet, true);
        CardView cvEnable = dialog.findViewById(R.id.cvEnable);
        cvEnable.setOnClickListener(v -> {
            // Request code 25 is what onActivityResult matches to retry the last request.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25) {
            // The retried call checks the network again and may reopen this dialog.
            if (task == 0) {
                ticTacAPITask();
            }
            if (task == 1) {
                CoinUpdateAPITask();
            }
        }
    }

    private void ticTacAPITask() {
        // Set before the network check, so the return from settings retries this request.
        task = 0;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.tictacgamedata(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken()
                ).enqueue(new Callback<TicTacResponse>() {
                    @Override
                    public void onResponse(Call<TicTacResponse> call, Response<TicTacResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // The body goes through JSON and back into a new TicTacResponse with
                            // the same fields.
                            String jsonString = new Gson().toJson(response.body());
                            TicTacResponse responseData = new Gson().fromJson(jsonString, TicTacResponse.class);
                            // A status of 0 marks a failure. The session-expired text, matched
                            // case-insensitively, sends the user to login, and any other message
                            // is shown as a toast.
                            if (responseData.getStatus().equals(0)) {
                                if (responseData.getMessage().equalsIgnoreCase("Session has been expired"))
                                    Utils.RedirectToLoginScreen(activity);
                                else
                                    Utils.showToast(activity, responseData.getMessage());
                            } else {
                                // Stores the coin for the dialogs and coinupdate, then opens the
                                // board, which is how play first becomes possible.
                                MainApplication.accountProvider.setTicTacWinCoin(responseData.getData().getCoin());
                                resetBoard();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<TicTacResponse> call, Throwable t) {
                        // On failure only the progress indicator closes, so the board stays closed
                        // to play.
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void CoinUpdateAPITask() {
        // Set first, so a return from network settings retries the coin update.
        task = 1;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                // Integer.valueOf throws for a coin string that is not a decimal integer. That
                // happens after showProgress, which is why the catch dismisses progress.
                api.coinupdate(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        Integer.valueOf(MainApplication.accountProvider.getTicTacWinCoin()),
                        Const.TicTac
                ).enqueue(new Callback<CoinResponse>() {
                    @Override
                    public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            String jsonString = new Gson().toJson(response.body());
                            CoinResponse responseData = new Gson().fromJson(jsonString, CoinResponse.class);
                            if (responseData.getStatus().equals(0)) {
                                if (responseData.getMessage().equalsIgnoreCase("Session has been expired"))
                                    Utils.RedirectToLoginScreen(activity);
                                else
                                    Utils.showToast(activity, responseData.getMessage());
                            } else {
                                // The header reads back the stored wallet, then resetBoard starts
                                // the next round.
                                MainApplication.accountProvider.setWallet(responseData.getWallet());
                                binding.header.tvCoin.setText(MainApplication.accountProvider.getWallet());
                                resetBoard();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<CoinResponse> call, Throwable t) {
                        // The board stays finished and playing stays false until another action
                        // resets it.
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            // Hides the progress shown before the failed call was built.
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }
}
