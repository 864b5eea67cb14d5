/*
 * Runs a timed rotation puzzle. It fetches round data (reward coins, time limit, image name) from
 * the server, downloads the image on a background thread, and cuts it into a 4 by 5 grid of tiles,
 * each turned to a random multiple of 90 degrees. Each tap turns a tile another 90 degrees. A
 * countdown limits the round; lifecycle callbacks, back presses and dialogs cancel it, and later
 * code rebuilds it from the milliseconds left. When every tile's total rotation is a multiple of
 * 360 the round is won, confetti plays, and collecting the reward posts the coins to the server,
 * which on success loads the next puzzle. Ads come before the wallet screen, the hint and the coin
 * update, and a network dialog retries whichever request last ran, as recorded in task.
 */
package com.fenlelix.finite.dashboard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.CoinResponse;
import com.fenlelix.finite.Model.PuzzleResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowRewarded;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.ad.AdShowingRewarded;
import com.fenlelix.finite.ad.FBBannerAd;
import com.fenlelix.finite.ad.FBNativeBannerAd;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityPuzzleBinding;
import com.fenlelix.finite.textview.DrawableTextView;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.StreamEmitter;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PuzzleActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Main-thread handler; the image download runs on the executor and posts all of its view work
     * back through this.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One background thread for image downloads, so loads run one after another; it is shut down
     * in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    ActivityPuzzleBinding binding;
    Activity activity;
    Api api;
    /**
     * items and items_rotations are parallel lists. Index i is the i-th tile built in row-major
     * order and its total rotation in degrees, which grows by 90 per tap and is never reduced
     * modulo 360.
     */
    List<ImageView> items;
    List<Integer> items_rotations;
    AnimatorSet anim;
    /**
     * Gate for tile taps and for onResume restarting the countdown; set by startGame and cleared
     * on a win or a timeout.
     */
    boolean items_enabled;
    /**
     * Full downloaded image. It is written on the executor thread and read on the main thread
     * after the post, and also shown whole in the hint dialog.
     */
    Bitmap bitmap;
    int item_size;
    /**
     * Which request to retry on return from Wi-Fi settings: 0 for puzzle data, 1 for the coin
     * update.
     */
    int task;
    int screen_width;
    int screen_height;
    /**
     * Elapsed-time bookkeeping in nanoseconds, apart from the countdown: pauseTimer stores the run
     * time so far and unPauseTimer shifts gameBeginTime back by it.
     */
    long pausedTimeDuration,gameBeginTime;
    ViewPager pager;
    /**
     * True while the rewarded hint ad or the hint picture is in progress, so onResume does not
     * restart the countdown under them.
     */
    Boolean reward = false;
    /**
     * Round time limit in milliseconds as a decimal string from the server; setTimer parses it.
     */
    String time = "";
    String totalTime = "0";
    CountDownTimer mCountDownTimer;
    /**
     * Remaining round time, kept current by onTick so that a new CountDownTimer can carry on from
     * it after a cancel.
     */
    long mTimeLeftInMillis;
    boolean mTimerRunning;
    float start_x,start_y;
    /**
     * True between pauseTimer and unPauseTimer, so a second pause does not overwrite the stored
     * duration.
     */
    boolean isSuspended;

    /**
     * The grid is num_cols by num_rows tiles (20 here), with spacing pixels between neighbours.
     */
    int num_cols = 4;
    int num_rows = 5;
    int spacing = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPuzzleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // The hint shows the downloaded image, so it stays disabled until puzzleAPITask receives
        // round data.
        binding.imageHint.setEnabled(false);

        init();

        setAd();
    }

    private void setAd() {
        // The banner is shown only when both account flags, for ads and for the ad network, are
        // the string "1".
        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {
            if (MainApplication.accountProvider.getFBActive().equals("1")) {
                FBBannerAd.ShowBanner(activity,binding.bannerContainer);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);

        // Only a game still being played gets its countdown back.
        if (!reward && items_enabled) {
            // Cancel before startTimer so only one countdown runs; the new one starts from the
            // time left at the last tick. A null timer means setTimer never ran, so there is
            // nothing to resume.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                startTimer();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps round time from running out while the screen is hidden.
        pauseTimer();
        pauseCountDown();
    }

    @Override
    protected void onDestroy() {
        // Stops the executor from taking new downloads; a download already running still finishes
        // and posts to the handler.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The countdown stays stopped while the exit dialog is open; its No path restarts it.
        pauseTimer();
        pauseCountDown();
        backDialog();
    }

    void init(){
        binding.hintImage.setVisibility(View.GONE);
        api = RetrofitClient.getInstance().getApi();
        // Starts the round; the image download, grid and timer all follow from this request's
        // callback.
        puzzleAPITask();

        binding.header.tvTitle.setText("Smart Puzzle");

        setClickListener();
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
        binding.imageHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowHintDialog();
            }
        });
    }

    private void ShowHintDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_add_more);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView lblNo = dialog.findViewById(R.id.lblNo);
        TextView lblYes = dialog.findViewById(R.id.lblYes);
        TextView lblMsg = dialog.findViewById(R.id.lblMsg);

        lblMsg.setText("Watch Ad and Unblock Hint?");

        // Paused as soon as the dialog is built, so deciding costs no round time.
        pauseTimer();
        pauseCountDown();

        lblNo.setOnClickListener(v -> {
            dialog.dismiss();
            // Declining resumes the countdown from where it was paused.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                startTimer();
            }
        });

        lblYes.setOnClickListener(v -> {
            dialog.dismiss();
            // Set before the ad so that any onResume while the ad is up leaves the countdown
            // stopped.
            reward=true;

            AdShowRewarded.getInstance(activity).ShowAd(activity, new AdShowingRewarded() {
                @Override
                public void showAdRewarded(boolean isDismiss) {
                    // On true the whole picture is shown as the hint; on false the flag is
                    // cleared, a toast asks to retry later and the countdown resumes.
                    if (isDismiss) {
                        reward = true;
                        ShowHintImageDialog();
                    } else {
                        reward = false;
                        Utils.showToast(activity,"Try after Some Time!");
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                            startTimer();
                        }
                    }
                }
            });
        });

        dialog.show();
    }

    private void ShowHintImageDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_hint_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        ImageView image_close = dialog.findViewById(R.id.image_close);
        ImageView hint_image = dialog.findViewById(R.id.hint_image);

        hint_image.setImageBitmap(bitmap);

        image_close.setOnClickListener(v -> {
            // Clearing reward lets later onResume calls restart the countdown again.
            reward = false;
            dialog.dismiss();
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                startTimer();
            }
        });

        // If the activity's window is no longer valid, show() throws BadTokenException, which is
        // ignored, so the hint is simply not shown.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ignored){}
    }

    @Override
    public void onClick(View v) {
        // The back arrow leaves without the exit dialog.
        switch (v.getId()){
            case R.id.ivBack:{
                finish();
                break;
            }
            case R.id.rlWalletView:{
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isDismiss) {
                        // The wallet opens after the interstitial whatever isDismiss reports.
                        startActivity(new Intent(activity,WalletActivity.class));
                    }
                });
                break;
            }
        }
    }

    void setPuzzleImage(String url) {
        // Download and decode off the main thread; every view change goes through handler.post.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                URL getUrl = null;
                try {
                    getUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // try-with-resources closes the stream; an IOException is only logged, and the
                // null check below decides what follows.
                try (InputStream input = getUrl.openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                handler.post(() -> {
                    // Without a picture there is no game: offer to load it again instead.
                    if (bitmap == null) {
                        Utils.dismissProgress();
                        checkInterNetConnection();
                        return;
                    }
                    // The progress shown by puzzleAPITask stays up through the download and is
                    // hidden here once the pager, timer and grid exist.
                    setViewPager(bitmap);
                    setTimer();
                    startGame();

                    Utils.dismissProgress();
                });
            }
        });
    }

    void setViewPager(Bitmap b){
        // Each call adds a new single-page ViewPager, holding the full image, to the photos
        // container.
        pager = new ViewPager(this);
        pager.setOffscreenPageLimit(1);
        pager.setCurrentItem(3);

        List<View> list = new ArrayList<>();
        ImageView image = new ImageView(this);
        image.setImageBitmap(b);
        list.add(image);

        PagerAdapter adapter = new SwipeAdapter(list);
        pager.setAdapter(adapter);
        ((ViewGroup)findViewById(R.id.photos)).addView(pager);
    }

    /**
     * Pages are views built ahead of time. instantiateItem attaches the view at the given position
     * and returns that view as its own key, which is why isViewFromObject compares the view with
     * the key directly; destroyItem detaches it again.
     */
    static class SwipeAdapter extends PagerAdapter {
        List<View> list;
        public SwipeAdapter(List<View> list) {
            this.list = list;
        }
        @Override
        public Object instantiateItem(View collection, int position) {
            View view = list.get(position);
            ((ViewPager) collection).addView(view, 0);
            return view;
        }
        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }

    void setTimer() {
        binding.tvTime.setVisibility(View.VISIBLE);
        // time must parse as a long; for example "90000" gives 90,000 ms, shown as 00:01:30.
        mTimeLeftInMillis = Long.parseLong(time);

        // Starts the nanosecond clock for the new round; unPauseTimer then shifts it only if a
        // pause was pending.
        gameBeginTime = System.nanoTime();
        // Any earlier countdown is cancelled so two timers never write the same fields.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        startTimer();
        unPauseTimer();
        updateCountDownText();
    }

    void startGame(){
        items_enabled = true;
        items = new ArrayList<>();
        items_rotations = new ArrayList<>();

        ((ViewGroup)findViewById(R.id.game)).removeAllViews();

        // Size comes from the measured root view, so this needs a laid-out screen; it runs from a
        // task posted after a network reply.
        screen_width = binding.all.getWidth();
        screen_height = binding.all.getHeight();

        //Resize item_size based on screen size
        item_size = (int)Math.floor(Math.min(
                (screen_width - (num_cols-1) * spacing)/num_cols,
                (screen_height - (num_rows-1) * spacing)/num_rows
        ));

        //Find new screen width with resized items
        int resized_screen_width = item_size * num_cols + (num_cols-1) * spacing;
        int resized_screen_height = item_size * num_rows + (num_rows-1) * spacing;

        // Example: a 1080 by 1500 view gives tiles of min((1080-6)/4, (1500-8)/5) = min(268, 298)
        // = 268, a grid of 1078 by 1348, and offsets of 1 and 76 that centre it. The division is
        // integer before the float store.
        start_x = (screen_width - resized_screen_width)/2;
        start_y = (screen_height - resized_screen_height)/2;

        Bitmap image = bitmap;

        //resize the image to new screen width & height
        float scaleWidth = ((float) num_cols * item_size) / image.getWidth();
        // The image is stretched to num_cols by num_rows tiles, 1072 by 1340 in the example,
        // ignoring its aspect ratio. Spacing is not cut from the image, so neighbouring tiles show
        // adjacent pixels.
        float scaleHeight = ((float) num_rows * item_size) / image.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);

        // Column and row counters; they are floats for positioning and cast to int for cropping.
        float co=0;
        float ro=0;
        for (int i = 0 ; i < num_rows * num_cols ; i++){
            ImageView item = new ImageView(this);
            item.setClickable(true);
            item.setLayoutParams(new ViewGroup.LayoutParams(item_size,item_size));
            item.setImageBitmap(Bitmap.createBitmap(
                    image, (int) co * item_size, (int) ro * item_size, item_size, item_size)
            );
            // Position adds the spacing per step; in the example column 1, row 1 sits at x =
            // 1+268+2 = 271 and y = 76+268+2 = 346.
            item.setX(start_x + co * item_size + co * spacing);
            item.setY(start_y + ro * item_size + ro * spacing);
            // Math.round(random*3) gives 0 to 3, so a tile starts at 0, 90, 180 or 270 degrees,
            // with 0 and 270 half as likely as the others because of rounding. A tile at 0 already
            // counts as solved.
            items_rotations.add((int) (Math.round(Math.random()*3) * 90));
            item.setRotation(items_rotations.get(i));

            ((ViewGroup)findViewById(R.id.game)).addView(item);
            items.add(item);

            co++;
            // Row-major order: after the last column the row advances, so i = 5 lands at column 1,
            // row 1.
            if(co==num_cols){ro++;co=0;}

            item.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    if(items_enabled){
                        List<Animator> animationQueue = new ArrayList<>();

                        //Animation scale down
                        anim = new AnimatorSet();
                        anim.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", 0.5f),
                                ObjectAnimator.ofFloat(view, "scaleY", 0.5f)
                        );
                        animationQueue.add(anim);

                        //Animation rotation
                        int index = items.indexOf(view);
                        // The index is found by identity in items, and the rotation is a running
                        // total; for example 270 becomes 360, which the win check accepts.
                        items_rotations.set(index,items_rotations.get(index) + 90);
                        animationQueue.add(ObjectAnimator.ofFloat(view, "rotation", items_rotations.get(index)));

                        //Animation scale back up
                        anim = new AnimatorSet();
                        anim.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", 1f),
                                ObjectAnimator.ofFloat(view, "scaleY", 1f)
                        );
                        animationQueue.add(anim);

                        anim = new AnimatorSet();
                        anim.playSequentially(animationQueue);
                        // setDuration on the set gives each child 50 ms, so the three steps take
                        // about 150 ms in all.
                        anim.setDuration(50);
                        anim.addListener(new Animator.AnimatorListener(){
                            @Override public void onAnimationStart(Animator animation) {}
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The win check runs when each tap's animation ends, not on the
                                // tap itself; a cancelled animation does not check.
                                checkUserWinOrNot();
                            }
                            @Override public void onAnimationCancel(Animator animation) {}
                            @Override public void onAnimationRepeat(Animator animation) {}
                        });
                        anim.start();
                    }
                }
            });
        }
    }

    void startTimer() {
        // CountDownTimer cannot resume, so pausing cancels it and resuming builds a new one-second
        // ticker from mTimeLeftInMillis.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }
            @Override
            public void onFinish() {
                // Timeout: taps are disabled and both timers are stopped before the game-over
                // dialog.
                mTimerRunning = false;
                items_enabled = false;
                pauseCountDown();
                pauseTimer();
                gameOverDialog();
            }
        }.start();
        mTimerRunning = true;
    }

    void unPauseTimer() {
        if(isSuspended){
            isSuspended = false;
            // Example: with 40 s stored at the pause, gameBeginTime becomes now minus 40 s, so
            // elapsed time carries on from 40 s.
            gameBeginTime = System.nanoTime() - pausedTimeDuration;
            pausedTimeDuration = 0;
        }
    }

    void checkUserWinOrNot(){
        // every piece must be rotated by a whole multiple of 360 degrees
        for (int i = 0; i < items.size(); i++) {
            // The left side divides as float and the right side as integer, so 450 gives 1.25
            // against 1 and fails, while 720 gives 2.0 against 2 and passes; only multiples of 360
            // match.
            if((((float)items_rotations.get(i)/360) != Math.round(items_rotations.get(i)/360))){
                return;
            }
        }
        // Input and both timers stop before the reward, so a timeout can no longer fire.
        items_enabled = false;
        pauseCountDown();
        pauseTimer();
        KonfettiView viewKonfetti = findViewById(R.id.viewKonfetti);
        // Confetti streams from a band just above the top edge at 300 particles per second with no
        // end, until stopGracefully when the reward is collected.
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

        // The reward shown is the coin value stored from the last puzzle data.
        openCollectCoinDialog(MainApplication.accountProvider.getPuzzleCoin());
    }

    void updateCountDownText() {
        // Example: 3,725,000 ms is 1 h, 62 min and 3725 s; after the modulo 60 steps it shows
        // 01:02:05.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis);
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) % 60;
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) % 60;
        totalTime = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);

        binding.tvTime.setText(totalTime);
    }

    void pauseCountDown()
    {
        // Only cancels; the time left stays in mTimeLeftInMillis for the next startTimer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mTimerRunning = false;
        }
    }

    void pauseTimer(){
        if(!isSuspended) {
            isSuspended = true;
            pausedTimeDuration = System.nanoTime() - gameBeginTime;
        }
    }

    void openCollectCoinDialog(String coin){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_collect_coin);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvCollectCoin = dialog.findViewById(R.id.cvCollectCoin);
        TextView tvCoin = dialog.findViewById(R.id.tvCoin);

        tvCoin.setText(coin);

        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {
            if (MainApplication.accountProvider.getFBActive().equals("1")) {
                FBNativeBannerAd.ShowNativeBannerAd(activity,dialog.findViewById(R.id.native_ad_container));
            }
        }

        // Confetti stops and the interstitial runs first; the coin update is sent whatever
        // isDismiss reports.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 25 is the Wi-Fi settings screen opened by checkInterNetConnection; on return,
        // whatever the result code, the request recorded in task runs again.
        if(requestCode == 25){
            if(task == 0){
                puzzleAPITask();
            }

            if(task == 1){
                CoinUpdateAPITask();
            }
        }
    }

    void checkInterNetConnection(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelling just closes the dialog; only cvEnable leads to settings and a retry.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvEnable = dialog.findViewById(R.id.cvEnable);
        cvEnable.setOnClickListener(v -> {
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS),25);
            dialog.dismiss();
        });
        dialog.show();
    }

    void gameOverDialog(){
        // No dialog is built once the activity is finishing.
        if (isFinishing()){return;}
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_game_over);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvExit = dialog.findViewById(R.id.cvExit);
        cvExit.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    void backDialog(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        DrawableTextView lblYes = dialog.findViewById(R.id.lblYes);
        DrawableTextView lblNo = dialog.findViewById(R.id.lblNo);

        lblNo.setOnClickListener(v -> {
            // No carries on the round from the paused time.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                startTimer();
            }
            dialog.dismiss();
        });
        lblYes.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        // Tapping outside or pressing back carries on the game as "No" does.
        dialog.setOnCancelListener(d -> lblNo.performClick());

        dialog.show();
    }

    // **********************************         APICALLING        *****************************************//

    private void puzzleAPITask() {
        // Recorded first so a return from Wi-Fi settings retries this request.
        task = 0;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                // On success the progress stays up until setPuzzleImage's posted step hides it.
                Utils.showProgress(activity);

                api.puzzalgamedata(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken()
                ).enqueue(new Callback<PuzzleResponse>() {
                    @Override
                    public void onResponse(Call<PuzzleResponse> call, Response<PuzzleResponse> response) {
                        if (response.isSuccessful()) {
                            // Serialises the body and parses it back, giving a separate
                            // PuzzleResponse with the same content.
                            String jsonString = new Gson().toJson(response.body());
                            PuzzleResponse responseData = new Gson().fromJson(jsonString, PuzzleResponse.class);
                            // Status 0 is an error; the exact message "Session has been expired",
                            // ignoring case, sends the user to login, and any other message is
                            // toasted.
                            if (responseData.getStatus().equals(0)) {
                                Utils.dismissProgress();
                                if (responseData.getMessage().equalsIgnoreCase("Session has been expired"))
                                    Utils.RedirectToLoginScreen(activity);
                                else
                                    Utils.showToast(activity, responseData.getMessage());
                            } else {
                                // Stored in the account provider; the coin value is read again by
                                // the win dialog and the coin update.
                                MainApplication.accountProvider.setPuzzleCoin(responseData.getData().getCoin());
                                MainApplication.accountProvider.setPuzzleTimer(responseData.getData().getTimer());
                                MainApplication.accountProvider.setPuzzleRandomimg(responseData.getData().getPuzzalrandomimg());

                                time = MainApplication.accountProvider.getPuzzleTimer();

                                binding.imageHint.setEnabled(true);

                                // The base comes from the system property finite.image.url, or the
                                // default prefix, and the image name is appended.
                                setPuzzleImage(System.getProperty("finite.image.url", "https://images.example/puzzle/") + MainApplication.accountProvider.getPuzzleRandomimg());
                            }
                        } else {
                            Utils.dismissProgress();
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<PuzzleResponse> call, Throwable t) {
                        // A failed call only hides the progress; no message is shown and nothing
                        // retries.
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


    final void CoinUpdateAPITask() {
        // Recorded so a return from Wi-Fi settings retries the coin update.
        task = 1;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);

                // Integer.valueOf throws for a non-integer coin string; the catch below hides the
                // progress already shown.
                api.coinupdate(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        Integer.valueOf(MainApplication.accountProvider.getPuzzleCoin()),
                        Const.Puzzle
                ).enqueue(new Callback<CoinResponse>() {
                    @Override
                    public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
                        // Here the progress is hidden on every reply, unlike the puzzle request.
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
                                // On success the wallet and header coin count update, then
                                // puzzleAPITask fetches the next round.
                                MainApplication.accountProvider.setWallet(responseData.getWallet());
                                binding.header.tvCoin.setText(MainApplication.accountProvider.getWallet());
                                puzzleAPITask();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<CoinResponse> call, Throwable t) {
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }
}
